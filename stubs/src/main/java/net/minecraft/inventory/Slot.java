// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.inventory;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
    private final InventoryPlayer inventory;
    protected final int index;
    public int field_75222_d;
    public final int field_75223_e, field_75221_f;

    public Slot(InventoryPlayer inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.field_75223_e = x;
        this.field_75221_f = y;
    }

    public ItemStack func_75211_c() {
        return inventory.func_70301_a(index);
    }

    public boolean func_75216_d() {
        return !func_75211_c().func_190926_b();
    }

    public void func_75215_d(ItemStack stack) {
        inventory.func_70299_a(index, stack);
        func_75218_e();
    }

    /**
     * Empty here; Minecraft marks the inventory dirty.
     */
    public void func_75218_e() {}

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    public int func_75219_a() {
        // Fixed at 64 here; Minecraft takes the inventory's stack limit.
        return 64;
    }
}
