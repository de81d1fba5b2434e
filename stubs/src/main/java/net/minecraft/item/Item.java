// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    private final ItemGroup group;
    private final Supplier<Callable<TileEntityItemStackRenderer>> teisr;

    public Item(Properties properties) {
        this.group = properties.group;
        this.teisr = properties.teisr;
    }

    public static Item func_150898_a(Block block) {
        // A block with no item gives null here, where Minecraft gives air.
        return BLOCK_TO_ITEM.get(block);
    }

    public ItemGroup getGroup() {
        return group;
    }

    /** Forge's: the renderer that draws this item, when it has its own. */
    public TileEntityItemStackRenderer getTileEntityItemStackRenderer() throws Exception {
        // With no renderer set this gives null; Forge gives the shared default renderer instead.
        return teisr == null ? null : teisr.get().call();
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    public static class Properties {
        private ItemGroup group;
        private Supplier<Callable<TileEntityItemStackRenderer>> teisr;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Properties setTEISR(Supplier<Callable<TileEntityItemStackRenderer>> teisr) {
            this.teisr = teisr;
            return this;
        }
    }
}
