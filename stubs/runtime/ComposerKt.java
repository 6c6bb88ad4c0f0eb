// Stand-in for Compose runtime top-level functions under the name runtime.ComposerKt: set/setValue = Updater.set,
// updateChangedFlags.
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        F0.c_2.z(composer, setter, value);
    }

    public static void setValue(Composer composer, Function2 setter, Object value) {
        F0.c_2.z(composer, setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return F0.c_2.B(flags);
    }
}
