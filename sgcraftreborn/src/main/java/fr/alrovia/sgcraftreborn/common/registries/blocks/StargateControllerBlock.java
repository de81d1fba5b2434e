/*
 * Defines a block that owns a StargateControllerTileEntity, carries FACING and a STATUS that
 * starts UNLINKED, and can hold one fluid through WATERLOGGED. On the client, a top-face click
 * opens the controller_main screen when the tile entity reports a link, passing the status and
 * whether the linked base has a chevron upgrade. On the server, a click on the face that
 * func_176734_d derives from FACING opens the tile entity's GUI. When a different block replaces
 * this one, the non-empty slots of the tile entity's item handler are dropped before super runs.
 */
package fr.alrovia.sgcraftreborn.common.registries.blocks;

import fr.alrovia.sgcraftreborn.client.models.ISpecialItemRenderer;
import fr.alrovia.sgcraftreborn.client.models.tiles.items.StargateControllerISTER;
import fr.alrovia.sgcraftreborn.client.registries.ModScreens;
import fr.alrovia.sgcraftreborn.common.registries.blocks.states.StargateControllerStatus;
import fr.alrovia.sgcraftreborn.common.registries.tiles.StargateBaseTileEntity;
import fr.alrovia.sgcraftreborn.common.registries.tiles.StargateControllerTileEntity;
import fr.alrovia.sgcraftreborn.common.util.math.ExtendedPos;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.IBucketPickupHandler;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.IFluidState;
import net.minecraft.init.Fluids;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IInteractionObject;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;

public class StargateControllerBlock extends Block implements ISpecialItemRenderer, ILiquidContainer, IBucketPickupHandler
{
	public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
	/**
	 * The constructor and placement both start this at UNLINKED, and nothing in this class changes
	 * it; it is read when the controller_main screen opens.
	 */
	public static final EnumProperty<StargateControllerStatus> STATUS = EnumProperty.func_177709_a("status", StargateControllerStatus.class);
	/**
	 * Only func_204509_a sets this to true, and placement and func_204508_a set it to false; while
	 * it is true, the fluid-state and neighbour-update methods report the fluid and resubmit it.
	 */
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	
	public StargateControllerBlock(Properties properties)
	{
		super(properties);
		
		this.func_180632_j(this.field_176227_L.func_177621_b()
		.func_206870_a(FACING, EnumFacing.NORTH)
		.func_206870_a(STATUS, StargateControllerStatus.UNLINKED)
		.func_206870_a(WATERLOGGED, false));
	}
	
	@Override
	public boolean hasTileEntity(IBlockState state)
	{
		return true;
	}
	
	@Nullable
	@Override
	public TileEntity createTileEntity(IBlockState state, IBlockReader world)
	{
		return new StargateControllerTileEntity();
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
		builder.func_206894_a(FACING, STATUS, WATERLOGGED);
	}
	
	@Override
	public IBlockState func_196258_a(BlockItemUseContext context)
	{
		return func_176223_P()
		.func_206870_a(FACING, context.func_195992_f())
		.func_206870_a(STATUS, StargateControllerStatus.UNLINKED)
		.func_206870_a(WATERLOGGED, false);
	}
	
	@Override
	public Callable<TileEntityItemStackRenderer> getISTER()
	{
		return StargateControllerISTER::new;
	}
	
