/*
 * Holds one shared static Json instance, created by CompatUtilsKt.createPrettyPrinter.
 */
package app.tunnel;

import kotlinx.serialization.json.Json;
import app.util3.CompatUtilsKt;

public abstract class ProxyRegistry {
    public static final Json logger = CompatUtilsKt.createPrettyPrinter(new ValueFormatter(21));
}
