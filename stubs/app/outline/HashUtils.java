// Stand-in for the Compose composer outlines (the same as f.d_2) under the name app.outline.HashUtils:
// updateCompositeKey = remember and set the node's compound key hash, rememberAt = end the previous group, start a
// replace group and read its remembered slot, restartChangedInstance = the same, then changedInstance.
package app.outline;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class HashUtils {
    private HashUtils() {
    }

    public static void updateCompositeKey(int hash, Composer composer, int value, Function2 setter) {
        f.d_2.t(hash, composer, value, setter);
    }

    public static Object rememberAt(int key, Composer composer, boolean isNode) {
        return f.d_2.i(key, composer, isNode);
    }

    public static boolean restartChangedInstance(int key, Composer composer, Object value, boolean isNode) {
        return f.d_2.z(key, composer, value, isNode);
    }
}
