// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_211126_b(String text, float x, float y, int color) {
        Gui.DRAWN.add("text \"" + text + "\" at " + (int) x + "," + (int) y);
        return (int) x + getStringWidth(text);
    }

    public int func_175063_a(String text, float x, float y, int color) {
        return func_211126_b(text, x, y, color);
    }

    public int getStringWidth(String text) {
        // Six per character here, unlike the game's per-glyph widths.
        return text.length() * 6;
    }
}
