/*
 * Helper that reads a strictly positive number from a JSON object.
 */
package app.probe;

import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ProbeParamsCompanion {
    // Returns the value only when it parses to a positive number
    public static final Double readPositiveDouble(JsonObject c, String key) {
        // Missing keys, non-primitive values, text that does not parse, zero, negatives and NaN
        // all give null; content "2.5" gives 2.5.
        Object raw = c.get(key);
        JsonPrimitive str = raw instanceof JsonPrimitive ? (JsonPrimitive) raw : null;
        Double dbl = null;
        if (str != null) {
            dbl = StringsKt.toDoubleOrNull(str.getContent());
        }
        return (dbl != null && dbl.doubleValue() > 0.0d) ? dbl : null;
    }
}
