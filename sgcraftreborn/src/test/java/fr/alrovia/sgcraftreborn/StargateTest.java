/*
 * Builds stargate frames with text commands and checks merging, the parts' INVISIBLE and
 * WATERLOGGED properties, the base's saved NBT, its upgrades, container, iris, explosion and
 * removal log. Coordinates follow GameTestBase: the base is at 0 64 0 and the frame spans x -2 to
 * 2 and y 64 to 68 at z 0.
 */
package fr.alrovia.sgcraftreborn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.alrovia.sgcraftreborn.client.screens.StargateBaseScreen;
import fr.alrovia.sgcraftreborn.common.config.SGCraftRebornConfig;
import fr.alrovia.sgcraftreborn.common.containers.StargateBaseContainer;
import fr.alrovia.sgcraftreborn.common.registries.ModItems;
import fr.alrovia.sgcraftreborn.common.registries.blocks.StargateBaseBlock;
import fr.alrovia.sgcraftreborn.common.registries.blocks.StargateChevronBlock;
import fr.alrovia.sgcraftreborn.common.registries.blocks.StargateRingBlock;

import java.util.stream.Collectors;

import net.minecraft.item.ItemStack;
import net.minecraft.world.Explosion;

import org.junit.jupiter.api.Test;

class StargateTest extends GameTestBase {

    /**
     * The merged flag that the base tile entity saves.
     */
    boolean merged() {
        return nbt(0, 64, 0).func_74767_n("merged");
    }

    String drops() {
        // Sorted and joined, so the assert does not depend on the order the items dropped in.
        return world.store.drops.stream().map(ItemStack::toString).sorted().collect(Collectors.joining(", "));
    }

    @Test
    void aFullFrameMergesInAnyOrderAndBreakingAPartShowsItAgain() {
        buildGate();
        assertTrue(merged());
        // A merged frame hides the base, the ring at -1 68 0 and the top chevron at 0 68 0.
        assertTrue(get(0, 64, 0, StargateBaseBlock.INVISIBLE) && get(-1, 68, 0, StargateRingBlock.INVISIBLE) && get(0, 68, 0, StargateChevronBlock.INVISIBLE));
        run("break 2 65 0");
        assertFalse(merged());
        assertFalse(get(0, 64, 0, StargateBaseBlock.INVISIBLE) || get(-1, 68, 0, StargateRingBlock.INVISIBLE) || get(0, 68, 0, StargateChevronBlock.INVISIBLE));
        run("hold sgcraftreborn:stargate_ring", "place 2 65 0");
        // Putting the ring at {2, 1} back merges the frame again; 2 66 0 is the chevron at {2, 2}.
        assertTrue(merged() && get(2, 66, 0, StargateChevronBlock.INVISIBLE));
    }

    @Test
    void breakingTheBaseShowsThePartsDropsUpgradesAndInventoryAndLogs() {
        buildGate();
        run("hold sgcraftreborn:stargate_chevron_upgrade", "use 0 64 0 sneak", "hold sgcraftreborn:stargate_iris_upgrade", "use 0 64 0 sneak");
        // Click 32 picks up the three naquadah and click 0 puts them in the base's slot, so
        // breaking the base drops its item, both upgrades and the naquadah.
        run("hold sgcraftreborn:naquadah 3", "use 0 64 0", "click 32", "click 0", "screen close", "break 0 64 0");
        assertFalse(get(2, 66, 0, StargateChevronBlock.INVISIBLE));
        assertEquals("1 x sgcraftreborn:stargate_base, 1 x sgcraftreborn:stargate_chevron_upgrade, 1 x sgcraftreborn:stargate_iris_upgrade, 3 x sgcraftreborn:naquadah", drops());
        assertEquals("STARGATE REMOVED DIM: 0, X: 0 Y: 64 Z: 0", String.join("", LOG));
        LOG.clear();
        // Logging is off for one place and break, then back on; breaking the chevron at 2 68 0
        // leaves the frame unmerged, so the base placed and broken again logs nothing either.
        SGCraftRebornConfig.LOG_STARGATE_EVENTS.set(false);
        run("hold sgcraftreborn:stargate_base", "place 0 64 0", "break 0 64 0");
        SGCraftRebornConfig.LOG_STARGATE_EVENTS.set(true);
        run("break 2 68 0", "place 0 64 0", "break 0 64 0");
        assertTrue(LOG.isEmpty(), "an unmerged gate or logging off logs nothing");
    }

