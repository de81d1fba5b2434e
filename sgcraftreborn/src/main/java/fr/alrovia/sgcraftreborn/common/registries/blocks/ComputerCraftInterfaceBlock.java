/*
 * Declares a directional block that always carries a ComputerCraftInterfaceTileEntity. FACING is
 * the one property func_206840_a registers. It starts as NORTH in the default state and is
 * replaced at placement by a value taken from the use context.
 */
package fr.alrovia.sgcraftreborn.common.registries.blocks;

import fr.alrovia.sgcraftreborn.common.registries.tiles.ComputerCraftInterfaceTileEntity;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockReader;

public class ComputerCraftInterfaceBlock extends Block {

    public static final DirectionProperty FACING = BlockStateProperties.field_208155_H;

    public ComputerCraftInterfaceBlock(Properties properties) {
        super(properties);
        // FACING is set on a state taken from field_176227_L. super(properties) fills that from
        // what func_206840_a registers, so the property list and this default must stay in step.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, EnumFacing.NORTH));
    }

    protected void func_206840_a(StateContainer.Builder<Block, IBlockState> builder) {
        builder.func_206894_a(FACING);
    }

    @Override
    public IBlockState func_196258_a(BlockItemUseContext context) {
        // The placed facing is func_176734_d of the context's func_196010_d, so the NORTH default
        // only survives where no placement context is used.
        return this.func_176223_P().func_206870_a(FACING, context.func_196010_d().func_176734_d());
    }
    
    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }
	
	@Nullable
	@Override
	public TileEntity createTileEntity(IBlockState state, IBlockReader world) {
		// Returns a new tile entity on each call, so no two positions share one.
		return new ComputerCraftInterfaceTileEntity();
	}
}
