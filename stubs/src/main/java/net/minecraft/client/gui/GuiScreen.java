// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    protected FontRenderer field_146289_q;
    public final List<GuiButton> field_146292_n = new ArrayList<>();

    /**
     * Takes the font as an argument, unlike the game, which reads it from the Minecraft instance.
     */
    public void setWorldAndResolution(Minecraft mc, FontRenderer font, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = font;
        this.field_146294_l = width;
        this.field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    protected void func_73866_w_() {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) button.render(field_146289_q);
    }

    protected <T extends GuiButton> T func_189646_b(T button) {
        field_146292_n.add(button);
        return button;
    }

    public void func_195122_V_() {
        field_146297_k.func_147108_a(null);
    }

    public void func_146281_b() {}
}
