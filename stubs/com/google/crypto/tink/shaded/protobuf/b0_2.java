// Adapter: com.google.crypto.tink.shaded.protobuf.b0_2 is Parser (Tink's shaded protobuf).
package com.google.crypto.tink.shaded.protobuf;

public interface b0_2<T> extends com.google.protobuf.Parser<T> {
}
