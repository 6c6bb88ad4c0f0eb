// Adapter: j6.g_2 is the serializer of kotlinx.serialization.json's JsonArray as the
// JsonElement serializer's descriptor reads it (b = its descriptor), from the real library.
package j6;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class g_2 {
    public static final SerialDescriptor b = kotlinx.serialization.json.JsonArray.Companion.serializer().getDescriptor();

    private g_2() {
    }
}
