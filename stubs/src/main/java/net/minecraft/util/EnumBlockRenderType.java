// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.util;

public enum EnumBlockRenderType {
    /**
     * Minecraft also has INVISIBLE and LIQUID.
     */
    MODEL, ENTITYBLOCK_ANIMATED
}
