// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    private static class Message<M> {
        BiConsumer<M, PacketBuffer> encoder;
        Function<PacketBuffer, M> decoder;
        BiConsumer<M, Supplier<NetworkEvent.Context>> handler;
    }

    /**
     * The index is ignored and messages are keyed by class alone, while Forge writes the index as
     * the discriminator that picks the decoder.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        Message<M> message = new Message<>();
        message.encoder = encoder;
        message.decoder = decoder;
        message.handler = handler;
        messages.put(type, message);
    }

    /** Encodes the message, decodes it on the server's side and hands it to the handler there. */
    @SuppressWarnings("unchecked")
    public <M> void sendToServer(M message) {
        Message<M> registered = (Message<M>) messages.get(message.getClass());
        if (registered == null) throw new IllegalArgumentException(message.getClass() + " is not registered on this channel");
        PacketBuffer buffer = new PacketBuffer();
        registered.encoder.accept(message, buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.func_71410_x().serverPlayer);
        registered.handler.accept(registered.decoder.apply(buffer), () -> context);
    }
}
