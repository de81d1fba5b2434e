/*
 * Lets a block supply a deferred factory for the item renderer that ModItems attaches to the
 * block's item.
 */
package fr.alrovia.sgcraftreborn.client.models;

import java.util.concurrent.Callable;

import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;

/**
 * A block whose item is drawn by its own renderer.
 */
public interface ISpecialItemRenderer {

    Callable<TileEntityItemStackRenderer> getISTER();
}
