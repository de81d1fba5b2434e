/*
 * Shows a snapshot of the controller's position, dimension, link status and chevron upgrade, all
 * passed in at construction, so nothing refreshes while the screen is open. Its one button sends a
 * StargateCloseVortexPacket naming the controller's position to the server, then closes the
 * screen. The server is left to resolve the gate and act on it.
 */
package fr.alrovia.sgcraftreborn.client.screens;

import fr.alrovia.sgcraftreborn.SGCraftReborn;
import fr.alrovia.sgcraftreborn.common.network.packets.StargateCloseVortexPacket;
import fr.alrovia.sgcraftreborn.common.registries.blocks.states.StargateControllerStatus;
import fr.alrovia.sgcraftreborn.common.util.math.ExtendedPos;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * The controller's main screen: its link status, the gate's chevron upgrade, and a button that
 * closes the gate's vortex.
 */
public class StargateControllerScreen extends GuiScreen {

    private final ExtendedPos controllerPos;
    private final StargateControllerStatus status;
    private final boolean hasChevronUpgrade;

    public StargateControllerScreen(ExtendedPos controllerPos, StargateControllerStatus status, boolean hasChevronUpgrade) {
        this.controllerPos = controllerPos;
        this.status = status;
        this.hasChevronUpgrade = hasChevronUpgrade;
    }

    @Override
    protected void func_73866_w_() {
        this.func_189646_b(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 20, "Close the vortex") {
            @Override
            public void func_194829_a(double mouseX, double mouseY) {
                // Only the controller's position travels in the packet, so the server must work
                // out which gate to close from it.
                SGCraftReborn.CHANNEL.sendToServer(new StargateCloseVortexPacket(controllerPos));
                // Qualified with StargateControllerScreen.this so the call targets the screen
                // rather than the anonymous button.
                StargateControllerScreen.this.func_195122_V_();
            }
        });
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        int x = this.field_146294_l / 2;
        this.func_73732_a(this.field_146289_q, "Controller at " + this.controllerPos + " in dimension " + this.controllerPos.getDimension(), x, 20, 0xFFFFFF);
        this.func_73732_a(this.field_146289_q, "Status: " + this.status.func_176610_l(), x, 40, 0xFFFFFF);
        this.func_73732_a(this.field_146289_q, "Chevron upgrade: " + (this.hasChevronUpgrade ? "installed" : "none"), x, 55, 0xFFFFFF);
        // The super call comes after the text so the buttons are drawn over it.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
