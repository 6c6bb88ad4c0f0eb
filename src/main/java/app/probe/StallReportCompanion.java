/*
 * Helper that reads a long from a JSON object and tolerates decimal values.
 */
package app.probe;

import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class StallReportCompanion {
    // Reads a long, falling back to a truncated decimal value, or 0 when absent
    public static final long readLong(JsonObject c, String key) {
        Object rawVal = c.get(key);
        JsonPrimitive rawLong = rawVal instanceof JsonPrimitive ? (JsonPrimitive) rawVal : null;
        // First tries the value as an exact long, so 42 gives 42.
        Long asLong = rawLong != null ? JsonElementKt.getLongOrNull(rawLong) : null;
        if (asLong != null) {
            return asLong.longValue();
        }
        Object dblVal = c.get(key);
        JsonPrimitive dblPrim = dblVal instanceof JsonPrimitive ? (JsonPrimitive) dblVal : null;
        if (dblPrim != null) {
            String contentForDouble = (dblPrim instanceof JsonNull) ? null : dblPrim.getContent();
            Double dblOrNull = contentForDouble != null ? StringsKt.toDoubleOrNull(contentForDouble) : null;
            // Otherwise the content is parsed as a double and cast, which truncates toward zero:
            // 12.9 gives 12 and -3.7 gives -3. Values beyond the long range clamp to
            // Long.MAX_VALUE or Long.MIN_VALUE.
            if (dblOrNull != null) return (long) dblOrNull.doubleValue();
        }
        // Missing keys, non-primitive values, JSON null and unparsable text all end here with 0.
        return 0L;
    }
}
