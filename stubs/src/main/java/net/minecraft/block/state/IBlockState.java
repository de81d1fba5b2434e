// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.state.IStateHolder;

public interface IBlockState extends IStateHolder<IBlockState> {
    Block func_177230_c();
}
