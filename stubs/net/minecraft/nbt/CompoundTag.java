// Stand-in.
package net.minecraft.nbt;
import java.util.LinkedHashMap;
import net.minecraft.world.level.storage.*;
public class CompoundTag extends LinkedHashMap<String, Object> implements ValueInput, ValueOutput {
    public void putBoolean(String key, boolean value) { put(key, value); }
    public void putInt(String key, int value) { put(key, value); }
    /**
     * A stored value of another type throws ClassCastException here, where the game's getters
     * return the fallback.
     */
    public boolean getBooleanOr(String key, boolean fallback) { return (Boolean) getOrDefault(key, fallback); }
    public int getIntOr(String key, int fallback) { return (Integer) getOrDefault(key, fallback); }
}
