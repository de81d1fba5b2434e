// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.fluid.IFluidState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
    protected final StateContainer<Block, IBlockState> field_176227_L;
    private IBlockState defaultState;

    public Block(Properties properties) {
        StateContainer.Builder<Block, IBlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        field_176227_L = builder.create(BlockState::new);
        defaultState = field_176227_L.func_177621_b();
    }

    protected void func_206840_a(StateContainer.Builder<Block, IBlockState> builder) {}

    protected final void func_180632_j(IBlockState state) {
        defaultState = state;
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    public IBlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P();
    }

    public void func_196259_b(IBlockState state, World worldIn, BlockPos pos, IBlockState oldState) {}

    /** Removes the tile entity once another block takes the place. */
    public void func_196243_a(IBlockState state, World worldIn, BlockPos pos, IBlockState newState, boolean isMoving) {
        if (hasTileEntity(state) && state.func_177230_c() != newState.func_177230_c()) worldIn.removeTileEntity(pos);
    }

    public boolean func_196250_a(IBlockState state, World worldIn, BlockPos pos, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {}

    public IBlockState func_196271_a(IBlockState stateIn, EnumFacing facing, IBlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return stateIn;
    }

    public IFluidState func_204507_t(IBlockState state) {
        return Fluids.field_204541_a.func_207204_a(false);
    }

    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    public boolean isNormalCube(IBlockState state, IBlockReader world, BlockPos pos) {
        return true;
    }

    public boolean func_176214_u(IBlockState state) {
        return true;
    }

    public int func_200011_d(IBlockState state, IBlockReader worldIn, BlockPos pos) {
        return 15;
    }

    public boolean func_200123_i(IBlockState state, IBlockReader reader, BlockPos pos) {
        return false;
    }

    public boolean hasTileEntity(IBlockState state) {
        return false;
    }

    public TileEntity createTileEntity(IBlockState state, IBlockReader world) {
        return null;
    }

    public IItemProvider func_199769_a(IBlockState state, World worldIn, BlockPos pos, int fortune) {
        return this;
    }

    public int func_196264_a(IBlockState state, Random random) {
        return 1;
    }

    public int func_196251_a(IBlockState state, int fortune, World worldIn, BlockPos pos, Random random) {
        return func_196264_a(state, random);
    }

    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {}

    /** Forge's own: the block turns to air, then hears of the explosion. */
    public void onBlockExploded(IBlockState state, World world, BlockPos pos, Explosion explosion) {
        world.func_180501_a(pos, Blocks.AIR.func_176223_P(), 3);
        func_180652_a(world, pos, explosion);
    }

    @Override
    public Item func_199767_j() {
        return Item.func_150898_a(this);
    }

    @Override
    public String toString() {
        // Gives the bare registry name, unlike Minecraft, where the name is wrapped as
        // Block{name}.
        return String.valueOf(getRegistryName());
    }

    public static class Properties {
        /**
         * The material is dropped here and func_200948_a ignores both numbers, unlike Minecraft,
         * where Properties keeps material, hardness and resistance for the block.
         */
        public static Properties func_200945_a(Material material) {
            return new Properties();
        }

        public Properties func_200948_a(float hardness, float resistance) {
            return this;
        }
    }
}
