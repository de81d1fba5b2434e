// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraft.nbt;

import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

public class NBTTagCompound {
    private final Map<String, Object> tags = new TreeMap<>();

    public void func_74768_a(String key, int value) { tags.put(key, value); }
    public void func_74772_a(String key, long value) { tags.put(key, value); }
    /**
     * Kept as a Boolean; Minecraft stores booleans as bytes, which the getter here also accepts.
     */
    public void func_74757_a(String key, boolean value) { tags.put(key, value); }
    public void func_74778_a(String key, String value) { tags.put(key, value); }
    public void func_74782_a(String key, NBTTagCompound value) { tags.put(key, value); }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public int func_74762_e(String key) {
        Object value = tags.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public long func_74763_f(String key) {
        Object value = tags.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    public boolean func_74767_n(String key) {
        Object value = tags.get(key);
        return Boolean.TRUE.equals(value) || value instanceof Number && ((Number) value).intValue() != 0;
    }

    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        Object value = tags.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{", "}");
        tags.forEach((k, v) -> joiner.add(k + ": " + (v instanceof String ? "\"" + v + "\"" : v)));
        return joiner.toString();
    }
}
