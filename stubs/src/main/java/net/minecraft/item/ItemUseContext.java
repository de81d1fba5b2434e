// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemUseContext {
    protected final World world;
    protected final EntityPlayer player;
    protected final BlockPos pos;

    public ItemUseContext(World world, EntityPlayer player, BlockPos pos) {
        this.world = world;
        this.player = player;
        this.pos = pos;
    }

    public World func_195991_k() {
        return world;
    }

    public BlockPos func_195995_a() {
        return pos;
    }

    public EnumFacing func_195992_f() {
        // A null player fails here, where Minecraft gives north.
        return player.horizontalFacing;
    }
}
