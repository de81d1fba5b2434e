/*
 * Builds the standalone items, plus one ItemBlock per entry of ModBlocks.BLOCKS, all in the mod's
 * item group. It registers both sets when the item registry event fires.
 */
package fr.alrovia.sgcraftreborn.common.registries;

import fr.alrovia.sgcraftreborn.client.models.ISpecialItemRenderer;
import fr.alrovia.sgcraftreborn.common.Constants;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ModItems {

    public static final Item NAQUADAH = item("naquadah");
    public static final Item STARGATE_CHEVRON_UPGRADE = item("stargate_chevron_upgrade");
    public static final Item STARGATE_IRIS_UPGRADE = item("stargate_iris_upgrade");

    /**
     * Reading ModBlocks.BLOCKS here initializes ModBlocks first. Each block item takes its block's
     * registry name, so the block must already have one.
     */
    private static final Item[] BLOCK_ITEMS = Arrays.stream(ModBlocks.BLOCKS).map(ModItems::blockItem).toArray(Item[]::new);

    private static Item item(String name) {
        return new Item(new Item.Properties().func_200916_a(ModItemGroups.SGCRAFT_REBORN)).setRegistryName(Constants.MOD_ID, name);
    }

    private static Item blockItem(Block block) {
        Item.Properties properties = new Item.Properties().func_200916_a(ModItemGroups.SGCRAFT_REBORN);
        // A block that draws its own item hands its renderer to the item.
        if (block instanceof ISpecialItemRenderer) properties.setTEISR(((ISpecialItemRenderer) block)::getISTER);
        // The renderer reference set just above is only a method reference, so getISTER runs only
        // when the renderer is requested.
        return new ItemBlock(block, properties).setRegistryName(block.getRegistryName());
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().registerAll(NAQUADAH, STARGATE_CHEVRON_UPGRADE, STARGATE_IRIS_UPGRADE);
        event.getRegistry().registerAll(BLOCK_ITEMS);
    }
}
