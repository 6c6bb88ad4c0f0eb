// Stand-in for the Compose composer outlines (the same as f.d_2) under the name app.compose.ComposeHelpers:
// updateCompositeKeyHash = remember and set the node's compound key hash.
package app.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        f.d_2.t(hash, composer, value, setter);
    }

    /** endGroupAndStartChanged = f.d_2.z: end the group, start the one of key, then changedInstance(value). */
    public static boolean endGroupAndStartChanged(int key, Composer composer, Object value, boolean isNode) {
        return f.d_2.z(key, composer, value, isNode);
    }
}
