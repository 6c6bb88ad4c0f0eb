// Stand-in for the Compose composer outline f.d_2.t under the name nodes.HashUtils: setCompositeKeyHash.
package nodes;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class HashUtils {
    private HashUtils() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        f.d_2.t(hash, composer, value, setter);
    }
}
