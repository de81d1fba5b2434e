/*
 * A plain block with no state properties of its own that draws in the CUTOUT layer and, unlike the
 * controller and ring blocks, returns true from func_149686_d, isNormalCube and func_176214_u.
 */
package fr.alrovia.sgcraftreborn.common.registries.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class StargateGenericBlock extends Block
{	
	public StargateGenericBlock(Properties properties) {
		super(properties);
	}
	
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return true;
	}
	
	@Override
	public boolean isNormalCube(IBlockState state, IBlockReader world, BlockPos pos)
	{
		return true;
	}
	
	@Override
	public boolean func_176214_u(IBlockState state)
	{
		return true;
	}
}
