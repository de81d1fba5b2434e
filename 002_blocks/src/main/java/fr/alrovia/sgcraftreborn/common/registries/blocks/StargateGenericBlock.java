package fr.alrovia.sgcraftreborn.common.registries.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/**
 * Both overrides return true, the opposite of the ring and chevron blocks, which return false for
 * the same two methods.
 */
public class StargateGenericBlock extends Block {
    
    public StargateGenericBlock(Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_220081_d(BlockState state, IBlockReader world, BlockPos pos) {
        return true;
    }

    @Override
    public boolean func_229869_c_(BlockState state, IBlockReader reader, BlockPos pos) {
        return true;
    }
}