    @Test
    void sneakUseInstallsEachUpgradeOnceSpendingIt() {
        // Outside creative mode and holding two upgrades, spending one shows in the stack count.
        run("creative off", "hold sgcraftreborn:stargate_base", "place 0 64 0", "hold sgcraftreborn:stargate_chevron_upgrade 2");
        // The second sneak-use finds the upgrade already installed and leaves the last one in
        // hand.
        run("use 0 64 0 sneak", "use 0 64 0 sneak");
        assertTrue(nbt(0, 64, 0).func_74767_n("chevronUpgrade"));
        assertEquals(1, game.mc.serverPlayer.field_71071_by.getCurrentItem().func_190916_E());
        // In creative mode the held upgrade installs, and the assert still expects one in hand.
        run("creative on", "hold sgcraftreborn:stargate_iris_upgrade", "use 0 64 0 sneak");
        assertTrue(nbt(0, 64, 0).func_74767_n("irisUpgrade"));
        assertEquals(1, game.mc.serverPlayer.field_71071_by.getCurrentItem().func_190916_E());
        String before = nbt(0, 64, 0).toString();
        // Sneak-using a water bucket still reports true on the server, but leaves the saved data
        // unchanged and the base dry.
        assertTrue(run("hold minecraft:water_bucket", "use 0 64 0 sneak").contains("server true"));
        assertEquals(before, nbt(0, 64, 0).toString());
        assertFalse(get(0, 64, 0, StargateBaseBlock.WATERLOGGED));
    }

    @Test
    void mainHandUseOpensTheContainerOfAMergedBaseOnlyWhereShiftClicksMoveStacks() {
        // A lone base is not merged, so using it opens no screen.
        run("hold sgcraftreborn:stargate_base", "place 0 64 0", "use 0 64 0");
        assertNull(game.mc.field_71462_r);
        run("break 0 64 0");
        buildGate();
        // Shift-clicking slot 32 moves all seven naquadah into the base's slot 0, as its NBT
        // shows.
        run("hold sgcraftreborn:naquadah 7", "use 0 64 0", "click 32 shift");
        assertInstanceOf(StargateBaseScreen.class, game.mc.field_71462_r);
        assertInstanceOf(StargateBaseContainer.class, game.mc.serverPlayer.field_71070_bA);
        assertTrue(nbt(0, 64, 0).toString().contains("inventory: {0: {Count: 7, id: \"sgcraftreborn:naquadah\"}}"));
        run("click 0 shift");
        assertTrue(nbt(0, 64, 0).toString().contains("inventory: {}"));
    }

    @Test
    void powerMovesTheIrisOnlyWithItsUpgrade() {
        // Without the iris upgrade, power leaves the iris undeployed; with it installed, power on
        // deploys the iris and power off withdraws it.
        run("hold sgcraftreborn:stargate_base", "place 0 64 0", "power 0 64 0 on");
        assertFalse(nbt(0, 64, 0).func_74767_n("irisDeployed"));
        run("power 0 64 0 off", "hold sgcraftreborn:stargate_iris_upgrade", "use 0 64 0 sneak", "power 0 64 0 on");
        assertTrue(nbt(0, 64, 0).func_74767_n("irisDeployed"));
        run("power 0 64 0 off");
        assertFalse(nbt(0, 64, 0).func_74767_n("irisDeployed"));
    }

