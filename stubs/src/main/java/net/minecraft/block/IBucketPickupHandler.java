// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public interface IBucketPickupHandler {
    Fluid func_204508_a(IWorld worldIn, BlockPos pos, IBlockState state);
}
