// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.tileentity;

import java.util.function.Supplier;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    /** Blocks make their own tile entities here, so a type is only a registered name. */
    public static class Builder<T extends TileEntity> {
        public static <T extends TileEntity> Builder<T> func_200963_a(Supplier<? extends T> factory) {
            // The factory is dropped; Minecraft's type keeps it to create tile entities.
            return new Builder<>();
        }

        /** The game takes a data fixer type here; this stand-in has none. */
        public TileEntityType<T> func_206865_a(Object dataFixerType) {
            return new TileEntityType<>();
        }
    }
}
