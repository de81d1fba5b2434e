// Part of the stand-in for Minecraft 1.13.2 and Forge (stubs/): written for this mod, not the game's code.
package net.minecraft.fluid;

public interface IFluidState {
    Fluid func_206886_c();
}
