/*
 * Registers the codec for a data-pack recipe condition in the chronostation namespace, so recipe
 * JSON can refer to it as recipe_enabled.
 */
package com.lorvidex.chronostation.config;

import com.mojang.serialization.MapCodec;

import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** Data-pack recipe conditions. */
public final class ModConditions {

    public static final DeferredRegister<MapCodec<? extends ICondition>> CONDITION_CODECS = DeferredRegister
            .create(NeoForgeRegistries.Keys.CONDITION_CODECS, "chronostation");

    /**
     * The supplier hands back the shared codec held by RecipeEnabledCondition. The entry is only
     * created once CONDITION_CODECS is attached to the mod event bus.
     */
    public static final DeferredHolder<MapCodec<? extends ICondition>, MapCodec<RecipeEnabledCondition>> RECIPE_ENABLED = CONDITION_CODECS
            .register("recipe_enabled", () -> RecipeEnabledCondition.CODEC);

    private ModConditions() {
    }
}
