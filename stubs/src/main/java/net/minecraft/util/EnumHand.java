// Part of the stand-in for Minecraft 1.13.2 and Forge (stubs/): written for this mod, not the game's code.
package net.minecraft.util;

public enum EnumHand {
    MAIN_HAND, OFF_HAND
}
