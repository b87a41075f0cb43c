package unnamed;

public class ItemTransferTask extends AbstractTask
{
    private int cooldownTicks;
    private LivingEntity host;
    private static final String classIdString = "CL_00002251";

    public ItemTransferTask(LivingEntity host)
    {
        super(host, LivingEntity.class, 3.0F, 0.02F);
        this.host = host;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void startExecuting()
    {
        super.startExecuting();

        // Only a leashed living target starts the countdown; at zero, updateTask never drops
        // anything for this run.
        if (this.host.isEntityAlive() && this.entity instanceof LivingEntity && ((LivingEntity)this.entity).isLeashed())
        {
            this.cooldownTicks = 10;
        }
        else
        {
            this.cooldownTicks = 0;
        }
    }

    /**
     * Updates the task
     */
    @Override
    public void updateTask()
    {
        super.updateTask();

        if (this.cooldownTicks > 0)
        {
            --this.cooldownTicks;

            // Fires once per start, after ten updates, because the counter stays at zero from then
            // on.
            if (this.cooldownTicks == 0)
            {
                SlotInventory inventory = this.host.getInventory();

                for (int slot = 0; slot < inventory.getSizeInventory(); ++slot)
                {
                    ItemStack stack = inventory.getStackInSlot(slot);
                    ItemStack droppedStack = null;

                    if (stack != null)
                    {
                        Item item = stack.getItem();

                        // Above three ensures at least two are given away; from 5 the host drops 2
                        // and keeps 3.
                        if ((item == Items.PRODUCT || item == Items.SHAREABLE_ITEM || item == Items.SPARE_ITEM) && stack.stackSize > 3)
                        {
                            // give away half of the stack
                            int sharedCount = stack.stackSize / 2;
                            stack.stackSize -= sharedCount;
                            droppedStack = new ItemStack(item, sharedCount, stack.getMetadata());
                        }
                        else if (item == Items.RAW_MATERIAL && stack.stackSize > 5)
                        {
                            // give away half of the raw material as product, three to one
                            int usedCount = stack.stackSize / 2 / 3 * 3;
                            // Above five guarantees at least one product; from 14 raw, the half of
                            // 7 rounds down to 6 used, giving 2 product and leaving 8.
                            int producedCount = usedCount / 3;
                            stack.stackSize -= usedCount;
                            droppedStack = new ItemStack(Items.PRODUCT, producedCount, 0);
                        }

                        if (stack.stackSize <= 0)
                        {
                            inventory.setInventorySlotContents(slot, null);
                        }
                    }

                    if (droppedStack != null)
                    {
                        double dropY = this.host.posY - 0.30000001192092896D + this.host.getEyeHeight();
                        ItemEntity itemEntity = new ItemEntity(this.host.world, this.host.posX, dropY, this.host.posZ, droppedStack);
                        float speed = 0.3F;
                        float yaw = this.host.rotationYaw;
                        float pitch = this.host.rotationPitch;
                        // Degrees to radians; the item is thrown along the host's facing at 0.3,
                        // with a 0.1 upward lift.
                        itemEntity.motionX = -MathHelper.sin(yaw / 180.0F * (float) Math.PI) * MathHelper.cos(pitch / 180.0F * (float) Math.PI) * speed;
                        itemEntity.motionZ = MathHelper.cos(yaw / 180.0F * (float) Math.PI) * MathHelper.cos(pitch / 180.0F * (float) Math.PI) * speed;
                        itemEntity.motionY = -MathHelper.sin(pitch / 180.0F * (float) Math.PI) * speed + 0.1F;
                        itemEntity.setDefaultPickupDelay();
                        this.host.world.spawnEntity(itemEntity);
                        // At most one stack is dropped per countdown.
                        return;
                    }
                }
            }
        }
    }
}
