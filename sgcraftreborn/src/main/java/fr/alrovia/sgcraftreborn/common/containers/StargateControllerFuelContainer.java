/*
 * Builds the inventory view of a stargate controller: four fuel slots backed by the controller's
 * item handler, then the player's main grid and hotbar. Shift-click moves stacks between these two
 * ranges, and only stacks that NaquadahFuelSlot.isFuel accepts can go into fuel. On each sync pass
 * the controller's fuel is turned into a fixed-point fraction of the configured energy per fuel
 * item and sent as property 0. The client stores it for getEnergyScaled to read back as a value
 * from 0 to 1.
 */
package fr.alrovia.sgcraftreborn.common.containers;

import fr.alrovia.sgcraftreborn.common.config.SGCraftRebornConfig;
import fr.alrovia.sgcraftreborn.common.containers.slots.NaquadahFuelSlot;
import fr.alrovia.sgcraftreborn.common.registries.tiles.StargateControllerTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class StargateControllerFuelContainer extends Container {

    private final StargateControllerTileEntity controller;

    public StargateControllerFuelContainer(InventoryPlayer playerInv, BlockPos pos) {
        // Assumes the tile entity at pos is a controller; any other type fails this cast.
        this.controller = (StargateControllerTileEntity) playerInv.field_70458_d.field_70170_p.func_175625_s(pos);
        IItemHandler inventory = this.controller.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
                .orElseThrow(RuntimeException::new);

        // Fuel slots are added first so they take container indices 0–3, the range the shift-click
        // logic treats as fuel.
        this.func_75146_a(new NaquadahFuelSlot(inventory, 0, 174, 84));
        this.func_75146_a(new NaquadahFuelSlot(inventory, 1, 192, 84));
        this.func_75146_a(new NaquadahFuelSlot(inventory, 2, 174, 102));
        this.func_75146_a(new NaquadahFuelSlot(inventory, 3, 192, 102));

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Player inventory indices 9–35 form the main grid, 18 pixels apart; row 0, col 0
                // is inventory index 9 at (48, 124) and becomes container index 4.
                this.func_75146_a(new Slot(playerInv, col + row * 9 + 9, 48 + col * 18, 124 + row * 18));
            }
        }

        for (int col = 0; col < 9; col++) {
            this.func_75146_a(new Slot(playerInv, col, 48 + col * 18, 182));
        }
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack stackInSlot = slot.func_75211_c();
            itemstack = stackInSlot.func_77946_l();

            // From a fuel slot, try container slots 4–39 (end 40 is exclusive), starting from the
            // end so the hotbar is filled first.
            if (index < 4) {
                if (!this.func_75135_a(stackInSlot, 4, 40, true)) return ItemStack.field_190927_a;
            } else {
                // From a player slot, only fuel may move into slots 0–3; anything else returns
                // empty, so nothing moves.
                if (NaquadahFuelSlot.isFuel(stackInSlot)) {
                    if (!this.func_75135_a(stackInSlot, 0, 4, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else {
                    return ItemStack.field_190927_a;
                }
            }

            if (stackInSlot.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }

        return itemstack;
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return playerIn.func_174818_b(this.controller.func_174877_v()) <= 64.0;
    }

    public double getEnergyScaled() {
        return this.clientEnergyScaled / 10000D;
    }

    /**
     * Starting at -1 makes the first pass send, since computed values are non-negative for
     * non-negative fuel.
     */
    private int lastEnergyScaled = -1;
    private int clientEnergyScaled = 0;

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        // Example: fuel 250 with 1000 per item gives 0.25 × 10000 = 2500; a max of 0 or less sends
        // 0.
        double fuel = this.controller.getFuelLevel();
        double max = SGCraftRebornConfig.ENERGY_PER_FUEL_ITEM.get();

        // Scale 0.0000 to 1.0000 into 0 to 10000 for network transfer safely
        int currentEnergyScaled = (max > 0) ? (int)((fuel / max) * 10000D) : 0;

        for (IContainerListener listener : this.field_75149_d) {
            if (this.lastEnergyScaled != currentEnergyScaled) {
                listener.func_71112_a(this, 0, currentEnergyScaled);
            }
        }

        this.lastEnergyScaled = currentEnergyScaled;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_75137_b(int id, int data) {
        // Only property 0 is ever sent.
        if (id == 0) {
            this.clientEnergyScaled = data;
        }
    }
}
