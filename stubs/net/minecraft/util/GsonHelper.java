// Stand-in.
package net.minecraft.util;
import com.google.gson.*;
import java.io.*;
public interface GsonHelper {
    static JsonObject parse(String resource) {
        // Takes a classpath resource name and gives null when it is missing; the game's parse
        // takes the JSON text itself.
        InputStream in = GsonHelper.class.getClassLoader().getResourceAsStream(resource);
        return in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
    }
}