	@Override
	public boolean func_196250_a(IBlockState state, World worldIn, BlockPos pos, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
	{

		// Check for top face interaction
		// Client use for top face interaction (screen opening)
		if(worldIn.field_72995_K && side == EnumFacing.UP) {
			StargateControllerTileEntity controller = (StargateControllerTileEntity) worldIn.func_175625_s(pos);
			if(controller != null && controller.isLinked()) {
				ExtendedPos linkedPos = controller.getLinkedStargate();
				// A controller that is linked but has no stored position still consumes the click,
				// and no screen opens.
				if(linkedPos == null) return true;
				TileEntity baseTe = worldIn.func_175625_s(linkedPos);
				// False when the linked position holds no tile entity or one of another type, so
				// the screen is told there is no chevron upgrade.
				boolean hasChevron = baseTe instanceof StargateBaseTileEntity && ((StargateBaseTileEntity) baseTe).hasChevronUpgrade();
				
				// Screens only exist on the client
				DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> {
					// Pairs the block position with an id read from the world's field_73011_w, so
					// the screen receives both.
					ExtendedPos exPos = new ExtendedPos(pos, worldIn.field_73011_w.func_186058_p().func_186068_a());
					StargateControllerStatus status = state.func_177229_b(STATUS);
					ModScreens.open("controller_main", exPos, status, hasChevron);
				});

				// Both branches return true, so an unlinked controller still consumes top-face
				// clicks on the client.
				return true;
			} else return true;
		}
		
		if (!worldIn.field_72995_K) {
			EnumFacing blockFacing = state.func_177229_b(FACING);
			// Opens the GUI only when side equals FACING.func_176734_d(); clicks on any other side
			// fall through to the final return.
			if(side == blockFacing.func_176734_d()) {
				TileEntity te = worldIn.func_175625_s(pos);
				if(te instanceof StargateControllerTileEntity) {
					// The player cast relies on this branch running on the server; the tile entity
					// itself serves as the IInteractionObject, and pos is sent with the open
					// request.
					NetworkHooks.openGui((EntityPlayerMP) player, (IInteractionObject) te, pos);
					return true;
				}
			}
		}
		
		// Every path in this method returns true, so a click on this block is always reported as
		// handled, on either side and on any face.
		return true;
	}
	
	@Override
	public void onBlockExploded(IBlockState state, World world, BlockPos pos, Explosion explosion)
	{
		if (!world.field_72995_K) {
			StargateControllerTileEntity controller = (StargateControllerTileEntity) world.func_175625_s(pos);
			controller.getLinkedStargateTE(world);
		}
		// Super removes the block, and func_196243_a then drops its fuel.
		super.onBlockExploded(state, world, pos, explosion);
	}
	
	@Override
	public void func_196259_b(IBlockState state, World worldIn, BlockPos pos, IBlockState oldState)
	{
		if(worldIn.field_72995_K) return;
		StargateControllerTileEntity controller = (StargateControllerTileEntity) worldIn.func_175625_s(pos);
		controller.getLinkedStargateTE(worldIn);
	}
	
	@Override
	public void func_196243_a(IBlockState state, World worldIn, BlockPos pos, IBlockState newState, boolean isMoving)
	{
		if(worldIn.field_72995_K) return;
		
		// Items drop only when the block itself changes; a new state of this same block, such as a
		// different STATUS or WATERLOGGED value, leaves the inventory in place.
		if (state.func_177230_c() != newState.func_177230_c())
		{
			TileEntity te = worldIn.func_175625_s(pos);
			if (te instanceof StargateControllerTileEntity)
			{
				StargateControllerTileEntity controller = (StargateControllerTileEntity) te;
				
				// If the tile entity exposes no item handler, ifPresent skips the loop and nothing
				// drops.
				controller.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(inventory -> {
					for (int i = 0; i < inventory.getSlots(); i++) {
						ItemStack stack = inventory.getStackInSlot(i);
						if (!stack.func_190926_b()) InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
					}
				});
			}
		}
		// Runs after the loop, so the tile entity is still readable while its slots are being
		// dropped.
		super.func_196243_a(state, worldIn, pos, newState, isMoving);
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
		// Accepts exactly field_204546_a whatever the state is; the check for being already
		// waterlogged lives in func_204509_a.
		return fluidIn == Fluids.field_204546_a;
	}
	
	@Override
	public boolean func_204509_a(IWorld worldIn, BlockPos pos, IBlockState state, IFluidState fluidStateIn)
	{
		if (!state.func_177229_b(WATERLOGGED) && fluidStateIn.func_206886_c() == Fluids.field_204546_a)
		{
			// The state write and the fluid hand-off happen only when func_201670_d is false, but
			// true is returned either way, so both sides agree that the fluid was accepted.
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
		// Pickup clears WATERLOGGED and returns field_204546_a; a dry block returns field_204541_a
		// and is left unchanged.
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
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
	}
	
	@Override
	public IBlockState func_196271_a(IBlockState stateIn, EnumFacing facing, IBlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
	{
		// While the block is waterlogged, each neighbour update hands the fluid at currentPos to
		// func_205219_F_ again before the result from super is returned.
		if (stateIn.func_177229_b(WATERLOGGED))
		{
			worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
		}
		return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}
}
