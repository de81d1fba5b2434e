// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraftforge.fml.network;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;

public class FMLPlayMessages {
    public static class OpenContainer {
        private final ResourceLocation id;
        private final int windowId;
        private final PacketBuffer additionalData;

        public OpenContainer(ResourceLocation id, int windowId, PacketBuffer additionalData) {
            this.id = id;
            this.windowId = windowId;
            this.additionalData = additionalData;
        }

        public ResourceLocation getId() {
            return id;
        }

        public int getWindowId() {
            return windowId;
        }

        public PacketBuffer getAdditionalData() {
            return additionalData;
        }
    }
}
