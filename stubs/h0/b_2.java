// Adapter: h0.b_2 is kotlinx.serialization.json.JsonObjectBuilder (c = put(key, element) with the element first,
// a = build); the real class is final, so this wraps one. The int R8 passes to the constructor picks nothing.
package h0;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public class b_2 {
    private final JsonObjectBuilder builder = new JsonObjectBuilder();

    public b_2(int kind) {
    }

    public JsonElement c(JsonElement element, String key) {
        return builder.put(key, element);
    }

    public JsonObject a() {
        return builder.build();
    }
}
