/*
 * Creates each block once in a static field with its registry name and lists them all in BLOCKS.
 * Block registration and ModItems' block-item creation both iterate that array. The handler only
 * registers BLOCKS, so a new block must be added there to get both a registry entry and an item.
 */
package fr.alrovia.sgcraftreborn.common.registries;

import fr.alrovia.sgcraftreborn.common.Constants;
import fr.alrovia.sgcraftreborn.common.registries.blocks.ComputerCraftInterfaceBlock;
import fr.alrovia.sgcraftreborn.common.registries.blocks.NaqudahOreBlock;
import fr.alrovia.sgcraftreborn.common.registries.blocks.StargateBaseBlock;
import fr.alrovia.sgcraftreborn.common.registries.blocks.StargateChevronBlock;
import fr.alrovia.sgcraftreborn.common.registries.blocks.StargateControllerBlock;
import fr.alrovia.sgcraftreborn.common.registries.blocks.StargateGenericBlock;
import fr.alrovia.sgcraftreborn.common.registries.blocks.StargateRingBlock;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ModBlocks {

    public static final Block STARGATE_BASE = new StargateBaseBlock(metal()).setRegistryName(Constants.MOD_ID, "stargate_base");
    public static final Block STARGATE_RING = new StargateRingBlock(metal()).setRegistryName(Constants.MOD_ID, "stargate_ring");
    public static final Block STARGATE_CHEVRON = new StargateChevronBlock(metal()).setRegistryName(Constants.MOD_ID, "stargate_chevron");
    public static final Block STARGATE_CONTROLLER = new StargateControllerBlock(metal()).setRegistryName(Constants.MOD_ID, "stargate_controller");
    /**
     * The ore is the only block here that does not use metal(); it has its own material and
     * strength values.
     */
    public static final Block NAQUADAH_ORE = new NaqudahOreBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0F, 5.0F)).setRegistryName(Constants.MOD_ID, "naquadah_ore");
    public static final Block STARGATE_GENERIC = new StargateGenericBlock(metal()).setRegistryName(Constants.MOD_ID, "stargate_generic");
    public static final Block COMPUTERCRAFT_INTERFACE = new ComputerCraftInterfaceBlock(metal()).setRegistryName(Constants.MOD_ID, "computercraft_interface");

    /**
     * This order is also the order in which ModItems creates the block items.
     */
    public static final Block[] BLOCKS = {STARGATE_BASE, STARGATE_RING, STARGATE_CHEVRON, STARGATE_CONTROLLER, NAQUADAH_ORE, STARGATE_GENERIC, COMPUTERCRAFT_INTERFACE};

    /**
     * One material and the strength values 5.0 and 10.0 shared by all stargate blocks and the
     * interface block.
     */
    private static Block.Properties metal() {
        return Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 10.0F);
    }

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        // Runs because the mod constructor registers this class on the mod event bus. The method
        // must stay static, since the class itself, not an instance, is what is registered.
        event.getRegistry().registerAll(BLOCKS);
    }
}
