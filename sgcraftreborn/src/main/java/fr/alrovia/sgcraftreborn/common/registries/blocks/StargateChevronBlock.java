/*
 * Chevron block of the gate. It tells StargateStructure about each placement and each change to
 * another block, so nearby bases can react; both calls are made only when field_72995_K is false.
 * Placement takes its WATERLOGGED value from the fluid already at the spot. While waterlogged,
 * each neighbour update registers Fluids.field_204546_a again at its position.
 */
package fr.alrovia.sgcraftreborn.common.registries.blocks;

import fr.alrovia.sgcraftreborn.common.registries.structures.StargateStructure;

import net.minecraft.block.Block;
import net.minecraft.block.IBucketPickupHandler;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.IFluidState;
import net.minecraft.init.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * Chevron block of the gate, with no tile entity and no facing. It uses the same invisible and
 * waterlogged water rules as StargateBaseBlock.
 */
public class StargateChevronBlock extends Block implements ILiquidContainer, IBucketPickupHandler {

	/**
	 * A separate property object from StargateBaseBlock.INVISIBLE, though it has the same name.
	 * This block's state container holds only these two.
	 */
	public static final BooleanProperty INVISIBLE = BooleanProperty.func_177716_a("invisible");
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	public StargateChevronBlock(Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(INVISIBLE, false).func_206870_a(WATERLOGGED, false));
	}
	
	@Override
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
	
	@Override
	public boolean isNormalCube(IBlockState state, IBlockReader world, BlockPos pos) {
		return false;
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public boolean func_176214_u(IBlockState state) {
		return false;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, IBlockState> builder) {
		builder.func_206894_a(INVISIBLE, WATERLOGGED);
	}

	@Override
	public IBlockState func_196258_a(BlockItemUseContext context) {
		// Unlike the base block, WATERLOGGED follows the fluid at the placement position. Example:
		// placing into Fluids.field_204546_a gives WATERLOGGED true with INVISIBLE false. Such a
		// state can still be drained by func_204508_a, which does not check INVISIBLE, but cannot
		// take water again until INVISIBLE is set.
		IFluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
		return this.func_176223_P()
				.func_206870_a(INVISIBLE, false)
				.func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
	}

	@Override
	public void func_196259_b(IBlockState state, World worldIn, BlockPos pos, IBlockState oldState) {
		if (!worldIn.field_72995_K) {
			StargateStructure.notifyNearbyBases(worldIn, pos);
		}
		super.func_196259_b(state, worldIn, pos, oldState);
	}

	@Override
	public void func_196243_a(IBlockState state, World worldIn, BlockPos pos, IBlockState newState, boolean isMoving) {
		// Only a change to another block notifies nearby bases, so a WATERLOGGED flip does not.
		if (state.func_177230_c() != newState.func_177230_c()) {
			if (!worldIn.field_72995_K) {
				StargateStructure.notifyNearbyBases(worldIn, pos);
			}
			super.func_196243_a(state, worldIn, pos, newState, isMoving);
		}
	}

	@Override
	public int func_200011_d(IBlockState state, IBlockReader worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public boolean func_200123_i(IBlockState state, IBlockReader reader, BlockPos pos) {
		return true;
	}

	@Override
	public IFluidState func_204507_t(IBlockState state) {
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}

	@Override
	public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, IBlockState state, Fluid fluidIn) {
		return state.func_177229_b(INVISIBLE) && fluidIn == Fluids.field_204546_a;
	}

	@Override
	public boolean func_204509_a(IWorld worldIn, BlockPos pos, IBlockState state, IFluidState fluidStateIn) {
		// Same rules as the base block: no fluid while visible, and Fluids.field_204546_a only
		// into a dry state. The world is only changed when func_201670_d is false, yet true is
		// returned either way.
		if (!state.func_177229_b(INVISIBLE)) {
			return false;
		} else if (!state.func_177229_b(WATERLOGGED) && fluidStateIn.func_206886_c() == Fluids.field_204546_a) {
			if (!worldIn.func_201670_d()) {
				worldIn.func_180501_a(pos, state.func_206870_a(WATERLOGGED, true), 3);
				worldIn.func_205219_F_().func_205360_a(pos, fluidStateIn.func_206886_c(), fluidStateIn.func_206886_c().func_205569_a(worldIn));
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public Fluid func_204508_a(IWorld worldIn, BlockPos pos, IBlockState state) {
		// Draining clears WATERLOGGED with flag 3. A dry state returns Fluids.field_204541_a and
		// changes nothing.
		if (state.func_177229_b(WATERLOGGED)) {
			worldIn.func_180501_a(pos, state.func_206870_a(WATERLOGGED, false), 3);
			return Fluids.field_204546_a;
		} else {
			return Fluids.field_204541_a;
		}
	}

	@Override
	public IBlockState func_196271_a(IBlockState stateIn, EnumFacing facing, IBlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
		// A waterlogged chevron registers Fluids.field_204546_a at its own position through
		// func_205219_F_ on every neighbour update. The returned state is whatever super gives.
		if (stateIn.func_177229_b(WATERLOGGED)) {
			worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
		}
		return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}
}
