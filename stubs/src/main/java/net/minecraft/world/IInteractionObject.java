// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

public interface IInteractionObject {
    Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn);

    String func_174875_k();
}
