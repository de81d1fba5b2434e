/*
 * Defines a ring block with INVISIBLE and WATERLOGGED flags, both false by default. Adding a ring,
 * or replacing it with a different block, calls StargateStructure.notifyNearbyBases on the server
 * so that nearby bases are told. Only an INVISIBLE ring accepts the fluid field_204546_a, while
 * pickup clears WATERLOGGED whatever INVISIBLE is.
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

public class StargateRingBlock extends Block implements ILiquidContainer, IBucketPickupHandler
{
	/**
	 * The constructor and placement set this to false, and nothing in this class sets it to true,
	 * yet it decides whether the ring can take in fluid.
	 */
	public static final BooleanProperty INVISIBLE = BooleanProperty.func_177716_a("invisible");
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	
	public StargateRingBlock(Properties properties)
	{
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(INVISIBLE, false).func_206870_a(WATERLOGGED, false));
	}
	
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean isNormalCube(IBlockState state, IBlockReader world, BlockPos pos)
	{
		return false;
	}
	
	@Override
	public boolean func_176214_u(IBlockState state)
	{
		return false;
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, IBlockState> builder)
	{
		builder.func_206894_a(INVISIBLE, WATERLOGGED);
	}
	
	@Override
	public IBlockState func_196258_a(BlockItemUseContext context)
	{
		// Reads the fluid at the target position, so placing into field_204546_a gives WATERLOGGED
		// true even though the new ring is visible and func_204510_a would refuse that fluid.
		IFluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
		return this.func_176223_P()
				.func_206870_a(INVISIBLE, false)
				.func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
	}
	
	@Override
	public void func_196259_b(IBlockState state, World worldIn, BlockPos pos, IBlockState oldState)
	{
		// The notification goes out on the server only, before super runs.
		if (!worldIn.field_72995_K) StargateStructure.notifyNearbyBases(worldIn, pos);
		super.func_196259_b(state, worldIn, pos, oldState);
	}
	
	@Override
	public void func_196243_a(IBlockState state, World worldIn, BlockPos pos, IBlockState newState, boolean isMoving)
	{
		// Toggling INVISIBLE or WATERLOGGED keeps the same block, so neither the notification nor
		// super runs for those changes; only a change of block reaches them.
		if (state.func_177230_c() != newState.func_177230_c()) {
			if (!worldIn.field_72995_K) StargateStructure.notifyNearbyBases(worldIn, pos);
			super.func_196243_a(state, worldIn, pos, newState, isMoving);
		}
	}
	
	@Override
	public int func_200011_d(IBlockState state, IBlockReader worldIn, BlockPos pos)
	{
		return 0;
	}
	
	@Override
	public boolean func_200123_i(IBlockState state, IBlockReader reader, BlockPos pos) {
		return true;
	}

	
	@Override
	public IFluidState func_204507_t(IBlockState state)
	{
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}
	
	@Override
	public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, IBlockState state, Fluid fluidIn)
	{
		// Both conditions must hold: a visible ring refuses every fluid, and an invisible ring
		// takes only field_204546_a.
		return state.func_177229_b(INVISIBLE) && fluidIn == Fluids.field_204546_a;
	}
	
	@Override
	public boolean func_204509_a(IWorld worldIn, BlockPos pos, IBlockState state, IFluidState fluidStateIn)
	{
		// A visible ring rejects the fluid before anything else is checked.
		if (!state.func_177229_b(INVISIBLE))
		{
			return false;
		}
		if (!state.func_177229_b(WATERLOGGED) && fluidStateIn.func_206886_c() == Fluids.field_204546_a)
		{
			// The write and the fluid hand-off are skipped when func_201670_d is true, but true is
			// still returned, so both sides agree on acceptance.
			if (!worldIn.func_201670_d())
			{
				worldIn.func_180501_a(pos, state.func_206870_a(WATERLOGGED, true), 3);
				worldIn.func_205219_F_().func_205360_a(pos, fluidStateIn.func_206886_c(), fluidStateIn.func_206886_c().func_205569_a(worldIn));
			}
			return true;
		}
		else
		{
			return false;
		}
	}
	
	@Override
	public Fluid func_204508_a(IWorld worldIn, BlockPos pos, IBlockState state)
	{
		// Unlike the accept path, pickup does not check INVISIBLE, so a ring placed waterlogged
		// while visible can still be emptied.
		if (state.func_177229_b(WATERLOGGED))
		{
			worldIn.func_180501_a(pos, state.func_206870_a(WATERLOGGED, false), 3);
			return Fluids.field_204546_a;
		}
		else
		{
			return Fluids.field_204541_a;
		}
	}
	
	@Override
	public IBlockState func_196271_a(IBlockState stateIn, EnumFacing facing, IBlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
	{
		if (stateIn.func_177229_b(WATERLOGGED))
		{
			// Each neighbour update on a waterlogged ring resubmits field_204546_a at currentPos
			// through func_205219_F_.
			worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
		}
		return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}
}
