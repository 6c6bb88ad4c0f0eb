// Stand-in for the Compose composer outlines (the same as f.d_2) under the name app.compose.HashUtils:
// applyKeyHash = remember and set the node's compound key hash. setCompositeKeyHash is the same.
package app.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class HashUtils {
    private HashUtils() {
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        f.d_2.t(hash, composer, value, setter);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        f.d_2.t(hash, composer, value, setter);
    }
}
