// Stand-in.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.IEventBus;
public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final Map<DeferredHolder<T, T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace);
    }
    public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        Identifier id = Identifier.fromNamespaceAndPath(namespace, name);
        DeferredHolder holder = this instanceof Blocks ? new DeferredBlock<>(id) : this instanceof Items ? new DeferredItem<>(id) : new DeferredHolder<>(id);
        // Duplicate names are not rejected here; NeoForge throws IllegalArgumentException for
        // them.
        entries.put(holder, supplier);
        return holder;
    }
    /**
     * A second call adds another listener, where NeoForge throws IllegalStateException.
     */
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> entries.forEach((holder, supplier) ->
                event.register(registryKey, holder.id, () -> holder.value = supplier.get())));
    }
    public static class Blocks extends DeferredRegister<Block> {
        Blocks(String namespace) { super(Registries.BLOCK, namespace); }
        public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<BlockBehaviour.Properties, ? extends B> func,
                UnaryOperator<BlockBehaviour.Properties> properties) {
            BlockBehaviour.Properties props = new BlockBehaviour.Properties();
            props.id = Identifier.fromNamespaceAndPath(super.namespace, name);
            return (DeferredBlock<B>) this.<B>register(name, () -> func.apply(properties.apply(props)));
        }
    }
    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(Registries.ITEM, namespace); }
        public DeferredItem<BlockItem> registerSimpleBlockItem(String name, Supplier<? extends Block> block, UnaryOperator<Item.Properties> properties) {
            return (DeferredItem<BlockItem>) this.<BlockItem>register(name, () -> new BlockItem(block.get(), properties.apply(new Item.Properties())));
        }
    }
}
