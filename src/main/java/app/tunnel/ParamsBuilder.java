package app.tunnel;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Collects the payload of a libXray request; build gives the JsonObject in insertion order.
 */
public final class ParamsBuilder {
    private final LinkedHashMap<String, JsonElement> content;

    public ParamsBuilder(int expected) {
        this.content = new LinkedHashMap<>(Math.max(expected, 1));
    }

    public final void put(JsonElement value, String key) {
        content.put(key, value);
    }

    public final JsonObject build() {
        return new JsonObject(content);
    }
}
