// Stand-in.
package net.minecraft.core;
import java.util.HashMap;
import net.minecraft.resources.*;
/**
 * Registries here are plain maps made on first lookup of a key and never frozen, unlike the
 * game's, which freeze after loading.
 */
public class Registry<T> extends HashMap<Identifier, T> {
    private static final HashMap<ResourceKey<?>, Registry<?>> REGISTRIES = new HashMap<>();
    public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>());
    }
}
