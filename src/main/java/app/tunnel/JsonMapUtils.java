package app.tunnel;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Puts a string as a JSON primitive into a map that becomes a JsonObject.
 */
public final class JsonMapUtils {
    private JsonMapUtils() {}

    public static void putString(String value, String paramName, Map map, String key) {
        Intrinsics.checkNotNullParameter(value, paramName);
        map.put(key, JsonElementKt.JsonPrimitive(value));
    }
}
