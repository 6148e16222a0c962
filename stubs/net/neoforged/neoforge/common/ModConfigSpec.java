// Stand-in.
package net.neoforged.neoforge.common;
public class ModConfigSpec {
    public static class Builder {
        public Builder comment(String... lines) { return this; }
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(defaultValue); }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
    public static class BooleanValue implements java.util.function.BooleanSupplier {
        private boolean value;
        BooleanValue(boolean value) { this.value = value; }
        /**
         * Readable before any config loads, where NeoForge throws IllegalStateException.
         */
        public Boolean get() { return value; }
        public boolean getAsBoolean() { return value; }
        public void set(Boolean value) { this.value = value; }
    }
}
