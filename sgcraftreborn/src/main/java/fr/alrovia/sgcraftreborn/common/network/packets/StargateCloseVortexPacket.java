/*
 * Carries a controller position and dimension id, and asks the server to disconnect the stargate
 * linked to that controller. Handling runs on the main thread and acts only when there is a
 * sending player. It rejects, with a warning, senders in another dimension or beyond a squared
 * distance of 64 from the block centre. It silently skips unloaded positions. When the block holds
 * a controller, it looks up the linked base and disconnects it.
 */
package fr.alrovia.sgcraftreborn.common.network.packets;

import fr.alrovia.sgcraftreborn.SGCraftReborn;
import fr.alrovia.sgcraftreborn.common.registries.tiles.StargateBaseTileEntity;
import fr.alrovia.sgcraftreborn.common.registries.tiles.StargateControllerTileEntity;
import fr.alrovia.sgcraftreborn.common.util.math.ExtendedPos;

import java.util.function.Supplier;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

import org.apache.logging.log4j.Level;

public class StargateCloseVortexPacket {

    private final BlockPos dhdPos;
    private final int dimension;

    public StargateCloseVortexPacket(ExtendedPos dhdPos) {
        this.dhdPos = dhdPos.getPos();
        this.dimension = dhdPos.getDimension();
    }

    public StargateCloseVortexPacket(BlockPos dhdPos, int dimension) {
        this.dhdPos = dhdPos;
        this.dimension = dimension;
    }

    public static void encode(StargateCloseVortexPacket msg, PacketBuffer buf) {
        buf.func_179255_a(msg.dhdPos);
        buf.writeInt(msg.dimension);
    }

    public static StargateCloseVortexPacket decode(PacketBuffer buf) {
        // Reads position then int, the same order encode writes them; swapping either side
        // corrupts both fields.
        return new StargateCloseVortexPacket(buf.func_179259_c(), buf.readInt());
    }

    public static void handle(StargateCloseVortexPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The checks and world access are queued as main-thread work; the packet is marked handled
        // right away, before that work runs.
        ctx.get().enqueueWork(() -> {
            EntityPlayerMP sender = ctx.get().getSender();
            if (sender == null) return;

            World world = sender.field_70170_p;
            BlockPos targetPos = msg.dhdPos;

            if (world.field_73011_w.func_186058_p().func_186068_a() != msg.dimension) {
                SGCraftReborn.LOGGER.log(Level.WARN, "Player " + sender.func_200200_C_() + " tried to use a DHD from a different dimension to that of the DHD.");
                return;
            }

            // Offsets of 0.5 measure to the block centre, so the limit of 64 allows up to 8 blocks
            // away.
            double distanceSq = sender.func_70092_e(targetPos.func_177958_n() + 0.5, targetPos.func_177956_o() + 0.5, targetPos.func_177952_p() + 0.5);
            if (distanceSq > 64.0) {
                SGCraftReborn.LOGGER.log(Level.WARN, "Player " + sender.func_200200_C_() + " tried to use a DHD that was out of range!");
                return;
            }

            // Unloaded positions are skipped before any tile entity is read there.
            if (!world.func_175667_e(targetPos)) return;
            TileEntity te = world.func_175625_s(targetPos);
            if (te instanceof StargateControllerTileEntity) {
                StargateControllerTileEntity dhd = (StargateControllerTileEntity) te;
                // The linked position must hold a base tile entity; a null lookup skips the
                // disconnect.
                StargateBaseTileEntity base = (StargateBaseTileEntity) world.func_175625_s(dhd.getLinkedStargate());
                if (base != null) base.disconnect();
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
