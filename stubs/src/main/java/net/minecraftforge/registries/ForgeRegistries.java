// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new Registry<>();
    public static final IForgeRegistry<Item> ITEMS = new Registry<>();
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new Registry<>();

    private static class Registry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        @Override
        public void register(V value) {
            // A second entry under the same name replaces the first here, whereas Forge's registry
            // rejects a name registered twice.
            entries.put(value.getRegistryName(), value);
        }

        @Override
        @SafeVarargs
        public final void registerAll(V... values) {
            for (V value : values) register(value);
        }

        @Override
        public V getValue(ResourceLocation key) {
            return entries.get(key);
        }

        @Override
        public Collection<V> getValues() {
            return entries.values();
        }
    }
}
