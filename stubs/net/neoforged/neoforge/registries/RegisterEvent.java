// Stand-in.
package net.neoforged.neoforge.registries;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
public class RegisterEvent extends net.neoforged.bus.api.Event {
    private final ResourceKey<?> registryKey;
    public RegisterEvent(ResourceKey<?> registryKey) { this.registryKey = registryKey; }
    public <T> void register(ResourceKey<? extends Registry<T>> key, Identifier name, Supplier<T> valueSupplier) {
        if (registryKey.equals(key)) Registry.of(key).put(name, valueSupplier.get());
    }
}
