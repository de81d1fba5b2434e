// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IBlockReader {
    boolean func_201670_d();

    boolean func_180501_a(BlockPos pos, IBlockState state, int flags);

    ITickList<Fluid> func_205219_F_();
}
