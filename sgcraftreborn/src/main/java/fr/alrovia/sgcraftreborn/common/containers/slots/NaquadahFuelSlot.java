/*
 * A slot-item-handler slot that accepts only naquadah. It exposes the same test statically so the
 * controller's tick applies the same fuel rule.
 */
package fr.alrovia.sgcraftreborn.common.containers.slots;

import fr.alrovia.sgcraftreborn.common.registries.ModItems;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * A controller's fuel slot: it takes naquadah only.
 */
public class NaquadahFuelSlot extends SlotItemHandler {

    public NaquadahFuelSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return isFuel(stack);
    }

    /**
     * Compares the stack's item with ModItems.NAQUADAH by reference; count and tags are not
     * checked.
     */
    public static boolean isFuel(ItemStack stack) {
        return stack.func_77973_b() == ModItems.NAQUADAH;
    }
}
