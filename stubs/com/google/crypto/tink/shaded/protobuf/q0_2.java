// Stand-in for protobuf's Utf8 (package-private in protobuf-java) under the name
// com.google.crypto.tink.shaded.protobuf.q0_2: a = the processor, x = decodeUtf8 (invalid UTF-8 throws).
package com.google.crypto.tink.shaded.protobuf;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

public final class q0_2 {
    public static final q0_2 a = new q0_2();

    public String x(byte[] bytes, int index, int size) throws B_2 {
        try {
            return StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes, index, size))
                    .toString();
        } catch (CharacterCodingException e) {
            throw new B_2("Protocol message had invalid UTF-8.");
        }
    }
}
