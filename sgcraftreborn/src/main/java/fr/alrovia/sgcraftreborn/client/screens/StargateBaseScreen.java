/*
 * Draws a flat panel behind the base container's slots and a fixed "Stargate" title; it sets no
 * panel size of its own.
 */
package fr.alrovia.sgcraftreborn.client.screens;

import fr.alrovia.sgcraftreborn.common.containers.StargateBaseContainer;

import net.minecraft.client.gui.inventory.GuiContainer;

/**
 * A merged base's inventory.
 */
public class StargateBaseScreen extends GuiContainer {

    public StargateBaseScreen(StargateBaseContainer container) {
        super(container);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        func_73734_a(this.field_147003_i, this.field_147009_r, this.field_147003_i + this.field_146999_f, this.field_147009_r + this.field_147000_g, 0xFFC6C6C6);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        this.field_146289_q.func_211126_b("Stargate", 8, 6, 0x404040);
    }
}
