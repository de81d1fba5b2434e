// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class ForgeConfigSpec {
    private final Map<String, ConfigValue<?>> values;

    private ForgeConfigSpec(Map<String, ConfigValue<?>> values) {
        this.values = values;
    }

    public void reset() {
        for (ConfigValue<?> value : values.values()) value.reset();
    }

    /** Sets a value from a config file's text; a value out of its range falls back to the default. */
    public void set(String key, String text) {
        ConfigValue<?> value = values.get(key);
        if (value == null) throw new IllegalArgumentException("unknown config key " + key);
        value.parse(text);
    }

    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

        /**
         * The path is kept whole as one map key, whereas Forge's builder splits a dotted path into
         * nested config sections.
         */
        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue value = new BooleanValue(defaultValue);
            values.put(path, value);
            return value;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            IntValue value = new IntValue(defaultValue, min, max);
            values.put(path, value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public abstract static class ConfigValue<T> {
        final T defaultValue;
        T value;

        ConfigValue(T defaultValue) {
            this.defaultValue = this.value = defaultValue;
        }

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }

        void reset() {
            value = defaultValue;
        }

        abstract void parse(String text);
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue) {
            super(defaultValue);
        }

        @Override
        void parse(String text) {
            value = text.equals("true") || !text.equals("false") && defaultValue;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min, max;

        IntValue(int defaultValue, int min, int max) {
            super(defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        void parse(String text) {
            int parsed = Integer.parseInt(text);
            value = parsed < min || parsed > max ? defaultValue : parsed;
        }
    }
}
