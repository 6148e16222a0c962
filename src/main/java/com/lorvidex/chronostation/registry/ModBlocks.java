/*
 * Registers the Chronostation block with black map colour, metal sound and drops only with the
 * correct tool. Its light level follows its LIT state.
 */
package com.lorvidex.chronostation.registry;

import com.lorvidex.chronostation.block.ChronostationBlock;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Deferred registry for the mod's blocks. */
public final class ModBlocks {

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("chronostation");

    /**
     * Hardness is 5 and blast resistance is 1200. lightLevel is evaluated per block state, giving
     * 10 when LIT is true and 0 otherwise.
     */
    public static final DeferredBlock<ChronostationBlock> CHRONOSTATION = BLOCKS.registerBlock(
            "chronostation",
            ChronostationBlock::new,
            props -> props.mapColor(MapColor.COLOR_BLACK)
                    .strength(5f, 1200f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.METAL)
                    .lightLevel(state -> state.getValue(ChronostationBlock.LIT) ? 10 : 0));

    private ModBlocks() {
    }
}
