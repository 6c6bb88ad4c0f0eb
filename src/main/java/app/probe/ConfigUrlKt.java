/*
 * Reads one string setting from a JsonObject and returns null for a missing key, a non-primitive
 * value, JSON null, or an empty result after Q5.o_2.h1.
 */
package app.probe;

import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

public final class ConfigUrlKt {
    // Returns the trimmed string value, or null when it is missing or blank
    public static final String getTrimmedString(JsonObject config, String key) {
        Object value = config.get(key);
        JsonPrimitive scalar = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        if (scalar != null) {
            String content = scalar instanceof JsonNull ? null : scalar.getContent();
            if (content != null) {
                String trim = Q5.o_2.h1(content).toString();
                // A non-string primitive such as a number still returns its text content here.
                if (trim != null && trim.length() > 0) {
                    return trim;
                }
            }
        }
        return null;
    }
}
