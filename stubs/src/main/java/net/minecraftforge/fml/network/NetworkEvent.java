// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetworkEvent {
    public static class Context {
        private final EntityPlayerMP sender;
        private boolean packetHandled;

        public Context(EntityPlayerMP sender) {
            this.sender = sender;
        }

        /** Everything runs on one thread here, so the work runs at once. */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        public EntityPlayerMP getSender() {
            return sender;
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }
    }
}
