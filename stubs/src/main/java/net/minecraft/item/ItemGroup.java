// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.item;

import java.util.Arrays;

public abstract class ItemGroup {
    public static ItemGroup[] field_78032_a = new ItemGroup[0];
    private final String label;
    private ItemStack icon;

    public ItemGroup(String label) {
        this.label = label;
        field_78032_a = Arrays.copyOf(field_78032_a, field_78032_a.length + 1);
        field_78032_a[field_78032_a.length - 1] = this;
    }

    public abstract ItemStack func_78016_d();

    public ItemStack func_151244_d() {
        if (icon == null) icon = func_78016_d();
        return icon;
    }

    public String getLabel() {
        return label;
    }
}
