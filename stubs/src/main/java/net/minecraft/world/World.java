// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.IFluidState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;

/**
 * One view of the world: the server's (field_72995_K false) or the client's (true). Both views
 * share one Store, so they see the same blocks and tile entities.
 */
public class World implements IWorld {
    public final boolean field_72995_K;
    public final Dimension field_73011_w = new Dimension(DimensionType.OVERWORLD);
    public final Store store;

    public World(Store store, boolean isRemote) {
        this.store = store;
        this.field_72995_K = isRemote;
        if (!isRemote) store.server = this;
    }

    public static class Store {
        public final Map<BlockPos, IBlockState> blocks = new HashMap<>();
        public final Map<BlockPos, TileEntity> tiles = new HashMap<>();
        public final Set<BlockPos> powered = new HashSet<>();
        public final List<ItemStack> drops = new ArrayList<>();
        public final List<Explosion> explosions = new ArrayList<>();
        /** What happened since the console last printed. */
        public final List<String> events = new ArrayList<>();
        public World server;
    }

    public void event(String what) {
        store.events.add(what);
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = store.blocks.get(pos);
        return state == null ? Blocks.AIR.func_176223_P() : state;
    }

    @Override
    public IFluidState func_204610_c(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().func_204507_t(state);
    }

    /** Creates the tile entity on demand when the block has one and none is there. */
    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        TileEntity te = store.tiles.get(pos);
        IBlockState state = func_180495_p(pos);
        if (te == null && state.func_177230_c().hasTileEntity(state)) {
            te = state.func_177230_c().createTileEntity(state, this);
            // The server view is always set as the world, even when the client view created it.
            te.setWorldAndPos(store.server, new BlockPos(pos));
            store.tiles.put(new BlockPos(pos), te);
        }
        return te;
    }

    public void removeTileEntity(BlockPos pos) {
        store.tiles.remove(pos);
    }

    @Override
    public boolean func_201670_d() {
        return field_72995_K;
    }

    public boolean func_175667_e(BlockPos pos) {
        // Every position counts as loaded here; Minecraft checks that the chunk is loaded.
        return true;
    }

    public boolean func_175640_z(BlockPos pos) {
        // Power is a lookup in a stored set; Minecraft works it out from the redstone around the
        // block.
        return store.powered.contains(pos);
    }

    @Override
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        if (old.equals(state)) return false;
        store.blocks.put(new BlockPos(pos), state);
        if (field_72995_K) return true;
        old.func_177230_c().func_196243_a(old, this, pos, state, false);
        if (state.func_177230_c().hasTileEntity(state)) func_175625_s(pos);
        state.func_177230_c().func_196259_b(state, this, pos, old);
        if ((flags & 1) != 0) {
            for (EnumFacing facing : EnumFacing.values()) {
                BlockPos next = pos.func_177972_a(facing);
                IBlockState there = func_180495_p(next);
                there.func_177230_c().func_189540_a(there, this, next, state.func_177230_c(), pos);
                there = func_180495_p(next);
                IBlockState updated = there.func_177230_c().func_196271_a(there, facing.func_176734_d(), func_180495_p(pos), this, next, pos);
                if (!updated.equals(there)) func_180501_a(next, updated, flags);
            }
        }
        return true;
    }

    @Override
    public ITickList<Fluid> func_205219_F_() {
        // Fluid ticks are only logged as events and never run, unlike Minecraft's scheduled ticks.
        return (pos, fluid, delay) -> event("scheduled a " + fluid + " tick at " + pos + " in " + delay + " ticks");
    }

    public Explosion func_72876_a(Entity entity, double x, double y, double z, float strength, boolean causesFire) {
        // Only recorded and logged; Minecraft's explosion also breaks blocks and hurts entities.
        Explosion explosion = new Explosion(this, entity, x, y, z, strength, causesFire);
        store.explosions.add(explosion);
        event(explosion.toString());
        return explosion;
    }
}
