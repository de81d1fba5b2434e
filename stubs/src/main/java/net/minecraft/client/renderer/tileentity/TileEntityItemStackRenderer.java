// Part of the stand-in for Minecraft 1.13.2 and Forge (stubs/): written for this mod, not the game's code.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityItemStackRenderer {
    public void func_179022_a(ItemStack stack) {}
}
