/*
 * Shows the controller's fuel container with an energy bar and a percentage label. Both read the
 * container's getEnergyScaled fraction on every frame, so they follow it while the screen is open.
 */
package fr.alrovia.sgcraftreborn.client.screens;

import fr.alrovia.sgcraftreborn.common.containers.StargateControllerFuelContainer;

import net.minecraft.client.gui.inventory.GuiContainer;

/**
 * The controller's fuel slots and its energy bar.
 */
public class StargateControllerFuelScreen extends GuiContainer {

    private final StargateControllerFuelContainer container;

    public StargateControllerFuelScreen(StargateControllerFuelContainer container) {
        super(container);
        this.container = container;
        this.field_146999_f = 256;
        this.field_147000_g = 206;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        int left = this.field_147003_i + 48, top = this.field_147009_r + 60;
        func_73734_a(left, top, left + 162, top + 10, 0xFF404040);
        // The green fill covers (int)(162 * fraction) pixels of the 162-wide gray track; for
        // example 0.25 gives 40.5, truncated to 40. The fill stays inside the track only while the
        // fraction is within 0..1.
        func_73734_a(left, top, left + (int) (162 * this.container.getEnergyScaled()), top + 10, 0xFF30C030);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // The fraction is rounded to a whole percent, for example 0.256 becomes 25.6 and then 26%.
        this.field_146289_q.func_211126_b("Fuel: " + Math.round(this.container.getEnergyScaled() * 100) + "%", 48, 48, 0x404040);
    }
}
