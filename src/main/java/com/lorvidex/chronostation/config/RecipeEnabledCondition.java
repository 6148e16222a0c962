/*
 * A recipe condition with no fields that passes only while the enableRecipe setting is true, so
 * the config can turn off the crafting recipe.
 */
package com.lorvidex.chronostation.config;

import com.mojang.serialization.MapCodec;

import net.neoforged.neoforge.common.conditions.ICondition;

public record RecipeEnabledCondition() implements ICondition {

    /**
     * A unit codec, because the condition carries no data to read or write.
     */
    public static final MapCodec<RecipeEnabledCondition> CODEC = MapCodec.unit(RecipeEnabledCondition::new);

    @Override
    public boolean test(ICondition.IContext context) {
        return Config.ENABLE_RECIPE.getAsBoolean();
    }

    @Override
    public MapCodec<? extends ICondition> codec() {
        return CODEC;
    }
}
