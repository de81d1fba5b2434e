// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    /** This stand-in is a client with its own server inside. */
    public static final Dist DIST = Dist.CLIENT;

    public static void runWhenOn(Dist dist, Supplier<Runnable> toRun) {
        if (dist == DIST) toRun.get().run();
    }
}
