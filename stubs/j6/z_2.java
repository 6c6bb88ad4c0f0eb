// Adapter: j6.z_2 is the serializer of kotlinx.serialization.json's JsonObject as the
// JsonElement serializer's descriptor reads it (b = its descriptor), from the real library.
package j6;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class z_2 {
    public static final SerialDescriptor b = kotlinx.serialization.json.JsonObject.Companion.serializer().getDescriptor();

    private z_2() {
    }
}
