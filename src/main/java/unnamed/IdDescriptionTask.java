/*
 * Reads the block at the block entity's position and describes its numeric id, name and class;
 * call just returns that string.
 */
package unnamed;

import java.util.concurrent.Callable;

class IdDescriptionTask implements Callable {

    private static final String CLASS_ID = "CL_00000343";
    final BlockEntity blockEntity;
    IdDescriptionTask(BlockEntity blockEntity) {
        this.blockEntity = blockEntity;
    }

    public String describeId() {
        final int id = Block.getIdFromBlock(this.blockEntity.world.getBlockState(this.blockEntity.pos).getBlock());
        try {
            return String.format("ID #%d (%s // %s)", new Object[]{Integer.valueOf(id), Block.getBlockById(id).getName(), Block.getBlockById(id).getClass().getCanonicalName()});
        } catch (Throwable e) {
            // If looking up the name or class fails in any way, the text falls back to the bare
            // id, such as "ID #5".
            return new StringBuilder("ID #").append(id).toString();
        }
    }

    @Override
    public Object call() {
        return this.describeId();
    }
}
