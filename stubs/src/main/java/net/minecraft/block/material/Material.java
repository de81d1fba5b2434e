// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151576_e = new Material();
    public static final Material field_151573_f = new Material();
}
