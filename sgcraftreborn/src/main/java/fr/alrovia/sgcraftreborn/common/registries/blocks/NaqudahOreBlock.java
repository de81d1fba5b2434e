/*
 * Ore block that drops ModItems.NAQUADAH in a random count, with a multiplier for fortune. It
 * renders in the cutout layer while reporting itself as a full, normal cube.
 */
package fr.alrovia.sgcraftreborn.common.registries.blocks;

import fr.alrovia.sgcraftreborn.common.registries.ModItems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class NaqudahOreBlock extends Block {

	public NaqudahOreBlock(Properties property) {
		super(property);
	}
	
	@Override
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state) {
		return true;
	}
	
	@Override
	public boolean isNormalCube(IBlockState state, IBlockReader world, BlockPos pos) {
		return true;
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public boolean func_176214_u(IBlockState state) {
		return true;
	}
	
	@Override
	public IItemProvider func_199769_a(IBlockState state, World worldIn, BlockPos pos, int fortune) {
	   return ModItems.NAQUADAH;
	}
	
	@Override
	public int func_196264_a(IBlockState state, Random random) {
		// The base count is 2 plus 0 to 4, so 2 to 6 items.
		return 2 + random.nextInt(5);
	}
	
	/**
	 * Apply the fortune enchantement to droped item quantity
	 */
	@Override
	public int func_196251_a(IBlockState state, int fortune, World worldIn, BlockPos pos, Random random) {
		// func_199769_a is called with a null world and pos. This only works because the override
		// above ignores both. The multiplier applies only with fortune above 0 and a drop item
		// unlike this block's own item.
		if (fortune > 0 && Item.func_150898_a(this) != this.func_199769_a(func_176223_P(), null, null, fortune).func_199767_j()) {
			// bonus spans -1 to fortune and is clamped to 0. With fortune 3, nextInt(5) - 1 gives -1
			// to 3, a multiplier of 1 to 4, and 2 to 24 items.
			int bonus = random.nextInt(fortune + 2) - 1;
			// Clamping makes a roll of -1 act like 0. With fortune 1 the rolls -1, 0 and 1 give
			// multipliers 1, 1 and 2.
			if (bonus < 0)
				bonus = 0;

			// A fresh base count is rolled here, so the result is any base of 2 to 6 times the
			// multiplier.
			return this.func_196264_a(func_176223_P(), random) * (bonus + 1);
		} else {
			return this.func_196264_a(func_176223_P(), random);
		}
	}
}
