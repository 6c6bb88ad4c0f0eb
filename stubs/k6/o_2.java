// Adapter: k6.o_2 is kotlinx.serialization.encoding.CompositeEncoder. It wraps the encoder that
// Encoder.beginStructure returns (a(encoder, descriptor) stands for the obfuscated encoder.a(descriptor))
// and forwards the obfuscated member names: w = endStructure, o = encodeBooleanElement,
// r(index, value, descriptor) = encodeIntElement, s = encodeLongElement, v = encodeStringElement,
// u = encodeSerializableElement, t = encodeNullableSerializableElement,
// x = shouldEncodeElementDefault, and p + i = encodeDoubleElement (AbstractEncoder's inlined form:
// encodeElement(descriptor, index), then encodeDouble(value)).
package k6;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;

public final class o_2 implements CompositeEncoder {
    private final CompositeEncoder e;
    // The element that p announced, written by the next i.
    private SerialDescriptor pendingDescriptor;
    private int pendingIndex = -1;

    public o_2(CompositeEncoder e) {
        this.e = e;
    }

    /** encoder.a(descriptor) = Encoder.beginStructure(descriptor). */
    public static o_2 a(Encoder encoder, SerialDescriptor descriptor) {
        CompositeEncoder c = encoder.beginStructure(descriptor);
        return c instanceof o_2 ? (o_2) c : new o_2(c);
    }

    public void w(SerialDescriptor descriptor) { e.endStructure(descriptor); }
    public void o(SerialDescriptor descriptor, int index, boolean value) { e.encodeBooleanElement(descriptor, index, value); }
    public void r(int index, int value, SerialDescriptor descriptor) { e.encodeIntElement(descriptor, index, value); }
    public void s(SerialDescriptor descriptor, int index, long value) { e.encodeLongElement(descriptor, index, value); }
    public void v(SerialDescriptor descriptor, int index, String value) { e.encodeStringElement(descriptor, index, value); }
    public void u(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        e.encodeSerializableElement(descriptor, index, serializer, value);
    }
    public void t(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        e.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /**
     * The calls pass no element index; the encoders of kotlinx.serialization answer this from their
     * configuration (encodeDefaults) alone, so the first element stands in for it.
     */
    public boolean x(SerialDescriptor descriptor) { return e.shouldEncodeElementDefault(descriptor, 0); }

    /**
     * Unlike AbstractEncoder.encodeElement, p writes nothing to the wrapped encoder and always
     * returns true; it only records the descriptor and index, so the element is encoded only when
     * the next i call runs.
     */
    public boolean p(SerialDescriptor descriptor, int index) {
        pendingDescriptor = descriptor;
        pendingIndex = index;
        return true;
    }

    /**
     * Writes value under the element p recorded, then clears it, so each i needs its own p before
     * it; without one the wrapped encoder gets a null descriptor and index -1.
     */
    public void i(double value) {
        e.encodeDoubleElement(pendingDescriptor, pendingIndex, value);
        pendingDescriptor = null;
        pendingIndex = -1;
    }

    @Override public SerializersModule getSerializersModule() { return e.getSerializersModule(); }
    @Override public void endStructure(SerialDescriptor descriptor) { e.endStructure(descriptor); }
    @Override public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) { return e.shouldEncodeElementDefault(descriptor, index); }
    @Override public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) { e.encodeBooleanElement(descriptor, index, value); }
    @Override public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) { e.encodeByteElement(descriptor, index, value); }
    @Override public void encodeShortElement(SerialDescriptor descriptor, int index, short value) { e.encodeShortElement(descriptor, index, value); }
    @Override public void encodeCharElement(SerialDescriptor descriptor, int index, char value) { e.encodeCharElement(descriptor, index, value); }
    @Override public void encodeIntElement(SerialDescriptor descriptor, int index, int value) { e.encodeIntElement(descriptor, index, value); }
    @Override public void encodeLongElement(SerialDescriptor descriptor, int index, long value) { e.encodeLongElement(descriptor, index, value); }
    @Override public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) { e.encodeFloatElement(descriptor, index, value); }
    @Override public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) { e.encodeDoubleElement(descriptor, index, value); }
    @Override public void encodeStringElement(SerialDescriptor descriptor, int index, String value) { e.encodeStringElement(descriptor, index, value); }
    @Override public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) { return e.encodeInlineElement(descriptor, index); }
    @Override public <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        e.encodeSerializableElement(descriptor, index, serializer, value);
    }
    @Override public <T> void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        e.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }
}
