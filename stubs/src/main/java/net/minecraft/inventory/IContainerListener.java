// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.inventory;

/**
 * Minecraft's listener also takes slot and whole-inventory updates.
 */
public interface IContainerListener {
    void func_71112_a(Container container, int id, int value);
}
