// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.fluid.IFluidState;

public class Blocks {
    public static final Block AIR = new Block(null).setRegistryName("minecraft", "air");
    public static final Block WATER = new Block(null) {
        @Override
        public IFluidState func_204507_t(IBlockState state) {
            return Fluids.field_204546_a.func_207204_a(false);
        }
    }.setRegistryName("minecraft", "water");
}
