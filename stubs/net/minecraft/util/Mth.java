// Stand-in.
package net.minecraft.util;
public interface Mth {
    static float clamp(float value, float min, float max) { return Math.max(min, Math.min(max, value)); }
}
