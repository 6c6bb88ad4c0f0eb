// Adapter: serializers.HostsConfig is kotlinx.serialization.internal.BooleanSerializer (INSTANCE; the boolean fields of the API payloads use it). The real object is final,
// so this serializer forwards to it.
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;

public final class HostsConfig implements KSerializer<Boolean> {
    public static final HostsConfig INSTANCE = new HostsConfig();

    private HostsConfig() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return BooleanSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Boolean deserialize(Decoder decoder) {
        return BooleanSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Boolean value) {
        BooleanSerializer.INSTANCE.serialize(encoder, value);
    }
}
