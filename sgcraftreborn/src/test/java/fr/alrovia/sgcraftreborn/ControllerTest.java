/*
 * Drives the stargate controller through text commands sent to a freshly loaded game, then checks
 * block properties, tile entity NBT, screens, containers, log lines and drops. Every controller
 * goes at 0 64 3, three blocks south of the base that buildGate places at 0 64 0, and the player
 * starts at 0 64 5.
 */
package fr.alrovia.sgcraftreborn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.alrovia.sgcraftreborn.client.models.tiles.items.StargateControllerISTER;
import fr.alrovia.sgcraftreborn.client.screens.StargateControllerScreen;
import fr.alrovia.sgcraftreborn.common.containers.StargateControllerFuelContainer;
import fr.alrovia.sgcraftreborn.common.network.packets.StargateCloseVortexPacket;
import fr.alrovia.sgcraftreborn.common.registries.ModBlocks;
import fr.alrovia.sgcraftreborn.common.registries.blocks.StargateControllerBlock;
import fr.alrovia.sgcraftreborn.common.registries.blocks.states.StargateControllerStatus;
import fr.alrovia.sgcraftreborn.common.registries.tiles.StargateControllerTileEntity;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

class ControllerTest extends GameTestBase {

    /**
     * Status of the controller at 0 64 3, where every test places one.
     */
    StargateControllerStatus status() {
        return get(0, 64, 3, StargateControllerBlock.STATUS);
    }

    /**
     * The vortexState string the base at 0 64 0 saves, which the tests expect to read OPEN or
     * IDLE.
     */
    String vortex() {
        return nbt(0, 64, 0).func_74779_i("vortexState");
    }

    /**
     * The stack in a slot of the server player's open container, as text; the asserts expect an
     * empty slot to read nothing.
     */
    String slot(int index) {
        return game.mc.serverPlayer.field_71070_bA.field_75151_b.get(index).func_75211_c().toString();
    }

    @Test
    void aControllerLinksToAMergedGateWithinReachAndFacesThePlayer() {
        buildGate();
        // The second controller goes four blocks further south after the player turns east; the
        // asserts show FACING follows the look direction at placement, and only the controller at
        // 0 64 3 links.
        run("hold sgcraftreborn:stargate_controller", "place 0 64 3", "tp 0 64 9 east", "place 0 64 7");
        assertEquals(StargateControllerStatus.LINKED, status());
        assertEquals(EnumFacing.NORTH, get(0, 64, 3, StargateControllerBlock.FACING));
        assertEquals(StargateControllerStatus.UNLINKED, get(0, 64, 7, StargateControllerBlock.STATUS));
        assertEquals(EnumFacing.EAST, get(0, 64, 7, StargateControllerBlock.FACING));
    }

    @Test
    void theTopFaceOpensTheControllerScreenOfALinkedControllerOnly() {
        run("hold sgcraftreborn:stargate_controller", "place 0 64 3");
        assertFalse(run("use 0 64 3 up").contains("error"));
        assertNull(game.mc.field_71462_r);
        buildGate();
        // Broken and placed again once the gate stands, as in the first test; the chevron upgrade
        // is then installed on the base before the top face is used.
        run("break 0 64 3", "hold sgcraftreborn:stargate_controller", "place 0 64 3", "hold sgcraftreborn:stargate_chevron_upgrade", "use 0 64 0 sneak", "use 0 64 3 up");
        assertInstanceOf(StargateControllerScreen.class, game.mc.field_71462_r);
        String screen = run("screen");
        assertTrue(screen.contains("Controller at 0 64 3 in dimension 0") && screen.contains("Status: linked") && screen.contains("Chevron upgrade: installed"), screen);
        assertTrue(run("break 0 64 0", "use 0 64 3 up", "screen").contains("Chevron upgrade: none"));
    }

    @Test
    void theFuelContainerTakesNaquadahOnlyAndTurnsItIntoEnergy() {
        // Using the controller without naming the top face opens the fuel container instead of the
        // screen.
        run("hold sgcraftreborn:stargate_controller", "place 0 64 3", "slot 1", "hold sgcraftreborn:stargate_iris_upgrade", "slot 0", "hold sgcraftreborn:naquadah 5", "use 0 64 3");
        assertInstanceOf(StargateControllerFuelContainer.class, game.mc.serverPlayer.field_71070_bA);
        // From where the items were held, slots 31 and 32 hold the naquadah and the iris upgrade;
        // the upgrade neither shift-moves in nor goes into slot 1 by hand, so it stays on the
        // cursor.
        run("click 32 shift", "click 32", "click 1");
        assertEquals("nothing 1 x sgcraftreborn:stargate_iris_upgrade", slot(1) + " " + game.mc.serverPlayer.field_71071_by.cursor);
        // With the upgrade put back, the naquadah shift-moved in and one tick run, one of the five
        // is used up: slot 0 keeps 4 and fuel reaches 10000, shown as 100%.
        run("click 32", "click 31 shift", "tick");
        assertEquals("4 x sgcraftreborn:naquadah nothing", slot(0) + " " + slot(31));
        assertEquals(10000, this.<StargateControllerTileEntity>te(0, 64, 3).getFuelLevel());
        assertTrue(run("screen").contains("Fuel: 100%"));
        run("click 0 shift");
        assertEquals("nothing 4 x sgcraftreborn:naquadah", slot(0) + " " + slot(39));
    }

