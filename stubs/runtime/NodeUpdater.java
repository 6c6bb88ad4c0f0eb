// Stand-in for androidx.compose.runtime.Updater under the name runtime.NodeUpdater: set.
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        F0.c_2.z(composer, setter, value);
    }
}
