package app.tunnel;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Builds a Json from the defaults and the given settings.
 */
public final class JsonElements {
    private JsonElements() {}

    public static Json createCompactPrinter(Function1 settings) {
        return JsonKt.Json(Json.Default, settings);
    }
}
