// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraftforge.fml;

import java.util.function.Function;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.network.FMLPlayMessages;

public class ExtensionPoint<T> {
    /**
     * Only GUIFACTORY is defined here, though Forge's class has further points.
     */
    public static final ExtensionPoint<Function<FMLPlayMessages.OpenContainer, GuiScreen>> GUIFACTORY = new ExtensionPoint<>();
}
