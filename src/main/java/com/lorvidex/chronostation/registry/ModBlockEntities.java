/*
 * Registers the one block entity type for the Chronostation. It binds the block entity constructor
 * to the Chronostation block, so only that block can host it.
 */
package com.lorvidex.chronostation.registry;

import com.lorvidex.chronostation.blockentity.ChronostationBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(
            Registries.BLOCK_ENTITY_TYPE, "chronostation");

    /**
     * ModBlocks.CHRONOSTATION.get() is called inside the supplier. It is therefore resolved only
     * when block entity types register, which happens after blocks exist.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ChronostationBlockEntity>> CHRONOSTATION = BLOCK_ENTITIES
            .register("chronostation",
                    () -> new BlockEntityType<>(ChronostationBlockEntity::new, ModBlocks.CHRONOSTATION.get()));

    private ModBlockEntities() {
    }
}
