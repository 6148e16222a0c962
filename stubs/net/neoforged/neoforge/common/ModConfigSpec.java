// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

public class ModConfigSpec {

    public boolean loaded;

    public static class Builder {

        private final ModConfigSpec spec = new ModConfigSpec();

        public Builder comment(String... lines) { return this; }
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(spec, defaultValue); }
        public ModConfigSpec build() { return spec; }
    }

    public static class BooleanValue implements java.util.function.BooleanSupplier {

        private final ModConfigSpec spec;
        private boolean value;

        BooleanValue(ModConfigSpec spec, boolean value) { this.spec = spec; this.value = value; }

        public Boolean get() {
            if (!spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return value;
        }

        public boolean getAsBoolean() { return get(); }
        public void set(Boolean value) { this.value = value; }
    }
}
