/*
 * Renders the controller's item form by handing a controller tile entity to the tile entity
 * renderer dispatcher, ignoring the stack it is given.
 */
package fr.alrovia.sgcraftreborn.client.models.tiles.items;

import fr.alrovia.sgcraftreborn.common.registries.tiles.StargateControllerTileEntity;

import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;

/**
 * Draws the controller's item as its tile entity.
 */
public class StargateControllerISTER extends TileEntityItemStackRenderer {

    /**
     * Created once per renderer and reused for every stack, so every controller item draws the
     * same. The shown code never places it in a world.
     */
    private final StargateControllerTileEntity controller = new StargateControllerTileEntity();

    @Override
    public void func_179022_a(ItemStack itemStackIn) {
        TileEntityRendererDispatcher.field_147556_a.func_203601_b(this.controller);
    }
}
