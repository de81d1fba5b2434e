// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int count;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? null : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        if (this != field_190927_a) this.count = count;
    }

    public void func_190917_f(int n) {
        func_190920_e(count + n);
    }

    public void func_190918_g(int n) {
        func_190917_f(-n);
    }

    public ItemStack func_77946_l() {
        return func_190926_b() ? field_190927_a : new ItemStack(item, count);
    }

    /** Takes n items off into a new stack. */
    public ItemStack split(int n) {
        ItemStack taken = new ItemStack(item, Math.min(n, func_190916_E()));
        func_190918_g(taken.count);
        return taken;
    }

    public int func_77976_d() {
        // Always 64 here; Minecraft takes the limit from the item.
        return 64;
    }

    public boolean func_77969_a(ItemStack other) {
        return !func_190926_b() && !other.func_190926_b() && item == other.item;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74778_a("id", String.valueOf(item.getRegistryName()));
        // Count is stored as an int and no tag is written; Minecraft stores a byte and the stack's
        // tag.
        nbt.func_74768_a("Count", count);
        return nbt;
    }

    public static ItemStack func_199557_a(NBTTagCompound nbt) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        return item == null ? field_190927_a : new ItemStack(item, nbt.func_74762_e("Count"));
    }

    @Override
    public String toString() {
        return func_190926_b() ? "nothing" : count + " x " + item;
    }
}
