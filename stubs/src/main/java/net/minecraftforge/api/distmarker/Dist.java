// Part of the stand-in for Minecraft 1.13.2 and Forge (stubs/): written for this mod, not the game's code.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
