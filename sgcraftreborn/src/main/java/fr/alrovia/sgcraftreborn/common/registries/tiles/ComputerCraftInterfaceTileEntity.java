/*
 * A tile entity with no state or behavior of its own, bound to the COMPUTERCRAFT_INTERFACE type.
 */
package fr.alrovia.sgcraftreborn.common.registries.tiles;

import fr.alrovia.sgcraftreborn.common.registries.ModTileEntities;

import net.minecraft.tileentity.TileEntity;

public class ComputerCraftInterfaceTileEntity extends TileEntity {

    public ComputerCraftInterfaceTileEntity() {
        super(ModTileEntities.COMPUTERCRAFT_INTERFACE);
    }
}
