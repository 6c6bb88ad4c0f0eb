// Stand-in for the Compose composer outlines (the same as f.d_2) under the name compose.ComposeHelpers:
// setKeyHash = remember and set the node's compound key hash, replaceAndRemember = end the previous group, start a
// replace group and read its remembered slot, endGroupAndStartChanged = the same, then changedInstance.
package compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, int value, Function2 setter) {
        f.d_2.t(hash, composer, value, setter);
    }

    public static Object replaceAndRemember(int key, Composer composer, boolean isNode) {
        return f.d_2.i(key, composer, isNode);
    }

    public static boolean endGroupAndStartChanged(int key, Composer composer, Object value, boolean isNode) {
        return f.d_2.z(key, composer, value, isNode);
    }
}
