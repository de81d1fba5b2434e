/*
 * Gives each test a freshly loaded game and its server world, collects the mod logger's messages
 * in LOG, and offers helpers that run text commands and read states, tile entities and NBT by
 * coordinates. captureLog runs once per class, while load runs before every test and clears LOG,
 * so LOG holds only the current test's messages.
 */
package fr.alrovia.sgcraftreborn;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.state.IProperty;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** Loads the mod in the game stand-in as its launcher does, with the player at 0 64 5 looking north. */
abstract class GameTestBase {
    static final List<String> LOG = new ArrayList<>();
    /**
     * Offsets {dx, dy} from the base at 0 64 0 for a frame five blocks wide and tall, from x -2 to
     * 2 and y 64 to 68; {2, 1} is the ring at 2 65 0.
     */
    static final int[][] CHEVRONS = {{-2, 0}, {2, 0}, {-2, 2}, {2, 2}, {-2, 4}, {0, 4}, {2, 4}};
    static final int[][] RINGS = {{-1, 0}, {1, 0}, {-2, 1}, {2, 1}, {-2, 3}, {2, 3}, {-1, 4}, {1, 4}};
    Main game;
    World world;

    @BeforeAll
    static void captureLog() {
        AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                // Keeps only the formatted text, so asserts match messages without a level or
                // logger name.
                LOG.add(event.getMessage().getFormattedMessage());
            }
        };
        appender.start();
        ((Logger) SGCraftReborn.LOGGER).addAppender(appender);
    }

    @BeforeEach
    void load() throws Exception {
        game = new Main(SGCraftReborn.class.getName());
        world = game.mc.serverWorld;
        LOG.clear();
        run("tp 0 64 5 north", "creative on");
    }

    String run(String... commands) {
        StringBuilder out = new StringBuilder();
        // The outputs are joined so that callers can search all of them at once with contains.
        for (String command : commands) out.append(game.run(command));
        return out.toString();
    }

    IBlockState state(int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z));
    }

    <T extends Comparable<T>> T get(int x, int y, int z, IProperty<T> property) {
        return state(x, y, z).func_177229_b(property);
    }

    @SuppressWarnings("unchecked")
    <T extends TileEntity> T te(int x, int y, int z) {
        // The cast is unchecked, so a wrong type fails with ClassCastException only where the
        // caller uses the result.
        return (T) world.func_175625_s(new BlockPos(x, y, z));
    }

    NBTTagCompound nbt(int x, int y, int z) {
        return te(x, y, z).func_189515_b(new NBTTagCompound());
    }

    /** Places the frame parts of a gate whose base stands at 0 64 0, facing south. */
    void placeParts(int[][] cells, String block) {
        run("hold sgcraftreborn:" + block);
        // Each {dx, dy} becomes dx, 64 + dy, 0; for example {-2, 4} gives -2 68 0.
        for (int[] cell : cells) run("place " + cell[0] + " " + (64 + cell[1]) + " 0");
    }

    void buildGate() {
        placeParts(CHEVRONS, "stargate_chevron");
        placeParts(RINGS, "stargate_ring");
        run("hold sgcraftreborn:stargate_base", "place 0 64 0");
    }
}
