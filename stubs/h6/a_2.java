// Adapter: h6.a_2 is kotlinx.serialization.encoding.CompositeDecoder. It wraps the decoder that
// Decoder.beginStructure returns (a(decoder, descriptor) stands for the obfuscated decoder.a(descriptor))
// and forwards the obfuscated member names: s = decodeElementIndex, z = endStructure,
// f = decodeBooleanElement, o = decodeIntElement, y = decodeLongElement, g = decodeDoubleElement,
// m = decodeStringElement, j = decodeSerializableElement, c = decodeNullableSerializableElement.
package h6;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

public final class a_2 implements CompositeDecoder {
    private final CompositeDecoder d;

    public a_2(CompositeDecoder d) {
        this.d = d;
    }

    /** decoder.a(descriptor) = Decoder.beginStructure(descriptor). */
    public static a_2 a(Decoder decoder, SerialDescriptor descriptor) {
        // Unlike the library's beginStructure, which hands back the format's own CompositeDecoder,
        // this returns an a_2 that forwards each call to that decoder. A decoder that is already
        // an a_2 is returned as it is, so it is not wrapped twice.
        CompositeDecoder c = decoder.beginStructure(descriptor);
        return c instanceof a_2 ? (a_2) c : new a_2(c);
    }

    public int s(SerialDescriptor descriptor) { return d.decodeElementIndex(descriptor); }
    public void z(SerialDescriptor descriptor) { d.endStructure(descriptor); }
    public boolean f(SerialDescriptor descriptor, int index) { return d.decodeBooleanElement(descriptor, index); }
    public int o(SerialDescriptor descriptor, int index) { return d.decodeIntElement(descriptor, index); }
    public long y(SerialDescriptor descriptor, int index) { return d.decodeLongElement(descriptor, index); }
    public double g(SerialDescriptor descriptor, int index) { return d.decodeDoubleElement(descriptor, index); }
    public String m(SerialDescriptor descriptor, int index) { return d.decodeStringElement(descriptor, index); }
    public Object j(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return d.decodeSerializableElement(descriptor, index, deserializer, previous);
    }
    public Object c(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return d.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    @Override public SerializersModule getSerializersModule() { return d.getSerializersModule(); }
    @Override public void endStructure(SerialDescriptor descriptor) { d.endStructure(descriptor); }
    @Override public boolean decodeSequentially() { return d.decodeSequentially(); }
    @Override public int decodeElementIndex(SerialDescriptor descriptor) { return d.decodeElementIndex(descriptor); }
    @Override public int decodeCollectionSize(SerialDescriptor descriptor) { return d.decodeCollectionSize(descriptor); }
    @Override public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) { return d.decodeBooleanElement(descriptor, index); }
    @Override public byte decodeByteElement(SerialDescriptor descriptor, int index) { return d.decodeByteElement(descriptor, index); }
    @Override public char decodeCharElement(SerialDescriptor descriptor, int index) { return d.decodeCharElement(descriptor, index); }
    @Override public short decodeShortElement(SerialDescriptor descriptor, int index) { return d.decodeShortElement(descriptor, index); }
    @Override public int decodeIntElement(SerialDescriptor descriptor, int index) { return d.decodeIntElement(descriptor, index); }
    @Override public long decodeLongElement(SerialDescriptor descriptor, int index) { return d.decodeLongElement(descriptor, index); }
    @Override public float decodeFloatElement(SerialDescriptor descriptor, int index) { return d.decodeFloatElement(descriptor, index); }
    @Override public double decodeDoubleElement(SerialDescriptor descriptor, int index) { return d.decodeDoubleElement(descriptor, index); }
    @Override public String decodeStringElement(SerialDescriptor descriptor, int index) { return d.decodeStringElement(descriptor, index); }
    @Override public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) { return d.decodeInlineElement(descriptor, index); }
    @Override public <T> T decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previous) {
        return d.decodeSerializableElement(descriptor, index, deserializer, previous);
    }
    @Override public <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previous) {
        return d.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }
}
