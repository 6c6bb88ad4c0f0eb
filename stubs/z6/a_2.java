// Stand-in for okio's Base64 tables (okio.-Base64, internal in okio) under the R8 name z6.a_2: a = the standard
// Base64 alphabet as bytes.
package z6;

import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static final byte[] a = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);

    private a_2() {
    }
}