    @Test
    void anOpenVortexExplodesAboveTheBase() {
        buildGate();
        run("data 0 64 0 vortexState OPEN", "explode 0 64 0");
        assertEquals(1, world.store.explosions.size());
        Explosion explosion = world.store.explosions.get(0);
        // The explosion is centred on the middle of the frame, 0 + 0.5, 64 + 2.5, 0 + 0.5, with
        // size 5 and fire.
        assertEquals("0.5 66.5 0.5 5.0 true", explosion.x + " " + explosion.y + " " + explosion.z + " " + explosion.size + " " + explosion.causesFire);
        assertEquals("minecraft:air", state(0, 64, 0).toString());
        SGCraftRebornConfig.EXPLOSION_FLAME.set(false);
        run("hold sgcraftreborn:stargate_base", "place 0 64 0", "data 0 64 0 vortexState OPEN", "explode 0 64 0");
        assertFalse(world.store.explosions.get(1).causesFire);
        // A newly placed base has an idle vortex, so exploding it adds no explosion; with the
        // radius then set to 0, even an open vortex adds none.
        run("place 0 64 0", "explode 0 64 0");
        SGCraftRebornConfig.EXPLOSION_RADIUS.set(0);
        run("place 0 64 0", "data 0 64 0 vortexState OPEN", "explode 0 64 0");
        assertEquals(2, world.store.explosions.size(), "an idle vortex or a radius of 0 makes no explosion");
    }

    @Test
    void onlyInvisiblePartsHoldWaterAndWaterloggedPartsTickWater() {
        run("hold sgcraftreborn:stargate_ring", "place 5 64 0", "hold minecraft:water_bucket");
        // A lone ring that is part of no gate refuses water.
        assertTrue(run("bucket 5 64 0").contains("does nothing"));
        buildGate();
        // Inside a merged gate, a ring and the base both take water.
        run("hold minecraft:water_bucket", "bucket 2 65 0", "bucket 0 64 0");
        assertTrue(get(2, 65, 0, StargateRingBlock.WATERLOGGED) && get(0, 64, 0, StargateBaseBlock.WATERLOGGED));
        assertTrue(merged() && world.store.drops.isEmpty(), "a waterlogged part stays in its gate and drops nothing");
        // Placing a ring beside the waterlogged ring at 2 65 0 makes that ring schedule a water
        // tick.
        assertTrue(run("hold sgcraftreborn:stargate_ring", "place 3 65 0").contains("scheduled a water tick at 2 65 0"));
        run("hold minecraft:bucket", "bucket 2 65 0");
        assertFalse(get(2, 65, 0, StargateRingBlock.WATERLOGGED));
        // A chevron placed into a water block at 6 64 0 is waterlogged even though it belongs to
        // no gate.
        run("water 6 64 0", "hold sgcraftreborn:stargate_chevron", "place 6 64 0");
        assertTrue(get(6, 64, 0, StargateChevronBlock.WATERLOGGED));
    }

    @Test
    void aWrongOrMissingPartKeepsTheFrameApart() {
        placeParts(CHEVRONS, "stargate_chevron");
        // The ring at {1, 4} is missing.
        placeParts(new int[][] {{-1, 0}, {1, 0}, {-2, 1}, {2, 1}, {-2, 3}, {2, 3}, {-1, 4}}, "stargate_ring");
        run("hold sgcraftreborn:stargate_base", "place 0 64 0");
        assertFalse(merged());
        // A ring placed in the opening at 0 65 0 does not complete the frame.
        run("hold sgcraftreborn:stargate_ring", "place 0 65 0");
        assertFalse(merged() || get(0, 65, 0, StargateRingBlock.INVISIBLE), "a ring inside the opening is no part");
        // A chevron where the missing ring belongs does not complete it either; the right ring
        // does.
        run("hold sgcraftreborn:stargate_chevron", "place 1 68 0");
        assertFalse(merged());
        run("break 1 68 0", "hold sgcraftreborn:stargate_ring", "place 1 68 0");
        assertTrue(merged());
    }
}
