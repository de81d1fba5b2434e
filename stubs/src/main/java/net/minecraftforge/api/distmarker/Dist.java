// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
