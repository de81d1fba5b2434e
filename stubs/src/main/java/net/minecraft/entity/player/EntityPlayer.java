// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
    public final InventoryPlayer field_71071_by;
    public Container field_71070_bA;
    public boolean creative;

    public EntityPlayer(World world, InventoryPlayer inventory) {
        super(world);
        this.field_71071_by = inventory;
    }

    /** The main hand holds the selected hotbar slot; this stand-in has no off-hand slot. */
    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? field_71071_by.getCurrentItem() : ItemStack.field_190927_a;
    }

    public boolean func_184812_l_() {
        return creative;
    }
}
