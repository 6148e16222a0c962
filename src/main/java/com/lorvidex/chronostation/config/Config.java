/*
 * Builds a NeoForge config spec once, in a static initializer, holding two boolean settings that
 * default to true inside a general section. RecipeEnabledCondition reads ENABLE_RECIPE from here.
 */
package com.lorvidex.chronostation.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/** Settings for Chronostation. */
public final class Config {

    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.BooleanValue ENABLED;
    public static final ModConfigSpec.BooleanValue ENABLE_RECIPE;

    static {
        ModConfigSpec.Builder b = new ModConfigSpec.Builder();
        b.comment("Chronostation settings").push("general");
        ENABLED = b
                .comment(
                        "Master switch for the machine. When false, every Chronostation does nothing",
                        "(no night/day skipping). Useful to keep the block inert on a server.")
                .define("enabled", true);
        ENABLE_RECIPE = b
                .comment(
                        "When false, the Chronostation crafting recipe is disabled.",
                        "The block can still be given via creative mode or the /give command.")
                .define("enableRecipe", true);
        // Closes the general section opened by push. Build runs only after both values are
        // defined, so the finished spec contains them.
        b.pop();
        SPEC = b.build();
    }

    private Config() {
    }
}
