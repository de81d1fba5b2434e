/*
 * Defines the mod's common config in a static initializer. Each define call adds a key with its
 * default, and range-checked keys also get their bounds. build then collects them into SPEC, which
 * the mod entry point registers.
 */
package fr.alrovia.sgcraftreborn.common.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class SGCraftRebornConfig {

    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.IntValue ENERGY_PER_FUEL_ITEM;
    public static final ForgeConfigSpec.BooleanValue LOG_STARGATE_EVENTS;
    public static final ForgeConfigSpec.IntValue EXPLOSION_RADIUS;
    public static final ForgeConfigSpec.BooleanValue EXPLOSION_FLAME;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // 0 is allowed. With 0, a consumed fuel item leaves the controller's energy at 0, so its
        // next tick takes another naquadah.
        ENERGY_PER_FUEL_ITEM = builder.defineInRange("energyPerFuelItem", 10000, 0, Integer.MAX_VALUE);
        LOG_STARGATE_EVENTS = builder.define("logStargateEvents", true);
        EXPLOSION_RADIUS = builder.defineInRange("explosionRadius", 5, 0, 100);
        EXPLOSION_FLAME = builder.define("explosionFlame", true);
        SPEC = builder.build();
    }
}
