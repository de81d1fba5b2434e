// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.state;

import java.util.Arrays;
import java.util.List;

public class BooleanProperty implements IProperty<Boolean> {
    private final String name;

    protected BooleanProperty(String name) {
        this.name = name;
    }

    public static BooleanProperty func_177716_a(String name) {
        return new BooleanProperty(name);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<Boolean> getAllowedValues() {
        return Arrays.asList(false, true);
    }
}
