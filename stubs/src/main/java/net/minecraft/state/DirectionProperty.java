// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.state;

import java.util.Arrays;

import net.minecraft.util.EnumFacing;

public class DirectionProperty extends EnumProperty<EnumFacing> {
    public DirectionProperty(String name, EnumFacing... values) {
        super(name, Arrays.asList(values));
    }
}
