package arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * The app's outline of joinToString over a byte array: each byte through transform, with no
 * separator, prefix or postfix (TokenHasher's hex digest).
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static String joinToString(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
