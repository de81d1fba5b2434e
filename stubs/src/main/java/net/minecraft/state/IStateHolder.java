// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.state;

public interface IStateHolder<C> {
    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    <T extends Comparable<T>, V extends T> C func_206870_a(IProperty<T> property, V value);
}
