// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityItemHandler {
    /**
     * A fixed instance here, whereas Forge fills this field by capability injection.
     */
    public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<>();
}
