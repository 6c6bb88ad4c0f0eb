// Adapter: i6.f_2 is kotlinx.serialization.internal.BooleanSerializer (a = INSTANCE). The real object is final,
// so this serializer forwards to it.
package i6;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;

public final class f_2 implements KSerializer<Boolean> {
    public static final f_2 a = new f_2();

    private f_2() {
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
