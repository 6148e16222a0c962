/*
 * Registers the block item that places the Chronostation block, using the same name and epic
 * rarity.
 */
package com.lorvidex.chronostation.registry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("chronostation");

    /**
     * Takes the deferred block holder rather than the block itself, so the block is resolved when
     * items register.
     */
    public static final DeferredItem<BlockItem> CHRONOSTATION = ITEMS.registerSimpleBlockItem(
            "chronostation", ModBlocks.CHRONOSTATION,
            props -> props.rarity(Rarity.EPIC));

    private ModItems() {
    }
}
