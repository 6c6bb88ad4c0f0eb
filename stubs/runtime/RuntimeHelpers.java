// Stand-in for Compose runtime top-level functions under the name runtime.RuntimeHelpers: set = Updater.set,
// mutableStateOf, launchedEffect, disposableEffect, sideEffect (same as F0.c_2); setNodeValue = set; invalidApplier.
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        F0.c_2.z(composer, setter, value);
    }

    public static void setNodeValue(Composer composer, Function2 setter, Object value) {
        F0.c_2.z(composer, setter, value);
    }

    /**
     * No mutation policy can be passed here, unlike Compose's mutableStateOf, whose second
     * argument defaults to structural equality.
     */
    public static F0.l0_2 mutableStateOf(Object value) {
        return F0.c_2.u(value);
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        F0.c_2.f(composer, block, key);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        F0.c_2.c(key, effect, composer);
    }

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        F0.c_2.i(effect, composer);
    }
}
