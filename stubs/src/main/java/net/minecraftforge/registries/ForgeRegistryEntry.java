// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        // Renaming is allowed here, whereas Forge throws if a registry name is already set.
        this.registryName = name;
        return (V) this;
    }

    public final V setRegistryName(String namespace, String name) {
        return setRegistryName(new ResourceLocation(namespace, name));
    }

    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
