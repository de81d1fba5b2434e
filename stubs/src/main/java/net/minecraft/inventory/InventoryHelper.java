// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
    /** Drops the whole stack into the world, leaving the given stack empty. */
    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        if (stack.func_190926_b()) return;
        // Kept in a list here, not spawned as item entities as in Minecraft.
        world.store.drops.add(stack.func_77946_l());
        world.event("dropped " + stack + " at " + (int) x + " " + (int) y + " " + (int) z);
        stack.func_190920_e(0);
    }
}
