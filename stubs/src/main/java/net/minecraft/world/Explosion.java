// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
    public final World world;
    public final Entity exploder;
    public final double x, y, z;
    public final float size;
    public final boolean causesFire;

    public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean causesFire) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.causesFire = causesFire;
    }

    @Override
    public String toString() {
        return "explosion at " + x + " " + y + " " + z + " of radius " + size + (causesFire ? " with fire" : " without fire");
    }
}
