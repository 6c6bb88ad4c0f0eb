// Adapter: k6.j_2 is kotlinx.serialization.json.internal.JsonNamesMapKt (i = namingStrategy).
package k6;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class j_2 {
    private j_2() {
    }

    public static JsonNamingStrategy i(Json json, SerialDescriptor descriptor) {
        return JsonNamesMapKt.namingStrategy(descriptor, json);
    }
}
