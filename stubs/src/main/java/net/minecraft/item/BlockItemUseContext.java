// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext extends ItemUseContext {
    public BlockItemUseContext(World world, EntityPlayer player, BlockPos pos) {
        super(world, player, pos);
    }

    public EnumFacing func_196010_d() {
        return player.look;
    }
}
