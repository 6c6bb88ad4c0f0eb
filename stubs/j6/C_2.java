// Adapter: j6.C_2 is the serializer of kotlinx.serialization.json's JsonPrimitive as the
// JsonElement serializer's descriptor reads it (b = its descriptor), from the real library.
package j6;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class C_2 {
    public static final SerialDescriptor b = kotlinx.serialization.json.JsonPrimitive.Companion.serializer().getDescriptor();

    private C_2() {
    }
}
