package f;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Shared steps of the data classes' hashCode and toString: a hash step adds one field's hash to the running
 * hash and multiplies by the factor; a text step appends the last field and the closing text.
 * j puts a string into a JSON object being built, as JsonObjectBuilder.put does.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static Object j(String value, String name, LinkedHashMap map, String key) {
        JsonPrimitive element = JsonElementKt.JsonPrimitive(value);
        Intrinsics.checkNotNullParameter(element, name);
        return map.put(key, element);
    }

    public static int mixBoolean(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static String appendIntAndString(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static int mixInt(int v, int h, int m) {
        return (Integer.hashCode(v) + h) * m;
    }

    public static String n(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static int mixInt(Object value, int acc, int mult) {
        return (acc + value.hashCode()) * mult;
    }}
