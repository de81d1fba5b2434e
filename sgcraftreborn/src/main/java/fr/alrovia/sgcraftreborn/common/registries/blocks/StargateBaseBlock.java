/*
 * Base block of a stargate, holding a StargateBaseTileEntity. It tells StargateStructure when it
 * is placed and when it is replaced by another block, and on removal drops its upgrades and
 * inventory. Sneak-use installs chevron and iris upgrades, plain use opens the GUI of a merged
 * base, and redstone drives a fitted iris. An explosion makes it blow up when its vortex is not
 * IDLE. Water can only be taken in while INVISIBLE is true, and WATERLOGGED then makes it report
 * Fluids.field_204546_a as its fluid state.
 */
package fr.alrovia.sgcraftreborn.common.registries.blocks;

import fr.alrovia.sgcraftreborn.SGCraftReborn;
import fr.alrovia.sgcraftreborn.common.config.SGCraftRebornConfig;
import fr.alrovia.sgcraftreborn.common.registries.ModItems;
import fr.alrovia.sgcraftreborn.common.registries.structures.StargateStructure;
import fr.alrovia.sgcraftreborn.common.registries.tiles.StargateBaseTileEntity;
import fr.alrovia.sgcraftreborn.common.registries.tiles.states.StargateVortexState;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.IBucketPickupHandler;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.IFluidState;
import net.minecraft.init.Fluids;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import org.apache.logging.log4j.Level;

public class StargateBaseBlock extends Block implements ILiquidContainer, IBucketPickupHandler {

