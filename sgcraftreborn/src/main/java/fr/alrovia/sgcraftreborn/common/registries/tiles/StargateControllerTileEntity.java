/*
 * Runs a controller. Its server tick turns one naquadah from the four-slot inventory into energy
 * whenever energy is not positive. The inventory is exposed as the item handler capability.
 * getLinkedStargateTE finds or refreshes the gate link and writes the result into the block's
 * STATUS. The link is an ExtendedPos carrying the gate's dimension and is saved with energy and
 * inventory. func_174876_a builds StargateControllerFuelContainer from the position, as ModScreens
 * does on the client.
 */
package fr.alrovia.sgcraftreborn.common.registries.tiles;

import fr.alrovia.sgcraftreborn.common.Constants;
import fr.alrovia.sgcraftreborn.common.config.SGCraftRebornConfig;
import fr.alrovia.sgcraftreborn.common.containers.StargateControllerFuelContainer;
import fr.alrovia.sgcraftreborn.common.containers.slots.NaquadahFuelSlot;
import fr.alrovia.sgcraftreborn.common.registries.ModTileEntities;
import fr.alrovia.sgcraftreborn.common.registries.blocks.StargateControllerBlock;
import fr.alrovia.sgcraftreborn.common.registries.blocks.states.StargateControllerStatus;
import fr.alrovia.sgcraftreborn.common.util.math.ExtendedPos;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IInteractionObject;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The controller's fuel slots and energy, and the gate it is linked to.
 */
public class StargateControllerTileEntity extends TileEntity implements IInteractionObject, ITickable {

    /**
     * Four slots, and any of them may hold fuel, since the tick scans them all.
     */
    private final ItemStackHandler inventory = new ItemStackHandler(4);
    /**
     * A single LazyOptional for this tile's lifetime, returned for every item handler request
     * whatever the side.
     */
    private final LazyOptional<IItemHandler> inventoryCapability = LazyOptional.of(() -> inventory);
    /**
     * Set to ENERGY_PER_FUEL_ITEM when a fuel item is consumed, saved under "energy", and reported
     * by getFuelLevel.
     */
    private int energy;
    @Nullable
    private ExtendedPos linkedStargate;

    public StargateControllerTileEntity() {
        super(ModTileEntities.STARGATE_CONTROLLER);
    }

    /** With no energy left, one naquadah from the fuel slots becomes ENERGY_PER_FUEL_ITEM energy. */
    @Override
    public void func_73660_a() {
        // Returns early while energy is positive or when field_72995_K is true, so a refuel
        // happens only once energy is 0 or below.
        if (energy > 0 || field_145850_b.field_72995_K) return;
        for (int i = 0; i < inventory.getSlots(); i++) {
            if (NaquadahFuelSlot.isFuel(inventory.getStackInSlot(i))) {
                // The first slot holding naquadah supplies the fuel; for example, with fuel in
                // slots 1 and 3, slot 1 is used. Exactly one item is removed (not simulated), and
                // the method returns at once.
                inventory.extractItem(i, 1, false);
                // Energy is replaced rather than added to, so it becomes exactly the config value,
                // 10000 by default.
                energy = SGCraftRebornConfig.ENERGY_PER_FUEL_ITEM.get();
                func_70296_d();
                return;
            }
        }
    }

    public int getFuelLevel() {
        return energy;
    }

    public boolean isLinked() {
        return linkedStargate != null;
    }

    @Nullable
    public ExtendedPos getLinkedStargate() {
        return linkedStargate;
    }

    /**
     * The linked base; failing that, links to the nearest merged base within 6 blocks across and 3
     * up or down, and sets the block's STATUS to match.
     */
    @Nullable
    public StargateBaseTileEntity getLinkedStargateTE(World world) {
        // A stored link is reused for as long as a StargateBaseTileEntity stands at its position.
        TileEntity linked = linkedStargate == null ? null : world.func_175625_s(linkedStargate);
        if (linked instanceof StargateBaseTileEntity) return (StargateBaseTileEntity) linked;
        StargateBaseTileEntity nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        // Scans a 13 by 7 by 13 box around the controller (x and z from -6 to 6, y from -3 to 3),
        // which is 1183 positions.
        for (int x = -6; x <= 6; x++) {
            for (int y = -3; y <= 3; y++) {
                for (int z = -6; z <= 6; z++) {
                    TileEntity te = world.func_175625_s(field_174879_c.func_177982_a(x, y, z));
                    // Squared distance. The strict comparison keeps the first match on a tie; for
                    // example, offsets (-1,0,0) and (1,0,0) both give 1, and x = -1 is visited
                    // first.
                    int distance = x * x + y * y + z * z;
                    if (te instanceof StargateBaseTileEntity && ((StargateBaseTileEntity) te).isMerged() && distance < nearestDistance) {
                        nearest = (StargateBaseTileEntity) te;
                        nearestDistance = distance;
                    }
                }
            }
        }
        // Overwrites the link even when nothing is found, clearing it to null. The dimension comes
        // from the world passed in.
        linkedStargate = nearest == null ? null : new ExtendedPos(nearest.func_174877_v(), world.field_73011_w.func_186058_p().func_186068_a());
        func_70296_d();
        StargateControllerStatus status = nearest == null ? StargateControllerStatus.UNLINKED : StargateControllerStatus.LINKED;
        // STATUS is rewritten on every call that reaches the scan, whether or not the status
        // changed.
        world.func_180501_a(field_174879_c, world.func_180495_p(field_174879_c).func_206870_a(StargateControllerBlock.STATUS, status), 3);
        return nearest;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable EnumFacing side) {
        // Only the item handler capability is answered here; any other capability falls through to
        // super.
        return cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? inventoryCapability.cast() : super.getCapability(cap, side);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("energy", energy);
        compound.func_74782_a("inventory", inventory.serializeNBT());
        // With no link, the linkedPos key is not written, and func_145839_a reads its absence as
        // null.
        if (linkedStargate != null) {
            // The position is stored as a long from func_177986_g and read back through
            // BlockPos.func_177969_a, with the dimension in its own key.
            compound.func_74772_a("linkedPos", linkedStargate.func_177986_g());
            compound.func_74768_a("linkedDimension", linkedStargate.getDimension());
        }
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        energy = compound.func_74762_e("energy");
        inventory.deserializeNBT(compound.func_74775_l("inventory"));
        linkedStargate = compound.func_74764_b("linkedPos")
                ? new ExtendedPos(BlockPos.func_177969_a(compound.func_74763_f("linkedPos")), compound.func_74762_e("linkedDimension")) : null;
    }

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        // Passes the position rather than this tile, matching how ModScreens.openContainer builds
        // the same container on the client.
        return new StargateControllerFuelContainer(playerInventory, field_174879_c);
    }

    @Override
    public String func_174875_k() {
        return Constants.MOD_ID + ":controller_fuel";
    }
}
