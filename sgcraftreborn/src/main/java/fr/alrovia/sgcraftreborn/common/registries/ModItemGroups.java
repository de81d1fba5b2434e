/*
 * Defines the mod's creative item group labelled "sgcraftreborn", which uses a fresh stargate base
 * stack as its icon.
 */
package fr.alrovia.sgcraftreborn.common.registries;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class ModItemGroups {
    public static final ItemGroup SGCRAFT_REBORN = new ItemGroup("sgcraftreborn") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModBlocks.STARGATE_BASE);
        }
    };
}
