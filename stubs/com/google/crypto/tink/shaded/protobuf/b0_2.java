// Adapter: com.google.crypto.tink.shaded.protobuf.b0_2 is Parser (Tink's shaded protobuf). R8 merged protobuf's
// Schema (package-private in protobuf-java) into the same name: b = newInstance, c = makeImmutable,
// g = mergeFrom(message, data, position, limit, registers).
package com.google.crypto.tink.shaded.protobuf;

public interface b0_2<T> extends com.google.protobuf.Parser<T> {
    T b();

    void c(T message);

    void g(T message, byte[] data, int position, int limit, protodecode.Registers registers) throws java.io.IOException;
}
