// Adapter: builtins.SerializerExtensions is kotlinx.serialization.builtins.BuiltinSerializersKt
// (nullable = getNullable).
package builtins;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SerializerExtensions {
    private SerializerExtensions() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
