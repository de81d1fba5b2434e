// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

/** 36 main slots, the first 9 the hotbar; the cursor holds what a screen click picked up. */
public class InventoryPlayer {
    public EntityPlayer field_70458_d;
    public final ItemStack[] main = new ItemStack[36];
    public int field_70461_c;
    public ItemStack cursor = ItemStack.field_190927_a;

    public InventoryPlayer() {
        Arrays.fill(main, ItemStack.field_190927_a);
    }

    public ItemStack func_70301_a(int index) {
        return main[index];
    }

    /**
     * Only main slots; the game's indexes armor and off-hand after them.
     */
    public void func_70299_a(int index, ItemStack stack) {
        main[index] = stack;
    }

    public ItemStack getCurrentItem() {
        return main[field_70461_c];
    }
}
