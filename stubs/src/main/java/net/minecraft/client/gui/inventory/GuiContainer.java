// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public abstract class GuiContainer extends GuiScreen {
    public final Container field_147002_h;
    protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;

    public GuiContainer(Container container) {
        this.field_147002_h = container;
    }

    @Override
    protected void func_73866_w_() {
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        for (Slot slot : field_147002_h.field_75151_b) {
            if (slot.func_75216_d()) DRAWN.add("slot " + slot.field_75222_d + ": " + slot.func_75211_c());
        }
        func_146979_b(mouseX, mouseY);
        ItemStack cursor = field_146297_k.field_71439_g.field_71071_by.cursor;
        if (!cursor.func_190926_b()) DRAWN.add("on the cursor: " + cursor);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {}

    /** Closing the screen closes the server's container too. */
    @Override
    public void func_146281_b() {
        // The game's version calls the container's closing hook for the client player; here no
        // hook runs and only the server's open container is cleared.
        field_146297_k.serverPlayer.field_71070_bA = null;
    }
}
