/*
 * Gson deserializer for Long that reads integers directly. When the text is not an integer, such
 * as 12.7, it parses a double and truncates toward zero, giving 12.
 */
package world.open.mode.lobbyNew;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class LongDeserializer implements JsonDeserializer<Long> {
    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            return json.getAsLong();
        } catch (NumberFormatException e) {
            return (long) json.getAsDouble();
        }
    }
}
