// Adapter: j6.v_2 is the serializer of kotlinx.serialization.json's JsonNull as the
// JsonElement serializer's descriptor reads it (b = its descriptor), from the real library.
package j6;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class v_2 {
    public static final SerialDescriptor b = kotlinx.serialization.json.JsonNull.INSTANCE.serializer().getDescriptor();

    private v_2() {
    }
}
