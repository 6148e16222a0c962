// Stand-in.
package net.minecraft.world.level.storage;
public interface ValueOutput {
    void putBoolean(String key, boolean value);
}
