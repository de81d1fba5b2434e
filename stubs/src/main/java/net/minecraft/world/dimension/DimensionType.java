// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.world.dimension;

public class DimensionType {
    public static final DimensionType OVERWORLD = new DimensionType(0);
    private final int id;

    public DimensionType(int id) {
        this.id = id;
    }

    public int func_186068_a() {
        return id;
    }
}
