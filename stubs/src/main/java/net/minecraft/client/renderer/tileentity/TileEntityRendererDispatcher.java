// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.gui.Gui;
import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

    public void func_203601_b(TileEntity te) {
        // Records a line in place of rendering.
        Gui.DRAWN.add("tile entity " + te.getType().getRegistryName() + " as an item");
    }
}
