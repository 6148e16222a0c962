// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;

import java.io.File;
import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.util.GsonHelper;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public interface RecipeManager {

    static List<Identifier> loadRecipes(String namespace) throws Exception {
        String folder = "data/" + namespace + "/recipe/";
        List<Identifier> kept = new ArrayList<>();
        for (String file : new File(RecipeManager.class.getClassLoader().getResource(folder).toURI()).list()) {
            JsonElement conditions = GsonHelper.parse(folder + file).get("neoforge:conditions");
            boolean pass = true;
            for (JsonElement condition : conditions == null ? new JsonArray() : conditions.getAsJsonArray()) {
                var codec = Registry.of(NeoForgeRegistries.Keys.CONDITION_CODECS).get(Identifier.parse(((JsonObject) condition).get("type").getAsString()));
                pass &= codec != null && codec.decode().apply((JsonObject) condition).test(new ICondition.IContext() { });
            }
            if (pass) kept.add(Identifier.fromNamespaceAndPath(namespace, file.replace(".json", "")));
        }
        return kept;
    }
}
