package fr.alrovia.sgcraftreborn.common.containers;

import fr.alrovia.sgcraftreborn.common.registries.tiles.StargateBaseTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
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
                this.func_75146_a(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 51 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.func_75146_a(new Slot(playerInv, col, 8 + col * 18, 109));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return playerIn.func_174818_b(this.base.func_174877_v()) <= 64.0;
    }
}
