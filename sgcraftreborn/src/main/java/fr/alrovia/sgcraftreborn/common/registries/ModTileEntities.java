/*
 * Builds three tile entity types from their constructors and registers them on the registry event.
 * Each tile entity's constructor reads its type from these fields, so the fields must be set
 * before any such tile entity is created.
 */
package fr.alrovia.sgcraftreborn.common.registries;

import fr.alrovia.sgcraftreborn.common.Constants;
import fr.alrovia.sgcraftreborn.common.registries.tiles.ComputerCraftInterfaceTileEntity;
import fr.alrovia.sgcraftreborn.common.registries.tiles.StargateBaseTileEntity;
import fr.alrovia.sgcraftreborn.common.registries.tiles.StargateControllerTileEntity;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ModTileEntities {

    public static final TileEntityType<?> STARGATE_BASE = TileEntityType.Builder.func_200963_a(StargateBaseTileEntity::new).func_206865_a(null).setRegistryName(Constants.MOD_ID, "stargate_base");
    public static final TileEntityType<?> STARGATE_CONTROLLER = TileEntityType.Builder.func_200963_a(StargateControllerTileEntity::new).func_206865_a(null).setRegistryName(Constants.MOD_ID, "stargate_controller");
    public static final TileEntityType<?> COMPUTERCRAFT_INTERFACE = TileEntityType.Builder.func_200963_a(ComputerCraftInterfaceTileEntity::new).func_206865_a(null).setRegistryName(Constants.MOD_ID, "computercraft_interface");

    @SubscribeEvent
    public static void registerTileEntities(RegistryEvent.Register<TileEntityType<?>> event) {
        event.getRegistry().registerAll(STARGATE_BASE, STARGATE_CONTROLLER, COMPUTERCRAFT_INTERFACE);
    }
}
