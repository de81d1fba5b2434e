// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.util;

import java.util.Locale;

public enum EnumFacing implements IStringSerializable {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public final int x, y, z;

    EnumFacing(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public EnumFacing func_176734_d() {
        return values()[ordinal() ^ 1];
    }

    /** Turns clockwise seen from above; only horizontal facings turn. */
    public EnumFacing func_176746_e() {
        for (EnumFacing f : values()) {
            if (y == 0 && f.y == 0 && f.x == -z && f.z == x) return f;
        }
        throw new IllegalStateException("cannot turn " + this + " around the vertical axis");
    }

    @Override
    public String func_176610_l() {
        return name().toLowerCase(Locale.ROOT);
    }

    @Override
    public String toString() {
        return func_176610_l();
    }
}
