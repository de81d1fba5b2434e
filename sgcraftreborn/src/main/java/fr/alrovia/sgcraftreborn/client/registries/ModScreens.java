/*
 * Client-side screen routing. register hooks openContainer into the loader's GUI factory extension
 * point, so containers the server opens arrive here as messages whose extra data holds a block
 * position. open builds the controller's main screen directly from caller-supplied values. Which
 * container screen openContainer returns depends only on the tile entity found at that position in
 * the client world.
 */
package fr.alrovia.sgcraftreborn.client.registries;

import fr.alrovia.sgcraftreborn.client.screens.StargateBaseScreen;
import fr.alrovia.sgcraftreborn.client.screens.StargateControllerFuelScreen;
import fr.alrovia.sgcraftreborn.client.screens.StargateControllerScreen;
import fr.alrovia.sgcraftreborn.common.containers.StargateBaseContainer;
import fr.alrovia.sgcraftreborn.common.containers.StargateControllerFuelContainer;
import fr.alrovia.sgcraftreborn.common.registries.blocks.states.StargateControllerStatus;
import fr.alrovia.sgcraftreborn.common.registries.tiles.StargateBaseTileEntity;
import fr.alrovia.sgcraftreborn.common.registries.tiles.StargateControllerTileEntity;
import fr.alrovia.sgcraftreborn.common.util.math.ExtendedPos;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * The client's screens: those opened by id, and those the server opens for a container.
 */
public class ModScreens {

    public static void register() {
        ModLoadingContext.get().registerExtensionPoint(ExtensionPoint.GUIFACTORY, () -> ModScreens::openContainer);
    }

    public static void open(String id, Object... args) {
        // Only "controller_main" exists, and any other id throws. args must be an ExtendedPos, a
        // StargateControllerStatus and a Boolean, in that order. A wrong type or too few elements
        // throws ClassCastException or ArrayIndexOutOfBoundsException, and a null third element
        // fails when unboxed.
        if (!id.equals("controller_main")) throw new IllegalArgumentException("no screen " + id);
        Minecraft.func_71410_x().func_147108_a(new StargateControllerScreen((ExtendedPos) args[0], (StargateControllerStatus) args[1], (Boolean) args[2]));
    }

    private static GuiScreen openContainer(FMLPlayMessages.OpenContainer message) {
        Minecraft mc = Minecraft.func_71410_x();
        // The position is the first thing read from the message's extra data, so whatever sends
        // the message must write it there first.
        BlockPos pos = message.getAdditionalData().func_179259_c();
        InventoryPlayer playerInv = mc.field_71439_g.field_71071_by;
        TileEntity te = mc.field_71441_e.func_175625_s(pos);
        // The fuel container is built from the position, while the base container gets the tile
        // entity itself.
        if (te instanceof StargateControllerTileEntity) return new StargateControllerFuelScreen(new StargateControllerFuelContainer(playerInv, pos));
        if (te instanceof StargateBaseTileEntity) return new StargateBaseScreen(new StargateBaseContainer(playerInv, (StargateBaseTileEntity) te));
        // With neither tile entity at the position, for example because the block is gone by the
        // time the message arrives, no screen is built.
        return null;
    }
}
