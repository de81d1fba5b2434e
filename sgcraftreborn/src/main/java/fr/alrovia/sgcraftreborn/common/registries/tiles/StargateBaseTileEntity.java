/*
 * Holds per-gate state: the merged flag, the upgrade flags, the iris flag, the vortex state and a
 * five-slot item handler. Every setter, and disconnect, calls func_70296_d after changing its
 * field. func_189515_b and func_145839_a write and read all of it under matching keys, with the
 * inventory stored as a nested tag. func_189517_E_ reuses the full write, and func_174876_a hands
 * this tile to StargateBaseContainer.
 */
package fr.alrovia.sgcraftreborn.common.registries.tiles;

import fr.alrovia.sgcraftreborn.common.Constants;
import fr.alrovia.sgcraftreborn.common.containers.StargateBaseContainer;
import fr.alrovia.sgcraftreborn.common.registries.ModTileEntities;
import fr.alrovia.sgcraftreborn.common.registries.tiles.states.StargateVortexState;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IInteractionObject;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The gate's state: merged or not, its upgrades, the iris, the vortex and a 5-slot inventory.
 */
public class StargateBaseTileEntity extends TileEntity implements IInteractionObject {

    /**
     * Five slots, matching the five base slots that StargateBaseContainer adds.
     */
    private final ItemStackHandler inventory = new ItemStackHandler(5);
    /**
     * Set by StargateStructure when the frame completes and cleared when the frame breaks.
     * Controllers link only to bases where it is true.
     */
    private boolean merged;
    private boolean chevronUpgrade;
    private boolean irisUpgrade;
    private boolean irisDeployed;
    /**
     * Starts IDLE, and disconnect returns it to IDLE.
     */
    private StargateVortexState vortexState = StargateVortexState.IDLE;

    public StargateBaseTileEntity() {
        super(ModTileEntities.STARGATE_BASE);
    }

    public boolean isMerged() {
        return merged;
    }

    public void setMerged(boolean merged) {
        this.merged = merged;
        func_70296_d();
    }

    public boolean hasChevronUpgrade() {
        return chevronUpgrade;
    }

    public void setHasChevronUpgrade(boolean chevronUpgrade) {
        this.chevronUpgrade = chevronUpgrade;
        func_70296_d();
    }

    public boolean hasIrisUpgrade() {
        return irisUpgrade;
    }

    public void setHasIrisUpgrade(boolean irisUpgrade) {
        this.irisUpgrade = irisUpgrade;
        func_70296_d();
    }

    public void setIrisDeployed(boolean irisDeployed) {
        this.irisDeployed = irisDeployed;
        func_70296_d();
    }

    public StargateVortexState getVortexState() {
        return vortexState;
    }

    /** Closes the vortex. */
    public void disconnect() {
        vortexState = StargateVortexState.IDLE;
        func_70296_d();
    }

    public ItemStackHandler getInventory() {
        return inventory;
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // The super call runs first so the tile's own base data is also in the tag.
        super.func_189515_b(compound);
        compound.func_74757_a("merged", merged);
        compound.func_74757_a("chevronUpgrade", chevronUpgrade);
        compound.func_74757_a("irisUpgrade", irisUpgrade);
        compound.func_74757_a("irisDeployed", irisDeployed);
        // Written with name() so func_145839_a can restore it with valueOf.
        compound.func_74778_a("vortexState", vortexState.name());
        compound.func_74782_a("inventory", inventory.serializeNBT());
        return compound;
    }

    /** The whole state, since func_145839_a reads the vortex state that the default tag lacks. */
    @Override
    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        merged = compound.func_74767_n("merged");
        chevronUpgrade = compound.func_74767_n("chevronUpgrade");
        irisUpgrade = compound.func_74767_n("irisUpgrade");
        irisDeployed = compound.func_74767_n("irisDeployed");
        // A stored name that no longer matches a constant, for example after a constant is
        // renamed, makes valueOf throw IllegalArgumentException.
        vortexState = StargateVortexState.valueOf(compound.func_74779_i("vortexState"));
        inventory.deserializeNBT(compound.func_74775_l("inventory"));
    }

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        return new StargateBaseContainer(playerInventory, this);
    }

    @Override
    public String func_174875_k() {
        return Constants.MOD_ID + ":stargate_base";
    }
}
