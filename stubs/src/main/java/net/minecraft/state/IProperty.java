// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.state;

import java.util.List;

public interface IProperty<T extends Comparable<T>> {
    String getName();

    /** The first value is the one a new state container starts with. */
    List<T> getAllowedValues();
}
