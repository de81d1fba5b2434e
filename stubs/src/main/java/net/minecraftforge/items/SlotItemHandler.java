// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraftforge.items;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;

    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        super(null, index, x, y);
        this.itemHandler = itemHandler;
    }

    @Override
    public ItemStack func_75211_c() {
        return itemHandler.getStackInSlot(index);
    }

    @Override
    public void func_75215_d(ItemStack stack) {
        itemHandler.setStackInSlot(index, stack);
        func_75218_e();
    }

    /**
     * Only rejects empty stacks; Forge also checks that the handler would accept the stack.
     */
    @Override
    public boolean func_75214_a(ItemStack stack) {
        return !stack.func_190926_b();
    }

    @Override
    public int func_75219_a() {
        return itemHandler.getSlotLimit(index);
    }
}
