/*
 * Keeps an ordered list of inventory slots for an open window and turns a player's clicks into
 * item moves between those slots, the stack held on the cursor, the hotbar and the world. addSlot
 * numbers each slot and grows a parallel list of snapshot stacks. detectAndSendChanges compares
 * each slot with its snapshot and pushes differences to every registered listener. handleSlotClick
 * dispatches on the click type. A drag (type 5) spans several calls, and its stage and collected
 * slots stay in fields until the drag ends or is reset. Static helpers pack drag data, split a
 * held stack across dragged slots and derive a signal strength from how full an inventory is.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class SlotContainer {
    /**
     * Snapshots of each slot's stack as last sent to listeners, index-aligned with slots; entries
     * start null and are then replaced by copies.
     */
    public List itemStacks = Lists.newArrayList();
    public List slots = Lists.newArrayList();
    public int windowId;
    public int pendingChange;
    /**
     * Counter behind getNextTransactionID; being a short, it wraps to -32768 after 32767.
     */
    private short modCount;
    /**
     * -1 until a drag starts; set from the packed button at stage 0 and read by distributeStack at
     * stage 2. resetDrag leaves it as it is.
     */
    private int dragMode = -1;
    /**
     * 0 when no drag is running, 1 while slots are being collected, 2 only during the call that
     * finishes the drag.
     */
    private int dragStage;
    /**
     * Slots collected during stage 1; as a set it counts a slot dragged over twice only once, and
     * stage 2 visits slots in hash-set order rather than drag order.
     */
    private final Set dragSlots = Sets.newHashSet();
    protected List listeners = Lists.newArrayList();
    /**
     * Players refused by canPlayerAccess; filled and emptied through setPlayerAllowed.
     */
    private Set ignoredPlayers = Sets.newHashSet();
    private static final String CLASS_ID = "CL_00001730";

    /**
     * The slot's number is its index in slots, and a null snapshot is added at the same index so
     * detectAndSendChanges can read itemStacks by slot index; slots added any other way would
     * break that alignment.
     */
    protected InventorySlot addSlot(InventorySlot slot) {
        slot.slotNumber = this.slots.size();
        this.slots.add(slot);
        this.itemStacks.add(null);
        return slot;
    }

    public void addListener(ContainerListener listener) {
        if(this.listeners.contains(listener)) {
            throw new IllegalArgumentException("Listener already listening");
        } else {
            this.listeners.add(listener);
            // The new listener first gets the full current contents; the detect pass that follows
            // refreshes the snapshots and sends any slot that differed from its snapshot to all
            // listeners, the new one included.
            listener.sendAllContents(this, this.getItemStacks());
            this.detectAndSendChanges();
        }
    }

    public void removeListener(ContainerListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Builds a new list of the slots' current stacks in slot order, with null for empty slots.
     */
    public List getItemStacks() {
        ArrayList list = Lists.newArrayList();

        for(int i = 0; i < this.slots.size(); ++i) {
            list.add(((InventorySlot)this.slots.get(i)).getStack());
        }

        return list;
    }

    public void detectAndSendChanges() {
        for(int i = 0; i < this.slots.size(); ++i) {
            ItemStack stack = ((InventorySlot)this.slots.get(i)).getStack();
            ItemStack copy = (ItemStack)this.itemStacks.get(i);
            // A copy is stored instead of the slot's stack because clicks change counts in place,
            // as in slotStack.stackSize += amount; a stored reference would always equal the slot
            // and hide such changes.
            if(!ItemStack.areItemStacksEqual(copy, stack)) {
                copy = stack == null?null:stack.copy();
                this.itemStacks.set(i, copy);

                for(int j = 0; j < this.listeners.size(); ++j) {
                    ((ContainerListener)this.listeners.get(j)).sendSlotContents(this, i, copy);
                }
            }
        }

    }

    public boolean canAccessSlot(EntityPlayer player, int index) {
        return false;
    }

    /**
     * Returns the first slot whose isSameSlot matches the inventory and index, or null when none
     * does.
     */
    public InventorySlot findSlotMatching(Inventory inventory, int index) {
        for(int i = 0; i < this.slots.size(); ++i) {
            InventorySlot slot = (InventorySlot)this.slots.get(i);
            if(slot.isSameSlot(inventory, index)) {
                return slot;
            }
        }

        return null;
    }

    public InventorySlot getSlot(int index) {
        // Unlike getSlotIfPresent, an index out of range makes List.get throw.
        return (InventorySlot)this.slots.get(index);
    }

    /**
     * Bounds-checked lookup used by the click handlers, so a negative id such as -999 or an id
     * past the end gives null instead of an exception.
     */
    private InventorySlot getSlotIfPresent(int index) {
        return index >= 0 && index < this.slots.size() ? (InventorySlot)this.slots.get(index) : null;
    }


    public ItemStack getSlotStack(EntityPlayer player, int index) {
        InventorySlot slot = (InventorySlot)this.slots.get(index);
        return slot != null?slot.getStack():null;
    }

    /**
     * clickType picks the action: 0 plain click, 1 shift-click, 2 swap with a hotbar slot, 3
     * creative copy, 4 drop from a slot, 5 drag step, 6 collect matching items. The meaning of
     * button depends on the type, and type 5 reads it as packed drag data. For types 0 and 1, the
     * result is a copy of the clicked slot's stack taken before the move; all other paths return
     * null.
     */
    public ItemStack handleSlotClick(int slotId, int button, int clickType, EntityPlayer player) {
        ItemStack result = null;
        PlayerInventory playerInventory = player.inventory;
        int temp;
        ItemStack stack;
        // drag painting: the button value packs the drag stage and the drag mode
        if(clickType == 5) {
            temp = this.dragStage;
            // The low two bits give the stage the caller reports; for example button 6, which is
            // packDragData(2, 1), reports stage 2 with mode 1.
            this.dragStage = getDragButton(button);
            // A drag may only stay at its current stage or advance from stage 1 to stage 2; any
            // other change of stage cancels it. Stage 0 then moves itself to 1 below.
            if((temp != 1 || this.dragStage != 2) && temp != this.dragStage) {
                this.resetDrag();
            } else if(playerInventory.getItemStack() == null) {
                // A drag needs a stack on the cursor at every step, or it is cancelled.
                this.resetDrag();
            } else if(this.dragStage == 0) {
                // Only the start step reads the mode; a permitted start moves stage 0 to 1 and
                // empties the collected set.
                this.dragMode = getDragMode(button);
                if(canStartDrag(this.dragMode, player)) {
                    this.dragStage = 1;
                    this.dragSlots.clear();
                } else {
                    this.resetDrag();
                }
            } else if(this.dragStage == 1) {
                InventorySlot dragSlot = this.getSlotIfPresent(slotId);
                // A slot is collected only while the held count exceeds the number already
                // collected, so each slot can get at least one item; holding 3, at most 3 slots
                // are collected.
                if(dragSlot != null && canStackIntoSlot(dragSlot, playerInventory.getItemStack(), true) && dragSlot.isItemValid(playerInventory.getItemStack()) && playerInventory.getItemStack().stackSize > this.dragSlots.size() && this.isItemValidForSlot(dragSlot)) {
                    this.dragSlots.add(dragSlot);
                }
            } else if(this.dragStage == 2) {
                // spread the held stack over the collected slots
                if(!this.dragSlots.isEmpty()) {
                    stack = playerInventory.getItemStack().copy();
                    // remaining starts at the held count and drops by what each slot gains, so
                    // items that do not fit stay on the cursor.
                    int remaining = playerInventory.getItemStack().stackSize;
                    Iterator iterator = this.dragSlots.iterator();

                    while(iterator.hasNext()) {
                        InventorySlot slot = (InventorySlot)iterator.next();
                        if(slot != null && canStackIntoSlot(slot, playerInventory.getItemStack(), true) && slot.isItemValid(playerInventory.getItemStack()) && playerInventory.getItemStack().stackSize >= this.dragSlots.size() && this.isItemValidForSlot(slot)) {
                            ItemStack portion = stack.copy();
                            int existing = slot.hasStack()?slot.getStack().stackSize:0;
                            // distributeStack sets the portion to the mode's share plus what the
                            // slot already holds. In mode 0, holding 10 over 3 slots, a slot with
                            // 2 gets floor(10/3) + 2 = 5, and remaining falls by 5 - 2 = 3.
                            distributeStack(this.dragSlots, this.dragMode, portion, existing);
                            // The total is capped at the item's maximum and then at the slot's
                            // limit, so a fuller slot gains less; with 62 existing, a share of 3
                            // and a maximum of 64, the slot ends at 64 and gains 2.
                            if(portion.stackSize > portion.getMaxStackSize()) {
                                portion.stackSize = portion.getMaxStackSize();
                            }

                            if(portion.stackSize > slot.getStackLimit(portion)) {
                                portion.stackSize = slot.getStackLimit(portion);
                            }

                            remaining -= portion.stackSize - existing;
                            slot.putStack(portion);
                        }
                    }

                    // What was not placed stays on the cursor; a count of zero or less clears it.
                    stack.stackSize = remaining;
                    if(stack.stackSize <= 0) {
                        stack = null;
                    }

                    playerInventory.setItemStack(stack);
                }

                // The drag ends after stage 2 whether or not any slot was filled.
                this.resetDrag();
            } else {
                this.resetDrag();
            }
        } else if(this.dragStage != 0) {
            // Any other click during a drag only cancels the drag; the click itself is not carried
            // out.
            this.resetDrag();
        } else {
            InventorySlot slot;
            if((clickType == 0 || clickType == 1) && (button == 0 || button == 1)) {
                // -999: click outside the window drops the held stack
                if(slotId == -999) {
                    // Button 0 drops the whole held stack; button 1 splits off and drops a single
                    // item and clears the cursor once the last one is gone.
                    if(playerInventory.getItemStack() != null) {
                        if(button == 0) {
                            player.dropItem(playerInventory.getItemStack(), true);
                            playerInventory.setItemStack(null);
                        }

                        if(button == 1) {
                            player.dropItem(playerInventory.getItemStack().splitStack(1), true);
                            if(playerInventory.getItemStack().stackSize == 0) {
                                playerInventory.setItemStack(null);
                            }
                        }
                    }
                } else {
                    ItemStack slotStack;
                    if(clickType == 1) {
                        // A negative id other than -999 does nothing and returns null.
                        if(slotId < 0) {
                            return null;
                        }

                        slot = this.getSlotIfPresent(slotId);
                        if(slot != null && slot.canTakeStack(player)) {
                            slotStack = this.getSlotStack(player, slotId);
                            if(slotStack != null) {
                                Item item = slotStack.getItem();
                                // result is copied before shiftClick runs, so the caller sees the
                                // slot as it was before the move.
                                result = slotStack.copy();
                                if(slot.getStack() != null && slot.getStack().getItem() == item) {
                                    shiftClick(slotId, button, true, player);
                                }
                            }
                        }
                    } else {
                        if(slotId < 0) {
                            return null;
                        }

                        slot = this.getSlotIfPresent(slotId);
                        if(slot != null) {
                            slotStack = slot.getStack();
                            ItemStack holding = playerInventory.getItemStack();

                            if (slotStack != null) {
                                result = slotStack.copy();
                            }

                            if (slotStack == null) {
                                if (holding != null && slot.isItemValid(holding)) {
                                    // On an empty slot, button 0 places the whole held stack and
                                    // button 1 a single item, capped by the slot's limit; holding
                                    // 20 with a limit of 16 places 16 and keeps 4.
                                    int amount = button == 0 ? holding.stackSize : 1;
                                    if (amount > slot.getStackLimit(holding)) {
                                        amount = slot.getStackLimit(holding);
                                    }

                                    if (holding.stackSize >= amount) {
                                        slot.putStack(holding.splitStack(amount));
                                    }

                                    if (holding.stackSize == 0) {
                                        playerInventory.setItemStack(null);
                                    }
                                }
                            } else if (slot.canTakeStack(player)) {
                                if (holding == null) {
                                    // With nothing held, button 0 takes the whole slot and button
                                    // 1 the larger half: a slot of 5 gives (5 + 1) / 2 = 3 taken
                                    // and 2 left. When the slot's stack reaches zero it is
                                    // replaced by null.
                                    playerInventory.setItemStack(slot.decrStackSize(button == 0?slotStack.stackSize:(slotStack.stackSize + 1) / 2));
                                    if (slotStack.stackSize == 0) {
                                        slot.putStack(null);
                                    }

                                    slot.onPickupFromSlot(player, playerInventory.getItemStack());
                                } else if (slot.isItemValid(holding)) {
                                    // For matching items, the wanted amount (the whole held stack,
                                    // or one) is capped by the room left under both the slot's
                                    // limit and the item's maximum; with 60 in the slot, 10 held
                                    // and a maximum of 64, 4 move and 6 stay held.
                                    if (slotStack.getItem() == holding.getItem() && slotStack.getMetadata() == holding.getMetadata() && ItemStack.areItemsEqual(slotStack, holding)) {
                                        int amount = button == 0?holding.stackSize:1;
                                        if (amount > slot.getStackLimit(holding) - slotStack.stackSize) {
                                            amount = slot.getStackLimit(holding) - slotStack.stackSize;
                                        }

                                        if (amount > holding.getMaxStackSize() - slotStack.stackSize) {
                                            amount = holding.getMaxStackSize() - slotStack.stackSize;
                                        }

                                        holding.splitStack(amount);
                                        if (holding.stackSize == 0) {
                                            playerInventory.setItemStack(null);
                                        }

                                        // The slot's own stack object grows in place, which is why
                                        // the snapshots have to be copies.
                                        slotStack.stackSize += amount;
                                    } else if (holding.stackSize <= slot.getStackLimit(holding)) {
                                        // Different items trade places between cursor and slot
                                        // only when the whole held stack fits within the slot's
                                        // limit.
                                        slot.putStack(holding);
                                        playerInventory.setItemStack(slotStack);
                                    }
                                } else if (slotStack.getItem() == holding.getItem() && holding.getMaxStackSize() > 1 && (!slotStack.getHasSubtypes() || slotStack.getMetadata() == holding.getMetadata()) && ItemStack.areItemsEqual(slotStack, holding)) {
                                    // Here the slot refuses the held item but holds the same item,
                                    // so the whole slot stack is pulled onto the cursor, and only
                                    // when the sum fits the item's maximum; no partial pull
                                    // happens.
                                    int amount = slotStack.stackSize;
                                    if (amount > 0 && amount + holding.stackSize <= holding.getMaxStackSize()) {
                                        holding.stackSize += amount;
                                        if(slot.decrStackSize(amount).stackSize == 0){
                                            slot.putStack(null);
                                        }
                                        slot.onPickupFromSlot(player, playerInventory.getItemStack());
                                    }
                                }
                            }

                            // Runs for every type-0 click on an existing slot, even when nothing
                            // moved.
                            slot.onSlotChanged();
                        }
                    }
                }
            } else if(clickType == 2 && button >= 0 && button < 9) {
                // swap with a hotbar slot
                slot = this.getSlotIfPresent(slotId);
                // button is a hotbar index from 0 to 8. The swap may go ahead when that hotbar
                // slot is empty, or when the clicked slot belongs to the player inventory and
                // accepts the hotbar stack; otherwise it needs a free inventory slot, whose index
                // goes into temp.
                if(slot != null && slot.canTakeStack(player)) {
                    stack = playerInventory.getStackInSlot(button);
                    boolean canSwap = stack == null || slot.inventory == playerInventory && slot.isItemValid(stack);
                    temp = -1;
                    if(!canSwap) {
                        temp = playerInventory.getFirstEmptyStack();
                        canSwap |= temp > -1;
                    }

                    if(slot.hasStack() && canSwap) {
                        ItemStack slotStack = slot.getStack();
                        playerInventory.setInventorySlotContents(button, slotStack.copy());
                        // If the hotbar stack cannot go into the clicked slot, it goes to the
                        // player inventory through addItemStack and the clicked slot is emptied;
                        // this happens only when a free slot was found.
                        if((slot.inventory != playerInventory || !slot.isItemValid(stack)) && stack != null) {
                            if(temp > -1) {
                                playerInventory.addItemStack(stack);
                                slot.decrStackSize(slotStack.stackSize);
                                slot.putStack(null);
                                slot.onPickupFromSlot(player, slotStack);
                            }
                        } else {
                            // Otherwise the stacks trade places directly, and the hotbar receives
                            // a copy of the slot's stack.
                            slot.decrStackSize(slotStack.stackSize);
                            slot.putStack(stack);
                            slot.onPickupFromSlot(player, slotStack);
                        }
                    } else if(!slot.hasStack() && stack != null && slot.isItemValid(stack)) {
                        // An empty clicked slot simply takes the hotbar stack and leaves that
                        // hotbar slot empty.
                        playerInventory.setInventorySlotContents(button, null);
                        slot.putStack(stack);
                    }
                }
            } else if(clickType == 3 && player.capabilities.isCreativeMode && playerInventory.getItemStack() == null && slotId >= 0) {
                slot = this.getSlotIfPresent(slotId);
                if(slot != null && slot.hasStack()) {
                    stack = slot.getStack().copy();
                    // The cursor gets a full-size copy while the slot is left untouched; this
                    // works only in creative mode and only with an empty cursor.
                    stack.stackSize = stack.getMaxStackSize();
                    playerInventory.setItemStack(stack);
                }
            } else if(clickType == 4 && playerInventory.getItemStack() == null && slotId >= 0) {
                slot = this.getSlotIfPresent(slotId);
                if(slot != null && slot.hasStack() && slot.canTakeStack(player)) {
                    // Button 0 drops one item and any other button the whole slot stack; this is
                    // allowed only with an empty cursor.
                    ItemStack dropped = slot.decrStackSize(button == 0?1:slot.getStack().stackSize);
                    slot.onPickupFromSlot(player, dropped);
                    player.dropItem(dropped, true);
                }
            } else if(clickType == 6 && slotId >= 0 && slotId < this.slots.size()) {
                // collect matching items into the held stack, partial stacks first
                slot = this.getSlotIfPresent(slotId);
                stack = playerInventory.getItemStack();
                // The collect runs only when something is held and the clicked slot offers nothing
                // to take. Button 0 scans upward from slot 0, and any other button scans downward
                // from the last slot.
                if(stack != null && (slot == null || !slot.hasStack() || !slot.canTakeStack(player))) {
                    int start = button == 0?0:this.slots.size() - 1;
                    temp = button == 0?1:-1;

                    // The first pass skips full stacks so partial ones are drained first, and the
                    // second takes from full ones too; both stop once the held stack reaches its
                    // maximum.
                    for(int pass = 0; pass < 2; ++pass) {
                        for(int index = start; index >= 0 && index < this.slots.size() && stack.stackSize < stack.getMaxStackSize(); index += temp) {
                            InventorySlot slot1 = (InventorySlot)this.slots.get(index);
                            if(slot1.hasStack() && canStackIntoSlot(slot1, stack, true) && slot1.canTakeStack(player) && canMerge(stack, slot1) && (pass != 0 || slot1.getStack().stackSize != slot1.getStack().getMaxStackSize())) {
                                // Holding 50 with a maximum of 64 and taking from a slot of 20
                                // moves 14 and leaves 6 in the slot.
                                int moved = Math.min(stack.getMaxStackSize() - stack.stackSize, slot1.getStack().stackSize);
                                ItemStack taken = slot1.decrStackSize(moved);
                                stack.stackSize += moved;
                                if(taken.stackSize <= 0) {
                                    slot1.putStack(null);
                                }

                                slot1.onPickupFromSlot(player, taken);
                            }
                        }
                    }
                }

                // Listeners are updated at once for this click type.
                this.detectAndSendChanges();
            }
        }

        return result;
    }

    /**
     * Lets the collect click leave a slot out; this default allows every slot.
     */
    public boolean canMerge(ItemStack stack, InventorySlot slot) {
        return true;
    }

    protected void shiftClick(int slotId, int button, boolean reversed, EntityPlayer player) {
        this.handleSlotClick(slotId, button, 1, player);
    }

    /**
     * A stack still on the cursor when the window closes is dropped and the cursor cleared, so it
     * is not lost with the window.
     */
    public void onContainerClosed(EntityPlayer player) {
        PlayerInventory playerInventory = player.inventory;
        if(playerInventory.getItemStack() != null) {
            player.dropItem(playerInventory.getItemStack(), false);
            playerInventory.setItemStack(null);
        }
    }

    public void onInventoryChanged(Inventory inventory) {
        // Any change an inventory reports triggers a full compare over all slots.
        this.detectAndSendChanges();
    }

    public void putStackInSlot(int index, ItemStack stack) {
        this.getSlot(index).putStack(stack);
    }

    /**
     * Array index i goes to slot i; an array longer than the slot list makes getSlot throw.
     */
    public void putStacksInSlots(ItemStack[] stacks) {
        for(int i = 0; i < stacks.length; ++i) {
            this.getSlot(i).putStack(stacks[i]);
        }

    }

    public void updateProgressBar(int index, int value) {
    }

    /**
     * Pre-increments before returning, so the first value is 1.
     */
    public short getNextTransactionID(PlayerInventory playerInventory) {
        ++this.modCount;
        return this.modCount;
    }

    /**
     * A player is allowed unless setPlayerAllowed(player, false) put them in the ignored set;
     * allowing them again removes them.
     */
    public boolean canPlayerAccess(EntityPlayer player) {
        return !this.ignoredPlayers.contains(player);
    }

    public void setPlayerAllowed(EntityPlayer player, boolean allowed) {
        if(allowed) {
            this.ignoredPlayers.remove(player);
        } else {
            this.ignoredPlayers.add(player);
        }

    }

    public abstract boolean canUse(EntityPlayer player);

    /**
     * Moves stack into the slots from start (inclusive) to end (exclusive), starting from end - 1
     * when reversed, and lowers stack.stackSize as it goes. Stackable items first top up matching
     * stacks; anything left goes whole into the first empty slot found in the same direction.
     * Returns true if any items were placed.
     */
    protected boolean mergeStack(ItemStack stack, int start, int end, boolean reversed) {
        boolean merged = false;
        int index = start;
        if(reversed) {
            index = end - 1;
        }

        InventorySlot slot;
        ItemStack existing;
        // first top up matching stacks, then use the first empty slot
        if(stack.isStackable()) {
            while(stack.stackSize > 0 && (!reversed && index < end || reversed && index >= start)) {
                slot = (InventorySlot)this.slots.get(index);
                existing = slot.getStack();
                if(existing != null && existing.getItem() == stack.getItem() && (!stack.getHasSubtypes() || stack.getMetadata() == existing.getMetadata()) && ItemStack.areItemsEqual(stack, existing)) {
                    int total = existing.stackSize + stack.stackSize;
                    if(total <= stack.getMaxStackSize()) {
                        stack.stackSize = 0;
                        existing.stackSize = total;
                        slot.onSlotChanged();
                        merged = true;
                    } else if(existing.stackSize < stack.getMaxStackSize()) {
                        // With 60 existing, 10 incoming and a maximum of 64, the total 70 is too
                        // large, so 4 move, leaving 6 in stack and 64 in the slot.
                        stack.stackSize -= stack.getMaxStackSize() - existing.stackSize;
                        existing.stackSize = stack.getMaxStackSize();
                        slot.onSlotChanged();
                        merged = true;
                    }
                }

                if(reversed) {
                    --index;
                } else {
                    ++index;
                }
            }
        }

        if(stack.stackSize > 0) {
            if(reversed) {
                index = end - 1;
            } else {
                index = start;
            }

            while(!reversed && index < end || reversed && index >= start) {
                slot = (InventorySlot)this.slots.get(index);
                if(slot.getStack() == null) {
                    // The empty slot gets a copy, and the caller's count drops to zero, which the
                    // caller can test to see that everything moved.
                    slot.putStack(stack.copy());
                    slot.onSlotChanged();
                    stack.stackSize = 0;
                    merged = true;
                    break;
                }

                if(reversed) {
                    --index;
                } else {
                    ++index;
                }
            }
        }

        return merged;
    }

    /**
     * Bits 2 and 3 hold the mode and bits 0 and 1 the stage: packDragData(1, 2) = 1 | 8 = 9, and
     * then getDragMode(9) = 2 and getDragButton(9) = 1.
     */
    public static int getDragMode(int value) {
        return value >> 2 & 3;
    }

    public static int getDragButton(int value) {
        return value & 3;
    }

    public static int packDragData(int stage, int mode) {
        return stage & 3 | (mode & 3) << 2;
    }

    /**
     * Modes 0 and 1 may always start a drag, mode 2 only in creative mode, and any other mode
     * never.
     */
    public static boolean canStartDrag(int mode, EntityPlayer player) {
        return mode == 0?true:(mode == 1?true:mode == 2 && player.capabilities.isCreativeMode);
    }

    /**
     * dragMode keeps its value until the next drag start reads a new one.
     */
    protected void resetDrag() {
        this.dragStage = 0;
        this.dragSlots.clear();
    }

    /**
     * True for a null or empty slot. For a filled slot it is true only when the stack accepts the
     * slot's item, the items are equal and the count fits. Without ignoreHeldCount, 40 in the slot
     * plus 30 held against a maximum of 64 makes 70, so false.
     */
    public static boolean canStackIntoSlot(InventorySlot slot, ItemStack stack, boolean ignoreHeldCount) {
        boolean result = slot == null || !slot.hasStack();
        if(slot != null && slot.hasStack() && stack != null && stack.isItemValid(slot.getStack()) && ItemStack.areItemsEqual(slot.getStack(), stack)) {
            // With ignoreHeldCount set, the held count is ignored, and a matching slot qualifies
            // while its own count is within the maximum. An empty or null slot always qualifies.
            int held = ignoreHeldCount?0:stack.stackSize;
            result |= slot.getStack().stackSize + held <= stack.getMaxStackSize();
        }

        return result;
    }

    /**
     * Overwrites stack's count with one slot's share, then adds amount, the slot's existing count.
     * Mode 0 splits evenly rounding down, mode 1 gives one each and mode 2 the item's stack limit;
     * any other mode keeps the current count. Only the size of set is used.
     */
    public static void distributeStack(Set set, int mode, ItemStack stack, int amount) {
        switch(mode) {
            case 0:
                stack.stackSize = MathHelper.floor((float) stack.stackSize / set.size());
                break;
            case 1:
                stack.stackSize = 1;
                break;
            case 2:
                stack.stackSize = stack.getItem().getItemStackLimit();
        }

        stack.stackSize += amount;
    }

    /**
     * Checked for each slot during a drag; this default accepts every slot.
     */
    public boolean isItemValidForSlot(InventorySlot slot) {
        return true;
    }

    /**
     * Only targets that are an Inventory get a value; anything else, null included, gives 0.
     */
    public static int getSignalStrength(BlockEntity target) {
        return target instanceof Inventory?calculateSignalStrength((Inventory)target):0;
    }

    /**
     * Each filled slot adds its count as a fraction of the smaller of the inventory limit and the
     * item maximum. The sum is averaged over all slots and scaled by 14, with one added if any
     * stack is present. Nine slots with one stack of 32 out of 64 give 0.5 / 9 * 14 = 0.78, floor
     * 0, plus 1 = 1; all slots full give 15, and an empty inventory gives 0.
     */
    public static int calculateSignalStrength(Inventory inventory) {
        if(inventory == null) {
            return 0;
        } else {
            int stacks = 0;
            float fill = 0.0F;

            for(int i = 0; i < inventory.getSizeInventory(); ++i) {
                ItemStack stack = inventory.getStackInSlot(i);
                if(stack != null) {
                    fill += (float)stack.stackSize / Math.min(inventory.getInventoryStackLimit(), stack.getMaxStackSize());
                    ++stacks;
                }
            }

            fill /= inventory.getSizeInventory();
            return MathHelper.floor(fill * 14.0F) + (stacks > 0?1:0);
        }
    }
}
