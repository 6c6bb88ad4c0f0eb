// Adapter: j6.m_2 is kotlinx.serialization.json.JsonElementKt: a = JsonPrimitive(Boolean) (and the field
// a = jsonUnquotedLiteralDescriptor), b = JsonPrimitive(Number), c = JsonPrimitive(String), f = booleanOrNull,
// i = jsonObject.
package j6;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class m_2 {
    public static final i6.x_2 a = new i6.x_2(JsonElementKt.getJsonUnquotedLiteralDescriptor());

    private m_2() {
    }

    public static JsonPrimitive a(Boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive b(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive c(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static Boolean f(JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }

    public static JsonObject i(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }
}
