// Adapter: j6.s_2 is the serializer of kotlinx.serialization.json's JsonLiteral (internal; the JsonElement descriptor's element 2) as the
// JsonElement serializer's descriptor reads it (b = its descriptor), from the real library.
package j6;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class s_2 {
    public static final SerialDescriptor b = kotlinx.serialization.json.JsonElement.Companion.serializer().getDescriptor().getElementDescriptor(2);

    private s_2() {
    }
}
