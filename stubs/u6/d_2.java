// Adapter: u6.d_2 is kotlinx.serialization.builtins.BuiltinSerializersKt (K = getNullable,
// f = ListSerializer).
package u6;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class d_2 {
    private d_2() {
    }

    public static KSerializer K(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static i6.c_2 f(KSerializer elementSerializer) {
        return new i6.c_2(elementSerializer);
    }
}
