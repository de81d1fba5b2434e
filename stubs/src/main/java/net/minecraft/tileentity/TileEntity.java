// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class TileEntity {
    private final TileEntityType<?> type;
    protected World field_145850_b;
    protected BlockPos field_174879_c;

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    public void setWorldAndPos(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    /**
     * Empty here; Minecraft marks the chunk as changed.
     */
    public void func_70296_d() {}

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // Only the id is written; Minecraft also writes x, y and z, which its read restores.
        compound.func_74778_a("id", String.valueOf(type.getRegistryName()));
        return compound;
    }

    /** What a client loading the chunk is sent, and reads with func_145839_a: the id alone. */
    public NBTTagCompound func_189517_E_() {
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74778_a("id", String.valueOf(type.getRegistryName()));
        return compound;
    }

    public void func_145839_a(NBTTagCompound compound) {}

    public <T> LazyOptional<T> getCapability(Capability<T> cap, EnumFacing side) {
        return LazyOptional.empty();
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        return getCapability(cap, null);
    }

    public TileEntityType<?> getType() {
        return type;
    }
}
