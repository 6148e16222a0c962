// Stand-in.
package net.neoforged.neoforge.registries;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.common.conditions.ICondition;
public interface NeoForgeRegistries {
    interface Keys {
        ResourceKey<Registry<MapCodec<? extends ICondition>>> CONDITION_CODECS = Registries.key("neoforge_condition_codecs");
    }
}
