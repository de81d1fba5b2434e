// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    protected final List<IContainerListener> field_75149_d = new ArrayList<>();
    public int field_75152_c;

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public void func_75132_a(IContainerListener listener) {
        field_75149_d.add(listener);
    }

    /**
     * Empty here; Minecraft compares each slot with the stack it last sent and tells the listeners
     * of changes.
     */
    public void func_75142_b() {}

    public void func_75137_b(int id, int data) {}

    public abstract boolean func_75145_c(EntityPlayer playerIn);

    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        return ItemStack.field_190927_a;
    }

    /** Tops up stacks of the same item in [start, end), then fills empty slots that take it. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.func_190926_b(); i++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - i : start + i);
                ItemStack there = slot.func_75211_c();
                int room = Math.min(slot.func_75219_a(), stack.func_77976_d()) - there.func_190916_E();
                // Stacks match on item alone here; Minecraft's merge also requires equal tags.
                if (pass == 0 && there.func_77969_a(stack) && room > 0) {
                    int n = Math.min(room, stack.func_190916_E());
                    there.func_190917_f(n);
                    stack.func_190918_g(n);
                    slot.func_75218_e();
                    moved = true;
                } else if (pass == 1 && there.func_190926_b() && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.split(Math.min(room, stack.func_190916_E())));
                    moved = true;
                }
            }
        }
        return moved;
    }

    /** A click on a slot: shift moves the stack across, else the cursor picks up, puts down or swaps. */
    public void click(int index, boolean shift, EntityPlayer player) {
        // Minecraft has no such method; its slot click also handles dragging, throwing and hotbar
        // swaps.
        Slot slot = field_75151_b.get(index);
        if (shift) {
            ItemStack moved = func_82846_b(player, index);
            while (!moved.func_190926_b() && moved.func_77969_a(slot.func_75211_c())) moved = func_82846_b(player, index);
            return;
        }
        InventoryPlayer inventory = player.field_71071_by;
        ItemStack cursor = inventory.cursor, there = slot.func_75211_c();
        if (cursor.func_190926_b()) {
            inventory.cursor = there;
            slot.func_75215_d(ItemStack.field_190927_a);
        } else if (slot.func_75214_a(cursor)) {
            if (there.func_77969_a(cursor)) {
                int n = Math.min(cursor.func_190916_E(), slot.func_75219_a() - there.func_190916_E());
                there.func_190917_f(n);
                cursor.func_190918_g(n);
                slot.func_75218_e();
                if (cursor.func_190926_b()) inventory.cursor = ItemStack.field_190927_a;
            } else {
                slot.func_75215_d(cursor);
                inventory.cursor = there;
            }
        }
    }
}
