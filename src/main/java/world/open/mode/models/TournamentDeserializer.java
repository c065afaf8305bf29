package world.open.mode.models;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Reads a Tournament whose values may come as numbers, booleans, objects or arrays: every value
 * is taken as text (a number or boolean as written, an object or array as its JSON), so that
 * all of them fit the tournament's string fields.
 */
public class TournamentDeserializer implements JsonDeserializer<Tournament> {

    /**
     * This is a plain Gson without this deserializer registered, so the fromJson below cannot
     * recurse back into deserialize().
     */
    private final Gson gson = new Gson();

    @Override
    public Tournament deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Anything that is not an object, including JSON null, gives a null Tournament.
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        JsonObject asText = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            // Null values are skipped, so their fields stay null.
            if (value == null || value.isJsonNull()) {
                continue;
            }
            if (value.isJsonPrimitive()) {
                asText.addProperty(entry.getKey(), value.getAsString());
            } else {
                // An object or array keeps its JSON text, so [1,2] becomes the string "[1,2]".
                asText.addProperty(entry.getKey(), value.toString());
            }
        }
        return gson.fromJson(asText, Tournament.class);
    }
}
