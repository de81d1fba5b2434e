/*
 * Checks what loading the mod registers and how a few simple blocks behave: registry entries and
 * the creative tab, naquadah ore drop counts over many breaks, the facing of the ComputerCraft
 * interface, and the generic block's shape and render layer.
 */
package fr.alrovia.sgcraftreborn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.alrovia.sgcraftreborn.common.registries.ModBlocks;
import fr.alrovia.sgcraftreborn.common.registries.ModItems;
import fr.alrovia.sgcraftreborn.common.registries.blocks.ComputerCraftInterfaceBlock;
import fr.alrovia.sgcraftreborn.common.registries.tiles.ComputerCraftInterfaceTileEntity;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadingTest extends GameTestBase {

    @Test
    void loadingRegistersBlocksItemsTileEntitiesAndTheTab() {
        for (Block block : ModBlocks.BLOCKS) {
            assertEquals(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()));
            // Each block's item is registered under the block's own name.
            assertEquals(block.func_199767_j(), ForgeRegistries.ITEMS.getValue(block.getRegistryName()));
        }
        for (String name : new String[] {"naquadah", "stargate_chevron_upgrade", "stargate_iris_upgrade"}) {
            assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("sgcraftreborn", name)) != null, name);
        }
        for (String name : new String[] {"stargate_base", "stargate_controller", "computercraft_interface"}) {
            assertTrue(ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation("sgcraftreborn", name)) != null, name);
        }
        // The mod's tab is listed first, with the stargate base as its icon.
        assertTrue(run("tabs").startsWith("sgcraftreborn, icon 1 x sgcraftreborn:stargate_base:"));
    }

    @Test
    void naquadahOreDropsTwoToSixAndFortuneMultipliesIt() {
        run("hold sgcraftreborn:naquadah_ore");
        int most = 0;
        for (int fortune : new int[] {0, 3}) {
            for (int i = 0; i < 200; i++) {
                // Each round places and breaks once; remove(0) takes that drop, so the list is
                // empty again for the next round.
                run("place 0 64 0", "break 0 64 0 " + fortune);
                ItemStack drop = world.store.drops.remove(0);
                assertEquals(ModItems.NAQUADAH, drop.func_77973_b());
                int count = drop.func_190916_E();
                // The bound for fortune 3 is 24, four times the top count of 6.
                assertTrue(count >= 2 && count <= (fortune == 0 ? 6 : 24), "count " + count);
                most = Math.max(most, count);
            }
            // With 200 breaks each, the top count 6 is expected to appear at fortune 0 and some
            // count above 6 at fortune 3; most carries over between the two, but only fortune 3
            // can exceed 6.
            assertTrue(fortune == 0 ? most == 6 : most > 6, "most " + most);
        }
    }

    @Test
    void computerCraftInterfaceFacesBackTowardThePlayerWithItsTileEntity() {
        run("tp 5 64 0 west", "hold sgcraftreborn:computercraft_interface", "place 0 64 0");
        // Placed while looking west, the interface faces east, back toward the player.
        assertEquals(EnumFacing.EAST, get(0, 64, 0, ComputerCraftInterfaceBlock.FACING));
        assertInstanceOf(ComputerCraftInterfaceTileEntity.class, world.store.tiles.get(new net.minecraft.util.math.BlockPos(0, 64, 0)));
        run("tp 0 70 0 down", "place 1 64 0");
        // Looking straight down from above gives UP.
        assertEquals(EnumFacing.UP, get(1, 64, 0, ComputerCraftInterfaceBlock.FACING));
    }

    @Test
    void genericBlockIsAFullSuffocatingCubeInTheCutoutLayer() {
        Block generic = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("sgcraftreborn", "stargate_generic"));
        // The stub Block answers true to these three checks by default, so they fail only if the
        // generic block overrides them; CUTOUT, unlike the default SOLID, has to come from the
        // block itself.
        assertTrue(generic.func_149686_d(generic.func_176223_P()));
        assertTrue(generic.isNormalCube(generic.func_176223_P(), world, null));
        assertTrue(generic.func_176214_u(generic.func_176223_P()));
        assertEquals(BlockRenderLayer.CUTOUT, generic.func_180664_k());
        assertTrue(Item.func_150898_a(generic) != null);
    }
}
