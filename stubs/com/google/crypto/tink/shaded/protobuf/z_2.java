// Adapter: com.google.crypto.tink.shaded.protobuf.z_2 is Internal (a = UTF_8).
package com.google.crypto.tink.shaded.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class z_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private z_2() {
    }
}
