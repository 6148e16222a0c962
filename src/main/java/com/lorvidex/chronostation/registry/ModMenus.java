/*
 * Registers the Chronostation menu type through the NeoForge extension that carries extra data
 * when a menu opens. On the client the factory reads a block position from that data and passes it
 * to the menu constructor that looks up the block entity there. Whatever opens this menu on the
 * server must therefore write that position first.
 */
package com.lorvidex.chronostation.registry;

import com.lorvidex.chronostation.menu.ChronostationMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModMenus {

    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU,
            "chronostation");

    // The client rebuilds the menu from the block position carried in the extra data.
    public static final DeferredHolder<MenuType<?>, MenuType<ChronostationMenu>> CHRONOSTATION = MENUS.register(
            "chronostation",
            () -> IMenuTypeExtension.create((windowId, inv, data) -> new ChronostationMenu(windowId, inv,
                    data.readBlockPos())));

    private ModMenus() {
    }
}
