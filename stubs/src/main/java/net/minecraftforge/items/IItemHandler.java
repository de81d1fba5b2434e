// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);

    /** Forge keeps this in IItemHandlerModifiable; the stand-in's one handler has it here. */
    void setStackInSlot(int slot, ItemStack stack);

    /**
     * Forge's interface also declares insertItem, which this stub leaves out.
     */
    ItemStack extractItem(int slot, int amount, boolean simulate);

    int getSlotLimit(int slot);
}
