// Stand-in.
package net.neoforged.fml;
import java.util.ArrayList;
import java.util.List;
import net.neoforged.fml.config.ModConfig;
public class ModContainer {
    public final List<ModConfig> configs = new ArrayList<>();
    public void registerConfig(ModConfig.Type type, net.neoforged.neoforge.common.ModConfigSpec spec) {
        configs.add(new ModConfig(type, spec));
    }
}
