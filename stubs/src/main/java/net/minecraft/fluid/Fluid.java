// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.fluid;

import net.minecraft.world.IWorld;

public class Fluid {
    private final String name;
    private final int tickRate;

    public Fluid(String name, int tickRate) {
        this.name = name;
        this.tickRate = tickRate;
    }

    /**
     * Ignores falling, unlike the game's flowing fluids.
     */
    public IFluidState func_207204_a(boolean falling) {
        return () -> this;
    }

    public int func_205569_a(IWorld world) {
        return tickRate;
    }

    @Override
    public String toString() {
        return name;
    }
}
