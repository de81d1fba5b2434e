// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    /**
     * Plain items here; the game's buckets fill and empty.
     */
    public static final Item field_151131_as = new Item(new Item.Properties()).setRegistryName("minecraft", "water_bucket");
    public static final Item BUCKET = new Item(new Item.Properties()).setRegistryName("minecraft", "bucket");
}
