// Stand-in.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.Supplier;
public class CreativeModeTab {
    private DisplayItemsGenerator generator;
    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab title(net.minecraft.network.chat.Component title) { return this; }
    public CreativeModeTab icon(Supplier<ItemStack> icon) { return this; }
    public CreativeModeTab displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }
    public CreativeModeTab build() { return this; }
    public List<Item> getDisplayItems() {
        List<Item> items = new ArrayList<>();
        // The generator gets null parameters here, where the game passes display parameters.
        generator.accept(null, items::add);
        return items;
    }
    public interface DisplayItemsGenerator {
        void accept(Object parameters, java.util.function.Consumer<Item> output);
    }
}
