// Adapter: serialhelpers.SerializerHelpers is kotlinx.serialization.builtins.BuiltinSerializersKt
// (makeNullable = getNullable).
package serialhelpers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SerializerHelpers {
    private SerializerHelpers() {
    }

    public static KSerializer makeNullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
