// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.init;

import net.minecraft.fluid.Fluid;

public class Fluids {
    public static final Fluid field_204541_a = new Fluid("empty", 0);
    public static final Fluid field_204546_a = new Fluid("water", 5);
}
