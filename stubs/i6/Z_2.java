// Adapter: i6.Z_2 is kotlinx.serialization.internal.StringSerializer (a = INSTANCE). The real object is final,
// so this serializer forwards to it.
package i6;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class Z_2 implements KSerializer<String> {
    public static final Z_2 a = new Z_2();

    private Z_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public String deserialize(Decoder decoder) {
        return StringSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        StringSerializer.INSTANCE.serialize(encoder, value);
    }
}
