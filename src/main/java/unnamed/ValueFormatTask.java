/*
 * Describes the metadata of the block at the block entity's position in decimal, hex and binary;
 * call just returns that string.
 */
package unnamed;

import java.util.concurrent.Callable;

class ValueFormatTask implements Callable {

    private static final String CLASS_ID = "CL_00000344";
    final BlockEntity blockEntity;
    ValueFormatTask(BlockEntity blockEntity) {
        this.blockEntity = blockEntity;
    }

    public String describeValue() {
        BlockState block = this.blockEntity.world.getBlockState(this.blockEntity.pos);
        int meta = block.getBlock().getMetaFromState(block);
        if(meta < 0) {
            return new StringBuilder("Unknown? (Got ").append(meta).append(")").toString();
        } else {
            // Pads the binary to at least four digits, so meta 5 becomes "5 / 0x5 / 0b0101";
            // longer values are not cut.
            String binary = String.format("%4s", Integer.toBinaryString(meta)).replace(" ", "0");
            return String.format("%1$d / 0x%1$X / 0b%2$s", Integer.valueOf(meta), binary);
        }
    }

    @Override
    public Object call() {
        return this.describeValue();
    }
}
