// Stand-in.
package net.neoforged.fml;
import java.util.List;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.registries.*;
public interface ModLoader {
    ModContainer CONTAINER = new ModContainer();
    static void load(Class<?>... entryClasses) throws ReflectiveOperationException {
        if (!CONTAINER.configs.isEmpty()) return;
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        IEventBus modBus = BusBuilder.builder().build();
        for (Class<?> entry : entryClasses) {
            var constructor = entry.getConstructors()[0];
            // Arguments go by position (bus, then container), whereas NeoForge matches constructor
            // parameters by type.
            constructor.newInstance(List.of(modBus, CONTAINER).subList(0, constructor.getParameterCount()).toArray());
        }
        for (var key : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MENU,
                Registries.CREATIVE_MODE_TAB, NeoForgeRegistries.Keys.CONDITION_CODECS)) { modBus.post(new RegisterEvent(key)); }
        modBus.post(new RegisterMenuScreensEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }
}
