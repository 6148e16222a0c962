// Stand-in.
package net.minecraft.network.chat;
import com.google.gson.JsonObject;
public record Component(String key) {
    public static Component translatable(String key) { return new Component(key); }
    public String getString() {
        // Reads one en_us.json chosen by the key's second dot-separated part, so a key without a
        // dot throws here, unlike the game, which uses the loaded language.
        JsonObject lang = net.minecraft.util.GsonHelper.parse("assets/" + key.split("\\.")[1] + "/lang/en_us.json");
        return lang != null && lang.has(key) ? lang.get(key).getAsString() : key;
    }
}
