// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStackHandler implements IItemHandler {
    protected final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    @Override
    public int getSlots() {
        return stacks.length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack there = stacks[slot];
        ItemStack taken = there.func_77946_l();
        taken.func_190920_e(Math.min(amount, there.func_190916_E()));
        if (!simulate) there.func_190918_g(taken.func_190916_E());
        return taken;
    }

    @Override
    public int getSlotLimit(int slot) {
        return 64;
    }

    /**
     * Each stack is stored under its slot number as key, whereas Forge writes an Items list with
     * Slot tags plus a Size, so the two formats do not mix.
     */
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        for (int i = 0; i < stacks.length; i++) {
            if (!stacks[i].func_190926_b()) nbt.func_74782_a(String.valueOf(i), stacks[i].func_77955_b(new NBTTagCompound()));
        }
        return nbt;
    }

    public void deserializeNBT(NBTTagCompound nbt) {
        for (int i = 0; i < stacks.length; i++) {
            String key = String.valueOf(i);
            stacks[i] = nbt.func_74764_b(key) ? ItemStack.func_199557_a(nbt.func_74775_l(key)) : ItemStack.field_190927_a;
        }
    }
}
