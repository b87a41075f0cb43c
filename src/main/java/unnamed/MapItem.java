/*
 * Uses up one blank map to make a filled map with a newly allocated id. Its data is registered as
 * "map_<id>" at scale 0, centred on the player's position and tagged with the world's dimension.
 */
package unnamed;

public class MapItem extends Item {

    private static final String CLASS_ID = "CL_00000024";
    protected MapItem() {
        setCreativeTab(EntityState.DEFAULT);
    }

    @Override
    public ItemStack onRightClick(ItemStack stack, World world, EntityPlayer player) {
        ItemStack mapStack = new ItemStack(Items.FILLED_MAP, 1, world.getUniqueDataId("map"));
        String mapName = new StringBuilder("map_").append(mapStack.getItemDamage()).toString();
        FireworkInfo info = new FireworkInfo(mapName);
        world.setMapData(mapName, info);
        info.scale = 0;
        info.updateLocation(player.posX, player.posZ, info.scale);
        info.dimension = (byte)world.dimension;
        // Marks the new data as changed so it gets saved.
        info.markDirty();
        --stack.stackSize;

        // When the last blank map is used, the filled map replaces the held stack and the award
        // below is skipped. Otherwise the filled map goes to the inventory, or is dropped if the
        // inventory cannot take it.
        if(stack.stackSize <= 0) {
            return mapStack;
        }

        if(!player.inventory.addItemStack(mapStack)) {
            player.dropItem(mapStack, false);
        }

        player.addStat(Achievements.achievements[Item.getIdFromItem(this)]);

        return stack;
    }
}
