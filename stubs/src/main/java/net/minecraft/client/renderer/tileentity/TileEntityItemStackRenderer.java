// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityItemStackRenderer {
    /**
     * Draws nothing; the game's renders chests and similar items.
     */
    public void func_179022_a(ItemStack stack) {}
}
