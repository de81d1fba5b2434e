package fr.alrovia.sgcraftreborn.common.registries.blocks;

import fr.alrovia.sgcraftreborn.common.registries.structures.StargateStructure;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * The ring works like the chevron block. Its INVISIBLE flag controls whether fluid can enter.
 */
public class StargateRingBlock extends Block implements IWaterLoggable {

    public static final net.minecraft.state.BooleanProperty INVISIBLE = BooleanProperty.func_177716_a("invisible");
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public StargateRingBlock(Properties properties) {
        super(properties);
        // Default state is visible and dry. Properties set here must match those added in
        // func_206840_a.
        this.func_180632_j((BlockState)((BlockState)((BlockState)this.field_176227_L.func_177621_b())
            .func_206870_a(INVISIBLE, false))
            .func_206870_a(WATERLOGGED, false));
    }

    @Override
    public boolean func_220081_d(BlockState state, IBlockReader reader, BlockPos pos) {
        return false;
    }

    @Override
    public boolean func_229869_c_(BlockState state, IBlockReader reader, BlockPos pos) {
        return false;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(INVISIBLE, WATERLOGGED);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        IFluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        // INVISIBLE always starts false. WATERLOGGED copies the fluid at the target, so a visible
        // ring placed in water starts waterlogged even though later fills are refused.
        return (BlockState)((BlockState)this.func_176223_P()
                .func_206870_a(INVISIBLE, false))
                .func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
    }

    @Override
    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Bases are notified only on the server, on both placement and removal, so structure
        // checks see each ring change.
        if(!worldIn.field_72995_K) StargateStructure.notifyNearbyBases(worldIn, pos);
        super.func_220082_b(state, worldIn, pos, oldState, isMoving);
    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // When only INVISIBLE or WATERLOGGED flips, there is no notification and super is not
        // called.
        if (state.func_177230_c() != newState.func_177230_c()) {
            if(!worldIn.field_72995_K) StargateStructure.notifyNearbyBases(worldIn, pos);
            super.func_196243_a(state, worldIn, pos, newState, isMoving);
        }
    }

    // SOME FLUIDLOGGED OVERRIDES

    @Override
    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        return true;
    }

    @Override
    public int func_200011_d(BlockState state, IBlockReader reader, BlockPos pos) {
        return 0;
    }

    @Override
    public Fluid func_204508_a(IWorld worldIn, BlockPos pos, BlockState state) {
        if (state.func_177229_b(WATERLOGGED)) {
            // WATERLOGGED is cleared before field_204546_a is returned. A dry ring returns
            // field_204541_a and leaves the world alone.
            worldIn.func_180501_a(pos, state.func_206870_a(WATERLOGGED, false), 3);
            return Fluids.field_204546_a;
        }
        return Fluids.field_204541_a;
    }


    @Override
    public boolean func_204510_a(IBlockReader reader, BlockPos pos, BlockState state, Fluid fluidIn) {
        // Accepts only field_204546_a, and only while INVISIBLE is set.
        return !state.func_177229_b(INVISIBLE) ? false : (fluidIn == Fluids.field_204546_a ? true : false);
    }

    @Override
    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, IFluidState fluidStateIn) {
        // The INVISIBLE check comes before the WATERLOGGED test, so a visible ring refuses every
        // fill.
        if(!state.func_177229_b(INVISIBLE)) return false;
        if (!state.func_177229_b(WATERLOGGED) && fluidStateIn.func_206886_c() == Fluids.field_204546_a) {
            // The world is changed only when func_201670_d() is false, but true is returned either
            // way.
            if (!worldIn.func_201670_d()) {
                worldIn.func_180501_a(pos, state.func_206870_a(WATERLOGGED, true), 3);
                worldIn.func_205219_F_().func_205360_a(pos, fluidStateIn.func_206886_c(),
                        fluidStateIn.func_206886_c().func_205569_a(worldIn));
            }
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    public IFluidState func_204507_t(BlockState state) {
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }
    
    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (stateIn.func_177229_b(WATERLOGGED)) {
            // While waterlogged, each neighbour update hands the contained fluid back to the world
            // before super runs.
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
     }

}
