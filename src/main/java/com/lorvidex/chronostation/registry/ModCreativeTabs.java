/*
 * Registers one creative-mode tab that takes its title from the itemGroup.chronostation
 * translation key. The Chronostation item is both its icon and its only entry.
 */
package com.lorvidex.chronostation.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB,
            "chronostation");

    /**
     * The icon and displayItems are lambdas, so ModItems.CHRONOSTATION.get() runs only when the
     * tab is drawn or filled. By then the item registry is populated.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = TABS.register("chronostation",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.chronostation"))
                    .icon(() -> new ItemStack(ModItems.CHRONOSTATION.get()))
                    .displayItems((params, output) -> output.accept(ModItems.CHRONOSTATION.get()))
                    .build());

    private ModCreativeTabs() {
    }
}
