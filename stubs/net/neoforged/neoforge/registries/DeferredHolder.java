// Stand-in.
package net.neoforged.neoforge.registries;
import net.minecraft.resources.Identifier;
public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
    final Identifier id;
    T value;
    DeferredHolder(Identifier id) { this.id = id; }
    public T get() { if (value == null) throw new NullPointerException("Not registered: " + id); return value; }
}
