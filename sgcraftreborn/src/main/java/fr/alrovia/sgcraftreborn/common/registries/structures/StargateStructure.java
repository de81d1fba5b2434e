/*
 * Detects and toggles the assembled gate. notifyNearbyBases finds bases whose frame could contain
 * a changed position and hands each to check. check compares the world against the
 * position-to-block map that frame builds. A completed frame marks the base merged, then makes
 * every part and the base invisible. A broken frame on a merged base goes through showStructure,
 * which clears the flag and makes the blocks visible again. The base tile entity's merged flag is
 * the state all these steps agree on.
 */
package fr.alrovia.sgcraftreborn.common.registries.structures;

import fr.alrovia.sgcraftreborn.common.registries.ModBlocks;
import fr.alrovia.sgcraftreborn.common.registries.blocks.StargateBaseBlock;
import fr.alrovia.sgcraftreborn.common.registries.blocks.StargateChevronBlock;
import fr.alrovia.sgcraftreborn.common.registries.blocks.StargateRingBlock;
import fr.alrovia.sgcraftreborn.common.registries.tiles.StargateBaseTileEntity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The gate is a 5x5 upright square frame whose bottom middle is the base. With a along the base's
 * FACING turned right and b upwards, the frame holds a in -2..2 and b in 0..4 where |a| = 2, b = 0
 * or b = 4, less the base at (0,0): chevrons at the corners, at the middle of both sides and at the
 * top middle, rings on the other eight.
 */
public class StargateStructure {

    /**
     * Seven chevron offsets as {a, b}. frame lays them over the 15 frame cells, leaving 15 - 7 = 8
     * rings.
     */
    private static final int[][] CHEVRONS = {{-2, 0}, {2, 0}, {-2, 2}, {2, 2}, {-2, 4}, {0, 4}, {2, 4}};

    /** Each frame position with the block it needs; none for a base facing up or down. */
    private static Map<BlockPos, Block> frame(BlockPos basePos, EnumFacing facing) {
        Map<BlockPos, Block> frame = new HashMap<>();
        // The empty map makes check treat the frame as incomplete, so a base facing up or down
        // never merges.
        if (facing == EnumFacing.UP || facing == EnumFacing.DOWN) return frame;
        EnumFacing right = facing.func_176746_e();
        for (int a = -2; a <= 2; a++) {
            for (int b = 0; b <= 4; b++) {
                // Keeps only the square's outline without the base; for example (-1,0) and (1,4)
                // pass, while (0,2) fails.
                if ((Math.abs(a) == 2 || b == 0 || b == 4) && !(a == 0 && b == 0)) {
                    frame.put(basePos.func_177967_a(right, a).func_177981_b(b), ModBlocks.STARGATE_RING);
                }
            }
        }
        // put replaces the ring entered at the same position, so chevrons must be added after the
        // rings.
        for (int[] chevron : CHEVRONS) {
            frame.put(basePos.func_177967_a(right, chevron[0]).func_177981_b(chevron[1]), ModBlocks.STARGATE_CHEVRON);
        }
        return frame;
    }

    /** Re-checks every base whose frame can hold pos, pos being the base itself included. */
    public static void notifyNearbyBases(World world, BlockPos pos) {
        // A frame reaches 2 blocks to either side of its base and 4 above it. pos can therefore
        // belong to bases offset -2..2 horizontally and -4..0 vertically. x and z are both scanned
        // because the base may face along either horizontal axis.
        for (int x = -2; x <= 2; x++) {
            for (int y = -4; y <= 0; y++) {
                for (int z = -2; z <= 2; z++) {
                    BlockPos basePos = pos.func_177982_a(x, y, z);
                    IBlockState state = world.func_180495_p(basePos);
                    if (state.func_177230_c() != ModBlocks.STARGATE_BASE) continue;
                    EnumFacing facing = state.func_177229_b(StargateBaseBlock.FACING);
                    Map<BlockPos, Block> frame = frame(basePos, facing);
                    // Only bases that pos actually belongs to are checked. For example, breaking a
                    // ring re-checks its base, and changing the base block checks the base itself.
                    if (basePos.equals(pos) || frame.containsKey(pos)) check(world, basePos, facing, frame);
                }
            }
        }
    }

    /** A complete frame merges its base; a merged base whose frame broke is shown again. */
    private static void check(World world, BlockPos basePos, EnumFacing facing, Map<BlockPos, Block> frame) {
        TileEntity te = world.func_175625_s(basePos);
        if (!(te instanceof StargateBaseTileEntity)) return;
        StargateBaseTileEntity base = (StargateBaseTileEntity) te;
        // An empty frame starts out incomplete, so a base facing up or down can never be complete.
        boolean complete = !frame.isEmpty();
        for (Map.Entry<BlockPos, Block> part : frame.entrySet()) {
            complete &= world.func_180495_p(part.getKey()).func_177230_c() == part.getValue();
        }
        if (complete && !base.isMerged()) {
            // Marked first, so the notifications that the changes below cause find it merged.
            base.setMerged(true);
            for (BlockPos part : frame.keySet()) setInvisible(world, part, true);
            setInvisible(world, basePos, true);
        } else if (!complete && base.isMerged()) {
            showStructure(world, basePos, facing);
        }
    }

    /** Shows the frame's parts, and the base if it is still there, which is no longer merged. */
    public static void showStructure(World world, BlockPos basePos, EnumFacing facing) {
        TileEntity te = world.func_175625_s(basePos);
        // facing comes from the caller because the base may already be gone. In that case only the
        // frame parts are touched, and the base's flag and state are left alone.
        boolean baseThere = world.func_180495_p(basePos).func_177230_c() == ModBlocks.STARGATE_BASE;
        if (baseThere && te instanceof StargateBaseTileEntity) ((StargateBaseTileEntity) te).setMerged(false);
        for (BlockPos part : frame(basePos, facing).keySet()) setInvisible(world, part, false);
        if (baseThere) setInvisible(world, basePos, false);
    }

    private static void setInvisible(World world, BlockPos pos, boolean invisible) {
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        // Only rings, chevrons and the base have an INVISIBLE property. A position now holding any
        // other block is skipped, so a missing or replaced part is left as it is.
        BooleanProperty property = block == ModBlocks.STARGATE_RING ? StargateRingBlock.INVISIBLE
                : block == ModBlocks.STARGATE_CHEVRON ? StargateChevronBlock.INVISIBLE
                : block == ModBlocks.STARGATE_BASE ? StargateBaseBlock.INVISIBLE : null;
        if (property != null) world.func_180501_a(pos, state.func_206870_a(property, invisible), 3);
    }
}
