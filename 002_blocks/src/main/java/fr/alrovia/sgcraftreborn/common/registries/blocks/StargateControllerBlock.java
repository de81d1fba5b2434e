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
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * A controller carries FACING and STATUS as well as waterlogging. Unlike ring and chevron blocks,
 * it accepts fluid whatever its state.
 */
public class StargateControllerBlock extends Block implements ISpecialItemRenderer, IWaterLoggable {

    public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
    public static final EnumProperty<StargateControllerStatus> STATUS = EnumProperty.func_177709_a("status", StargateControllerStatus.class);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public StargateControllerBlock(Properties properties) {
        super(properties);
        // Default state faces NORTH, is UNLINKED and is dry.
        this.func_180632_j((BlockState)((BlockState)((BlockState)((BlockState)this.field_176227_L.func_177621_b())
            .func_206870_a(FACING, Direction.NORTH)).func_206870_a(STATUS, StargateControllerStatus.UNLINKED))
            .func_206870_a(WATERLOGGED, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING, STATUS, WATERLOGGED);
    }
    
    @Override
    public boolean hasTileEntity(BlockState state) {
        // Every controller has a tile entity, and createTileEntity builds a new one on each call.
        return true;
    }

    @Override
    public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return false;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new StargateControllerTileEntity();
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        // Placement always starts UNLINKED and dry, even in water. Only FACING comes from the
        // placing context.
        return (BlockState)((BlockState)((BlockState)this.func_176223_P()
                .func_206870_a(FACING, context.func_195992_f()))
                .func_206870_a(STATUS, StargateControllerStatus.UNLINKED))
                .func_206870_a(WATERLOGGED, false);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Two faces act differently. The top opens the main screen on the client, and the
        // func_176734_d() face of FACING opens a container GUI on the server.
        Direction side = hit.func_216354_b();

        // Check for top face interaction
        // Client use for top face interaction (screen opening)
        if(worldIn.field_72995_K && side == Direction.UP) {
            StargateControllerTileEntity controller = (StargateControllerTileEntity) worldIn.func_175625_s(pos);
            if(controller != null && controller.isLinked()) {
                ExtendedPos linkedPos = controller.getLinkedStargate();
                // A controller that is linked but has no stored position consumes the click
                // without opening anything.
                if(linkedPos == null) return ActionResultType.SUCCESS;
                TileEntity baseTe = worldIn.func_175625_s(linkedPos);
                // False when the linked base's tile entity is missing or of another type, so the
                // screen then opens without the chevron option.
                boolean hasChevron = baseTe instanceof StargateBaseTileEntity && ((StargateBaseTileEntity) baseTe).hasChevronUpgrade();
                
                // Screens only exist on the client
                DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> {
                    // Status and position are read from the state and pos of this click, while
                    // hasChevron was computed before the lambda.
                    ExtendedPos exPos = new ExtendedPos(pos, worldIn.field_73011_w.func_186058_p().func_186068_a());
                    StargateControllerStatus status = (StargateControllerStatus)state.func_177229_b(STATUS);
                    ModScreens.open("controller_main", exPos, status, hasChevron);
                });

                // Both branches return SUCCESS, so an unlinked controller still consumes top-face
                // clicks on the client.
                return ActionResultType.SUCCESS;
            } else return ActionResultType.SUCCESS;
        }

        // Server use for front face
        if(!worldIn.field_72995_K) {
            Direction blockFacing = state.func_177229_b(FACING);
            // The clickable face is the func_176734_d() of FACING, not FACING itself.
            if(side == blockFacing.func_176734_d()) {
                TileEntity controller = worldIn.func_175625_s(pos);
                if(controller instanceof StargateControllerTileEntity) {
                    // The ServerPlayerEntity cast relies on this branch running only when
                    // field_72995_K is false.
                    NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider) controller, pos);
                    return ActionResultType.SUCCESS;
                }
            }
        }

        // Every path ends in SUCCESS, so clicks on other faces are consumed as well, and nothing
        // is passed on.
        return ActionResultType.SUCCESS;
    }

    @Override
    public void onBlockExploded(BlockState state, World world, BlockPos pos, net.minecraft.world.Explosion explosion) {
        if (!world.field_72995_K) {
            StargateControllerTileEntity controller = (StargateControllerTileEntity) world.func_175625_s(pos);
            controller.getLinkedStargateTE(world);
        }
    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // The inventory is dropped only when the block type changes and only on the server. Pure
        // state changes such as STATUS or WATERLOGGED keep it.
        if (state.func_177230_c() != newState.func_177230_c()) {
            if(!worldIn.field_72995_K) {
                // The tile entity is read before the super call below.
                TileEntity te = worldIn.func_175625_s(pos);
                if(te instanceof StargateControllerTileEntity) {
                    StargateControllerTileEntity controller = (StargateControllerTileEntity) te;
                    
                    // Drop inventory
                    controller.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(cap -> {
                        IItemHandler inventory = (IItemHandler) cap;
                        // Empty stacks are skipped. Drops use the integer block coordinates with
                        // no offset, so a controller at (10, 64, -3) drops at 10, 64, -3.
                        for(int i = 0; i < inventory.getSlots(); i++) {
                            ItemStack stack = inventory.getStackInSlot(i);
                            if(!stack.func_190926_b()) {
                                net.minecraft.inventory.InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
                            }
                        }
                    });
                }
            }

            super.func_196243_a(state, worldIn, pos, newState, isMoving);
        }
    }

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
            // Clears WATERLOGGED before reporting field_204546_a as taken. A dry controller
            // returns field_204541_a and the world is left as it was.
            worldIn.func_180501_a(pos, state.func_206870_a(WATERLOGGED, false), 3);
            return Fluids.field_204546_a;
        }
        return Fluids.field_204541_a;
    }


    @Override
    public boolean func_204510_a(IBlockReader reader, BlockPos pos, BlockState state, Fluid fluidIn) {
        // With no INVISIBLE gate, any controller state accepts field_204546_a here, but
        // func_204509_a still refuses once WATERLOGGED is set.
        return fluidIn == Fluids.field_204546_a;
    }

    @Override
    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, IFluidState fluidStateIn) {
        if (!state.func_177229_b(WATERLOGGED) && fluidStateIn.func_206886_c() == Fluids.field_204546_a) {
            if (!worldIn.func_201670_d()) {
                // The world is written only when func_201670_d() is false, yet true is returned in
                // both cases.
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
    public BlockRenderType func_149645_b(BlockState state) {
        // The block model comes from its tile entity renderer, and getISTER supplies the item
        // form.
        return BlockRenderType.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public Callable<ItemStackTileEntityRenderer> getISTER() {
        // Each call of the returned Callable makes a new StargateControllerISTER.
        return StargateControllerISTER::new;
    }

    @Override
    public IFluidState func_204507_t(BlockState state) {
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (stateIn.func_177229_b(WATERLOGGED)) {
            // While waterlogged, every neighbour update hands the contained fluid back to the
            // world before super runs.
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }
}
