// Adapter: codecs.IntCodec is kotlinx.serialization.internal.IntSerializer (INSTANCE). The real object is final,
// so this serializer forwards to it.
package codecs;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Not the same object as IntSerializer.INSTANCE, so an identity check against that serializer is
 * false.
 */
public final class IntCodec implements KSerializer<Integer> {
    public static final IntCodec INSTANCE = new IntCodec();

    private IntCodec() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return IntSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Integer deserialize(Decoder decoder) {
        return IntSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Integer value) {
        IntSerializer.INSTANCE.serialize(encoder, value);
    }
}
