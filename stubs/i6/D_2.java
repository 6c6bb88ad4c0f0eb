// Adapter: i6.D_2 is kotlinx.serialization.internal.LinkedHashMapSerializer with String keys (every
// caller's key serializer is StringSerializer, which the shrinker folded into the class). The real
// class is final, so this serializer forwards to one.
package i6;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class D_2 implements KSerializer<Map> {
    private final LinkedHashMapSerializer real;

    public D_2(KSerializer valueSerializer) {
        this.real = new LinkedHashMapSerializer(StringSerializer.INSTANCE, valueSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public Map deserialize(Decoder decoder) {
        return (Map) real.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Map value) {
        real.serialize(encoder, value);
    }
}
