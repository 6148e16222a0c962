/*
 * Client-side entry that, through mod-bus listeners, binds the station's menu type to
 * ChronostationScreen and its block entity type to ChronostationRenderer.
 */
package com.lorvidex.chronostation.client;

import com.lorvidex.chronostation.registry.ModBlockEntities;
import com.lorvidex.chronostation.registry.ModMenus;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/** The client entry: the panel's screen and the station's renderer. */
@Mod(value = "chronostation", dist = Dist.CLIENT)
public class ChronostationClient {

    /**
     * The .get() calls sit inside the listeners, so the deferred types are read only when each
     * registration event fires.
     */
    public ChronostationClient(IEventBus modEventBus) {
        modEventBus.addListener(RegisterMenuScreensEvent.class,
                event -> event.register(ModMenus.CHRONOSTATION.get(), ChronostationScreen::new));
        modEventBus.addListener(EntityRenderersEvent.RegisterRenderers.class,
                event -> event.registerBlockEntityRenderer(ModBlockEntities.CHRONOSTATION.get(), ChronostationRenderer::new));
    }
}
