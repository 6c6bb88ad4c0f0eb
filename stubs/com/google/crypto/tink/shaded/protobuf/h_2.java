// Adapter: com.google.crypto.tink.shaded.protobuf.h_2 is ByteString (X = EMPTY, g = copyFrom). The real
// class can't be extended outside its package, so this holds its statics.
package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.ByteString;

public final class h_2 {
    public static final ByteString X = ByteString.EMPTY;

    private h_2() {
    }

    public static ByteString g(byte[] bytes, int offset, int size) {
        return ByteString.copyFrom(bytes, offset, size);
    }
}
