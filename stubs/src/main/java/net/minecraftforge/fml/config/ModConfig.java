// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public final Type type;
    public final ForgeConfigSpec spec;

    public ModConfig(Type type, ForgeConfigSpec spec) {
        this.type = type;
        this.spec = spec;
    }

    /**
     * Only COMMON here; Forge also has CLIENT and SERVER.
     */
    public enum Type {
        COMMON
    }
}
