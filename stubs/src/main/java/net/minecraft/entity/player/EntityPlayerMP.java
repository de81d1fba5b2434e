// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements IContainerListener {
    public EntityPlayerMP(World world, InventoryPlayer inventory) {
        super(world, inventory);
    }

    /** Hands the value to the same window's container on the client. */
    @Override
    public void func_71112_a(Container container, int id, int value) {
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        if (screen instanceof GuiContainer && ((GuiContainer) screen).field_147002_h.field_75152_c == container.field_75152_c) {
            ((GuiContainer) screen).field_147002_h.func_75137_b(id, value);
        }
    }
}
