// Stand-in.
package net.neoforged.fml.config;
public record ModConfig(Type type, net.neoforged.neoforge.common.ModConfigSpec spec) {
    public enum Type {
        /**
         * Lacks CLIENT, SERVER, STARTUP types.
         */
        COMMON
    }
}