    @Test
    void theControllerHoldsWaterAndDropsItsFuelWhenBrokenOrBlownUp() throws Exception {
        run("hold sgcraftreborn:stargate_controller", "place 0 64 3", "hold sgcraftreborn:naquadah 5", "use 0 64 3", "click 31 shift", "screen close");
        run("hold minecraft:water_bucket", "bucket 0 64 3");
        assertTrue(get(0, 64, 3, StargateControllerBlock.WATERLOGGED) && world.store.drops.isEmpty());
        run("hold minecraft:bucket", "bucket 0 64 3");
        assertFalse(get(0, 64, 3, StargateControllerBlock.WATERLOGGED));
        // The break, made in creative mode, yields only the five loaded naquadah; the second
        // controller, holding two, is blown up and yields its own item and those two, leaving air.
        run("break 0 64 3", "hold sgcraftreborn:stargate_controller", "place 0 64 3", "hold sgcraftreborn:naquadah 2", "use 0 64 3", "click 31 shift", "explode 0 64 3");
        assertEquals("[5 x sgcraftreborn:naquadah, 1 x sgcraftreborn:stargate_controller, 2 x sgcraftreborn:naquadah]", world.store.drops.toString());
        assertEquals("minecraft:air", state(0, 64, 3).toString());
        Item item = ModBlocks.STARGATE_CONTROLLER.func_199767_j();
        Gui.DRAWN.clear();
        item.getTileEntityItemStackRenderer().func_179022_a(new ItemStack(item));
        assertInstanceOf(StargateControllerISTER.class, item.getTileEntityItemStackRenderer());
        assertEquals("[tile entity sgcraftreborn:stargate_controller as an item]", Gui.DRAWN.toString());
    }

    @Test
    void theScreenButtonClosesTheVortexOfTheLinkedGateFromNearby() {
        buildGate();
        // The button is pressed from 0 64 12, nine blocks south of the controller; the log reports
        // out of range and the vortex stays open.
        run("hold sgcraftreborn:stargate_controller", "place 0 64 3", "data 0 64 0 vortexState OPEN", "use 0 64 3 up", "tp 0 64 12 north", "click 0");
        assertTrue(LOG.get(0).endsWith("out of range!") && vortex().equals("OPEN"));
        // From 0 64 5, two blocks away, the same button sets the vortex to IDLE and closes the
        // screen.
        run("tp 0 64 5 north", "use 0 64 3 up", "click 0");
        assertEquals("IDLE", vortex());
        assertNull(game.mc.field_71462_r);
        run("data 0 64 0 vortexState OPEN");
        // A packet naming dimension 1 for a controller in dimension 0 is refused with a log line.
        SGCraftReborn.CHANNEL.sendToServer(new StargateCloseVortexPacket(new BlockPos(0, 64, 3), 1));
        assertTrue(LOG.get(1).endsWith("different dimension to that of the DHD.") && vortex().equals("OPEN"));
    }

    @Test
    void thePacketKeepsItsPositionAndDimension() {
        PacketBuffer buffer = new PacketBuffer();
        // Encoded, decoded and encoded again, then read back as a position followed by an int,
        // which fixes the wire order; a negative x and dimension must survive the round trip.
        StargateCloseVortexPacket.encode(new StargateCloseVortexPacket(new BlockPos(-30000, 255, -7), -1), buffer);
        PacketBuffer again = new PacketBuffer();
        StargateCloseVortexPacket.encode(StargateCloseVortexPacket.decode(buffer), again);
        assertEquals(new BlockPos(-30000, 255, -7), again.func_179259_c());
        assertEquals(-1, again.readInt());
    }

    @Test
    void theEnergyBarScalesFuelToTheConfiguredMaximum() {
        // 2500 is set directly; since full fuel read 100% at 10000, 2500 / 10000 gives the
        // expected 0.25.
        run("hold sgcraftreborn:stargate_controller", "place 0 64 3", "data 0 64 3 energy 2500", "use 0 64 3", "tick");
        Container client = ((GuiContainer) game.mc.field_71462_r).field_147002_h;
        assertEquals(0.25, ((StargateControllerFuelContainer) client).getEnergyScaled());
    }

    @Test
    void aControllerWhoseBaseIsGoneAnswersWithNoBase() {
        buildGate();
        // Breaking the base after linking leaves no linked gate and sets the status back to
        // UNLINKED.
        run("hold sgcraftreborn:stargate_controller", "place 0 64 3", "break 0 64 0");
        assertNull(this.<StargateControllerTileEntity>te(0, 64, 3).getLinkedStargateTE(world));
        assertEquals(StargateControllerStatus.UNLINKED, status());
    }
}
