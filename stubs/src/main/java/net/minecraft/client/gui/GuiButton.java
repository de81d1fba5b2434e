// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.client.gui;

public class GuiButton extends Gui {
    public final int id, x, y, width = 200, height = 20;
    public final String displayString;

    public GuiButton(int id, int x, int y, String text) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.displayString = text;
    }

    public void func_194829_a(double mouseX, double mouseY) {}

    /**
     * Records a box and bracketed label, not Minecraft's button texture.
     */
    void render(FontRenderer font) {
        func_73734_a(x, y, x + width, y + height, 0xFF808080);
        func_73732_a(font, "[" + displayString + "]", x + width / 2, y + 6, 0xFFFFFF);
    }
}
