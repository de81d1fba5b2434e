// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double posX, posY, posZ;
    /** Where the entity looks, and the last horizontal direction it looked in. */
    public EnumFacing look = EnumFacing.NORTH, horizontalFacing = EnumFacing.NORTH;
    public boolean sneaking;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public double func_70092_e(double x, double y, double z) {
        return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z);
    }

    public double func_174818_b(BlockPos pos) {
        return func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    /**
     * Every entity is named Player here; the game uses its custom or type name.
     */
    public ITextComponent func_200200_C_() {
        return new ITextComponent() {
            @Override
            public String getString() {
                return "Player";
            }

            @Override
            public String toString() {
                return getString();
            }
        };
    }
}
