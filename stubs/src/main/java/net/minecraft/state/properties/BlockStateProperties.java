// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.util.EnumFacing;

public class BlockStateProperties {
    public static final DirectionProperty field_208155_H = new DirectionProperty("facing", EnumFacing.values());
    public static final DirectionProperty field_208157_J = new DirectionProperty("facing", EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST);
    public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
}