    public static final DirectionProperty FACING = BlockStateProperties.field_208155_H;
	/**
	 * Nothing in this class sets INVISIBLE to true. Placement clears it, and it gates whether
	 * water may enter.
	 */
	public static final BooleanProperty INVISIBLE = BooleanProperty.func_177716_a("invisible");
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	public StargateBaseBlock(Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, EnumFacing.NORTH).func_206870_a(INVISIBLE, false).func_206870_a(WATERLOGGED, false));
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}
	
	@Nullable
	@Override
	public TileEntity createTileEntity(IBlockState state, IBlockReader world) {
		return new StargateBaseTileEntity();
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
		builder.func_206894_a(FACING, INVISIBLE, WATERLOGGED);
	}

	@Override
	public IBlockState func_196258_a(BlockItemUseContext context) {
		// Placement always starts visible and dry, whatever fluid is at the spot.
		return this.func_176223_P().func_206870_a(FACING, context.func_196010_d().func_176734_d()).func_206870_a(INVISIBLE, false).func_206870_a(WATERLOGGED, false);
	}

	@Override
	public void func_196259_b(IBlockState state, World worldIn, BlockPos pos, IBlockState oldState) {
		// Only runs when field_72995_K is false. Super is called either way.
		if (!worldIn.field_72995_K) {
			StargateStructure.notifyNearbyBases(worldIn, pos);
		}
		super.func_196259_b(state, worldIn, pos, oldState);
	}

	@Override
	public void func_196243_a(IBlockState state, World worldIn, BlockPos pos, IBlockState newState, boolean isMoving) {
		// Skipped when only a property such as WATERLOGGED changes, so flipping water keeps the
		// tile entity and its contents.
		if (state.func_177230_c() != newState.func_177230_c()) {
			if (!worldIn.field_72995_K) {
				// All drops are read from the tile entity before super.func_196243_a runs, while
				// it can still be found at pos.
				StargateBaseTileEntity base = (StargateBaseTileEntity) worldIn.func_175625_s(pos);
				if (base != null) {
					// Uses the FACING of the outgoing state, since the new state may not carry it.
					StargateStructure.showStructure(worldIn, pos, state.func_177229_b(FACING));
					// Logs only when the config flag is on and the base was merged.
					if (SGCraftRebornConfig.LOG_STARGATE_EVENTS.get() && base.isMerged()) {
						SGCraftReborn.LOGGER.log(Level.INFO, String.format("STARGATE REMOVED DIM: %s, X: %d Y: %d Z: %d", worldIn.field_73011_w.func_186058_p().func_186068_a(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
					}
					if (base.hasChevronUpgrade()) {
						InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STARGATE_CHEVRON_UPGRADE));
						// Each upgrade is dropped as its item and then cleared on the tile entity.
						base.setHasChevronUpgrade(false);
					}
					if (base.hasIrisUpgrade()) {
						InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STARGATE_IRIS_UPGRADE));
						base.setHasIrisUpgrade(false);
					}
					// Every slot is passed to func_180173_a in order, whatever it holds.
					for (int i=0;i < base.getInventory().getSlots();i++) {
						ItemStack slotItem = base.getInventory().getStackInSlot(i);
						InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), slotItem);
					}
				}
			}
			super.func_196243_a(state, worldIn, pos, newState, isMoving);
		}
	}

	@Override
	public boolean func_196250_a(IBlockState state, World worldIn, BlockPos pos, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {

		// When field_72995_K is set, returns true at once without touching the tile entity.
		if (worldIn.field_72995_K) {
			return true;
		}
		StargateBaseTileEntity base = (StargateBaseTileEntity)worldIn.func_175625_s(pos);
		if (base != null) {
			if (player.func_70093_af()) {
				// With func_70093_af true, the held item decides. When func_184812_l_ is true, an
				// upgrade is installed but the stack is kept, and execution falls through.
				// Example: holding a chevron upgrade installs it, fails the iris and
				// Items.field_151131_as checks, and returns false.
				if (player.func_184586_b(hand).func_77973_b() == ModItems.STARGATE_CHEVRON_UPGRADE && !base.hasChevronUpgrade()) {
					base.setHasChevronUpgrade(true);
					if (!player.func_184812_l_()) {
						player.func_184586_b(hand).func_190918_g(1);
						return true;
					}
				}
				if (player.func_184586_b(hand).func_77973_b() == ModItems.STARGATE_IRIS_UPGRADE && !base.hasIrisUpgrade()) {
					base.setHasIrisUpgrade(true);
					if (!player.func_184812_l_()) {
						player.func_184586_b(hand).func_190918_g(1);
						return true;
					}
				}
				// Holding Items.field_151131_as reports the use as handled without changing the
				// base.
				if (player.func_184586_b(hand).func_77973_b() == Items.field_151131_as) {
					return true;
				}
			} else if (hand == EnumHand.MAIN_HAND && base.isMerged()) {
				// The cast to EntityPlayerMP relies on this path running only when field_72995_K
				// is false. The GUI opens only for the main hand and only on a merged base.
				NetworkHooks.openGui((EntityPlayerMP)player, base, pos);
				return true;
			}
		}
		// Also reached when there is no tile entity at pos.
		return false;
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {

		if (worldIn.field_72995_K) {
			return;
		}
		// Power is read on every neighbour change, so the iris follows the signal both on and off.
		// Without the iris upgrade the signal is ignored.
		boolean isPowered = worldIn.func_175640_z(pos);
		StargateBaseTileEntity base = (StargateBaseTileEntity) worldIn.func_175625_s(pos);
		if (base != null) {
			if (base.hasIrisUpgrade()) {
				base.setIrisDeployed(isPowered);
			}
		}
		super.func_189540_a(state, worldIn, pos, blockIn, fromPos);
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
		// Accepts only Fluids.field_204546_a, and only in an INVISIBLE state. A visible base
		// refuses every fluid.
		return state.func_177229_b(INVISIBLE) && fluidIn == Fluids.field_204546_a;
	}

	@Override
	public boolean func_204509_a(IWorld worldIn, BlockPos pos, IBlockState state, IFluidState fluidStateIn) {
		// Example: an INVISIBLE, dry state offered Fluids.field_204546_a sets WATERLOGGED with
		// flag 3 and returns true. The same state already WATERLOGGED returns false.
		if (!state.func_177229_b(INVISIBLE)) {
			return false;
		} else if (!state.func_177229_b(WATERLOGGED) && fluidStateIn.func_206886_c() == Fluids.field_204546_a) {
			// The world is only changed when func_201670_d is false, yet true is returned either
			// way. The fluid is registered at pos through func_205219_F_ with the fluid's
			// func_205569_a value.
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
		// Draining clears WATERLOGGED and returns Fluids.field_204546_a. A dry state returns
		// Fluids.field_204541_a and leaves the world as it is.
		if (state.func_177229_b(WATERLOGGED)) {
			worldIn.func_180501_a(pos, state.func_206870_a(WATERLOGGED, false), 3);
			return Fluids.field_204546_a;
		} else {
			return Fluids.field_204541_a;
		}
	}
	
	@Override
	public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {

		if (worldIn.field_72995_K) {
			return;
		}
		StargateBaseTileEntity base = (StargateBaseTileEntity)worldIn.func_175625_s(pos);
		if (base != null) {
			// Only a base whose vortex state is not IDLE explodes, and a radius of 0 or less turns
			// the blast off. The centre is the middle of the block on X and Z and 2.5 above its
			// floor. Example: pos (10, 64, -3) gives (10.5, 66.5, -2.5).
			if (base.getVortexState() != StargateVortexState.IDLE) {
				final int radius = SGCraftRebornConfig.EXPLOSION_RADIUS.get();
				if (radius > 0) {
					final boolean causesFire = SGCraftRebornConfig.EXPLOSION_FLAME.get();
					// Passes no entity as the source of the blast.
					worldIn.func_72876_a(null, pos.func_177958_n() + 0.5, pos.func_177956_o() + 2.5, pos.func_177952_p() + 0.5, radius, causesFire);
				}
			}
		}
	}

	@Override
	public void onBlockExploded(IBlockState state, World world, BlockPos pos, Explosion explosion) {
		// Before super, which removes the block and with it the tile entity that the check reads.
		this.func_180652_a(world, pos, explosion);
		super.onBlockExploded(state, world, pos, explosion);
	}
}
