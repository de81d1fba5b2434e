// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Nothing is rendered: each drawing call records what it would draw. */
public class Gui {
    public static final List<String> DRAWN = new ArrayList<>();

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        DRAWN.add(String.format("rect %d,%d to %d,%d color %08x", left, top, right, bottom, color));
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x - font.getStringWidth(text) / 2, y, color);
    }
}
