// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.World;

/** The game in one process: the client's world and player, and the server's, over one store. */
public class Minecraft {
    private static Minecraft instance;
    public final World field_71441_e, serverWorld;
    public final EntityPlayer field_71439_g;
    public final EntityPlayerMP serverPlayer;
    public GuiScreen field_71462_r;

    public Minecraft() {
        instance = this;
        // Both worlds share one store and both players one inventory; in the game, client and
        // server keep separate copies synced over the network.
        World.Store store = new World.Store();
        serverWorld = new World(store, false);
        field_71441_e = new World(store, true);
        InventoryPlayer inventory = new InventoryPlayer();
        serverPlayer = new EntityPlayerMP(serverWorld, inventory);
        field_71439_g = new EntityPlayer(field_71441_e, inventory);
        inventory.field_70458_d = serverPlayer;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public void func_147108_a(GuiScreen screen) {
        GuiScreen old = field_71462_r;
        if (old != null) old.func_146281_b();
        field_71462_r = screen;
        if (screen != null) screen.setWorldAndResolution(this, new FontRenderer(), 427, 240);
        if (old != null || screen != null) serverWorld.event(screen == null ? "screen closed" : "screen opened: " + screen.getClass().getSimpleName());
    }
}
