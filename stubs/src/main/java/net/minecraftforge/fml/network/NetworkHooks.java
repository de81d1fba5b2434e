// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IInteractionObject;
import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;

public class NetworkHooks {
    private static int lastWindowId;

    /** Opens the server container, then the client screen that the mod's GUI factory makes for it. */
    public static void openGui(EntityPlayerMP player, IInteractionObject containerSupplier, BlockPos pos) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a(null);
        Container container = containerSupplier.func_174876_a(player.field_71071_by, player);
        // Ids come from one static counter shared by all players and never wrapping, while Forge
        // takes the player's own next window id, which cycles from 1 to 100.
        container.field_75152_c = ++lastWindowId;
        player.field_71070_bA = container;
        container.func_75132_a(player);
        PacketBuffer data = new PacketBuffer().func_179255_a(pos);
        FMLPlayMessages.OpenContainer message = new FMLPlayMessages.OpenContainer(new ResourceLocation(containerSupplier.func_174875_k()), container.field_75152_c, data);
        GuiScreen screen = ModLoadingContext.get().getExtension(ExtensionPoint.GUIFACTORY).apply(message);
        if (screen instanceof GuiContainer) ((GuiContainer) screen).field_147002_h.field_75152_c = message.getWindowId();
        mc.func_147108_a(screen);
    }
}
