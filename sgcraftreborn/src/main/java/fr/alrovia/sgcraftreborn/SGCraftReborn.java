/*
 * Mod entry point. The constructor registers the common config spec. It then subscribes the block,
 * item and tile-entity registry classes, and this instance, to the mod event bus, so their
 * @SubscribeEvent methods run when the loader fires registry and setup events. Common setup binds
 * the vortex-closing packet to the shared CHANNEL. Client setup installs the screen factory.
 * Because binding happens in common setup, the packet is known on the channel before either side
 * handles it.
 */
package fr.alrovia.sgcraftreborn;

import fr.alrovia.sgcraftreborn.client.registries.ModScreens;
import fr.alrovia.sgcraftreborn.common.Constants;
import fr.alrovia.sgcraftreborn.common.config.SGCraftRebornConfig;
import fr.alrovia.sgcraftreborn.common.network.packets.StargateCloseVortexPacket;
import fr.alrovia.sgcraftreborn.common.registries.ModBlocks;
import fr.alrovia.sgcraftreborn.common.registries.ModItems;
import fr.alrovia.sgcraftreborn.common.registries.ModTileEntities;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Constants.MOD_ID)
public class SGCraftReborn {

    public static final Logger LOGGER = LogManager.getLogger();

    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both sides advertise "1" and accept a peer only if it reports exactly the same string.
     * Changing PROTOCOL_VERSION therefore makes builds with different values refuse each other.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(Constants.MOD_ID, "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public SGCraftReborn() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SGCraftRebornConfig.SPEC);
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.register(ModBlocks.class);
        bus.register(ModItems.class);
        bus.register(ModTileEntities.class);
        bus.register(this);
    }

    @SubscribeEvent
    public void setup(FMLCommonSetupEvent event) {
        // Index 0 identifies this message on the channel. Another message type needs its own
        // index, and both sides must register the same index for the same class.
        CHANNEL.registerMessage(0, StargateCloseVortexPacket.class, StargateCloseVortexPacket::encode, StargateCloseVortexPacket::decode, StargateCloseVortexPacket::handle);
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent event) {
        ModScreens.register();
    }
}
