// Stand-in for the Compose composer outlines (the same as f.d_2) under the name util.HashUtils:
// updateCompositeKeyHash / applyKeyHash / updateKeyHash = remember and set the node's compound key hash, changedInGroup = end the
// previous group, start a replace group and compare an instance.
package util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class HashUtils {
    private HashUtils() {
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        f.d_2.t(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        f.d_2.t(hash, composer, value, setter);
    }

    public static boolean changedInGroup(int key, Composer composer, Object value, boolean isNode) {
        return f.d_2.z(key, composer, value, isNode);
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        f.d_2.t(hash, composer, value, setter);
    }
}
