// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.network;

import java.nio.ByteBuffer;

import net.minecraft.util.math.BlockPos;

/** Bytes written in order and read back in the same order. */
public class PacketBuffer {
    /**
     * A fixed 4096 bytes; Minecraft's buffer wraps a Netty buffer that grows, so overflow here
     * throws.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(4096);
    private int readerIndex;

    public PacketBuffer writeInt(int value) {
        buffer.putInt(value);
        return this;
    }

    public int readInt() {
        readerIndex += 4;
        return buffer.getInt(readerIndex - 4);
    }

    public PacketBuffer writeLong(long value) {
        buffer.putLong(value);
        return this;
    }

    public long readLong() {
        readerIndex += 8;
        return buffer.getLong(readerIndex - 8);
    }

    public PacketBuffer func_179255_a(BlockPos pos) {
        return writeLong(pos.func_177986_g());
    }

    public BlockPos func_179259_c() {
        return BlockPos.func_177969_a(readLong());
    }
}
