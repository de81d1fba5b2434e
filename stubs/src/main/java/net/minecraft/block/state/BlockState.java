// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

import net.minecraft.block.Block;
import net.minecraft.state.IProperty;
import net.minecraft.util.IStringSerializable;

/** A block with a value for each of its properties; with() makes a new state. */
public class BlockState implements IBlockState {
    private final Block block;
    private final Map<IProperty<?>, Comparable<?>> values;

    public BlockState(Block block, Map<IProperty<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    @Override
    public Block func_177230_c() {
        return block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        check(property);
        return (T) values.get(property);
    }

    @Override
    public <T extends Comparable<T>, V extends T> IBlockState func_206870_a(IProperty<T> property, V value) {
        check(property);
        // Builds a new state on every call and never checks the value against the property's
        // allowed values, unlike Minecraft, which returns a shared precomputed state and throws
        // for a value that is not allowed.
        Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    private void check(IProperty<?> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(block + " has no property " + property.getName());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(",", "[", "]").setEmptyValue("");
        values.forEach((p, v) -> joiner.add(p.getName() + "=" + (v instanceof IStringSerializable ? ((IStringSerializable) v).func_176610_l() : v)));
        return block + joiner.toString();
    }
}
