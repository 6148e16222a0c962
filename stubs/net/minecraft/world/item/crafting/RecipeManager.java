// Stand-in.
package net.minecraft.world.item.crafting;
import com.google.gson.JsonObject;
import java.io.File;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.util.GsonHelper;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
public interface RecipeManager {
    static List<Identifier> loadRecipes(String namespace) throws Exception {
        String folder = "data/" + namespace + "/recipe/";
        List<Identifier> kept = new ArrayList<>();
        // Works only when the folder is a directory on disk, and conditions are tested with a null
        // context rather than the game's condition context.
        for (String file : new File(RecipeManager.class.getClassLoader().getResource(folder).toURI()).list()) {
            var conditions = GsonHelper.parse(folder + file).getAsJsonArray("neoforge:conditions");
            if (conditions == null || conditions.asList().stream().map(JsonObject.class::cast).allMatch(condition -> Registry.of(NeoForgeRegistries.Keys.CONDITION_CODECS)
                    .get(Identifier.parse(condition.get("type").getAsString())).decode().apply(condition).test(null))) {
                kept.add(Identifier.fromNamespaceAndPath(namespace, file.replace(".json", "")));
            }
        }
        return kept;
    }
}
