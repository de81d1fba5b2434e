// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
    void func_205360_a(BlockPos pos, T target, int delay);
}
