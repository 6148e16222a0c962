package com.lorvidex.chronostation;

import com.lorvidex.chronostation.blockentity.ChronostationRegistry;
import com.lorvidex.chronostation.config.Config;
import com.lorvidex.chronostation.config.ModConditions;
import com.lorvidex.chronostation.registry.ModBlockEntities;
import com.lorvidex.chronostation.registry.ModBlocks;
import com.lorvidex.chronostation.registry.ModCreativeTabs;
import com.lorvidex.chronostation.registry.ModItems;
import com.lorvidex.chronostation.registry.ModMenus;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;

/** The mod's entry, constructed by the loader. */
@Mod("chronostation")
public class ChronostationMod {

    public ChronostationMod(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        ModCreativeTabs.TABS.register(modEventBus);
        ModConditions.CONDITION_CODECS.register(modEventBus);
        // COMMON: the recipe condition reads it when data packs load.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        // The registry is static: without this a stopped world's stations would pause the next one's.
        NeoForge.EVENT_BUS.addListener(ServerStoppedEvent.class, event -> ChronostationRegistry.clear());
    }
}
