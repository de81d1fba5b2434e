/*
 * Container for a merged base's screen. It adds the base's five item-handler slots, then the
 * player's main inventory rows, then the hotbar. func_82846_b moves stacks between the base group
 * and the player group. Its index ranges rely on the slot order set in the constructor, so that
 * order must not change.
 */
package fr.alrovia.sgcraftreborn.common.containers;

import fr.alrovia.sgcraftreborn.common.registries.tiles.StargateBaseTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

/**
 * A merged base's screen: slots 0-4 hold its inventory, 5-31 the main inventory, 32-40 the hotbar.
 */
public class StargateBaseContainer extends Container {

    private final StargateBaseTileEntity base;

    public StargateBaseContainer(InventoryPlayer playerInv, StargateBaseTileEntity base) {
        this.base = base;
        for (int i = 0; i < 5; i++) {
            this.func_75146_a(new SlotItemHandler(base.getInventory(), i, 44 + i * 18, 20));
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Player inventory indices 9..35 fill the three main rows via col + row * 9 + 9;
                // for example row 2, col 8 gives 35. Rows sit 18 pixels apart, starting at y 51.
                this.func_75146_a(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 51 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // The hotbar uses player inventory indices 0..8, which become container slots 32..40.
            this.func_75146_a(new Slot(playerInv, col, 8 + col * 18, 109));
        }
    }

    /** The base's slots empty into the player's, and the player's into the base's. */
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        Slot slot = this.field_75151_b.get(index);
        ItemStack stackInSlot = slot.func_75211_c();
        // The copy keeps the contents from before the move for the return value. The checks after
        // the move inspect stackInSlot itself.
        ItemStack itemstack = stackInSlot.func_77946_l();
        // A base slot (index below 5) is offered container slots 5 up to 41 exclusive with the
        // flag true. A player slot is offered base slots 0 up to 5 with false. An empty slot, or a
        // false result, returns the empty stack.
        if (stackInSlot.func_190926_b() || !(index < 5 ? this.func_75135_a(stackInSlot, 5, 41, true) : this.func_75135_a(stackInSlot, 0, 5, false))) {
            return ItemStack.field_190927_a;
        }
        if (stackInSlot.func_190926_b()) {
            slot.func_75215_d(ItemStack.field_190927_a);
        } else {
            slot.func_75218_e();
        }
        return itemstack;
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        // The base screen stays usable only while func_174818_b of the base's position is at most
        // 64.0.
        return playerIn.func_174818_b(this.base.func_174877_v()) <= 64.0;
    }
}
