/*
 * Holds a block position together with an integer dimension id; getPos copies the coordinates into
 * a plain BlockPos without the dimension.
 */
package fr.alrovia.sgcraftreborn.common.util.math;

import net.minecraft.util.math.BlockPos;

/**
 * A block position in a given dimension.
 */
public class ExtendedPos extends BlockPos {

    private final int dimension;

    public ExtendedPos(BlockPos pos, int dimension) {
        super(pos);
        this.dimension = dimension;
    }

    public BlockPos getPos() {
        return new BlockPos(this);
    }

    public int getDimension() {
        return dimension;
    }
}
