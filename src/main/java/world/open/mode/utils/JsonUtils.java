package world.open.mode.utils;

import com.google.gson.Gson;

/**
 * Serialises the request models sent to the game engine.
 */
public class JsonUtils {
    /**
     * One shared Gson instance, which is thread-safe. With default settings, null fields are left
     * out of the JSON.
     */
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
