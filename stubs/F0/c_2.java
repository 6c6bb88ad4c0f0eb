// Stand-in for the Compose runtime's top-level functions merged by R8 into F0.c_2: B = updateChangedFlags,
// a/b = CompositionLocalProvider, c = DisposableEffect, f/g/h = LaunchedEffect (1/2/3 keys), i = SideEffect,
// m = StateFlow.collectAsState, n = createCompositionCoroutineScope, p = derivedStateOf, u = mutableStateOf,
// v = produceState, z = Updater.set (applies a value to the current node).
package F0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.HashMap;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import standin.compose.Effects;

/**
 * Forwards Compose runtime entry points to the real runtime or to standin.compose.Effects; unlike
 * Compose, most of them cast the Composer to F0.q_2, so any other composer throws
 * ClassCastException.
 */
public final class c_2 {
    private c_2() {
    }

    public static int B(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void a(t0_2 value, Function2 content, Composer composer, int changed) {
        b(new t0_2[] {value}, content, composer, changed);
    }

    public static void b(t0_2[] values, Function2 content, Composer composerArg, int changed) {
        q_2 composer = (q_2) composerArg;
        HashMap<Object, Object> map = new HashMap<>();
        for (t0_2 v : values) {
            map.put(v.local, v.value);
        }
        composer.startProviding(map);
        content.invoke(composer, Integer.valueOf(changed >> 3 & 0xe));
        composer.p(false);
    }

    public static void c(Object key, Function1 effect, Composer composer) {
        Effects.disposableEffect((q_2) composer, new Object[] {key}, effect);
    }

    public static void f(Composer composer, Function2 block, Object key) {
        Effects.launchedEffect((q_2) composer, new Object[] {key}, block);
    }

    public static void g(Object key1, Object key2, Function2 block, Composer composer) {
        Effects.launchedEffect((q_2) composer, new Object[] {key1, key2}, block);
    }

    public static void h(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        Effects.launchedEffect((q_2) composer, new Object[] {key1, key2, key3}, block);
    }

    public static void i(Function0 effect, Composer composer) {
        ((q_2) composer).recordSideEffectAny(effect);
    }

    /** collectAsState; the state it hands out is a MutableState (l0_2), which the screens read under either name. */
    public static c0_2 m(StateFlow flow, Composer composer) {
        return Effects.collectAsState((q_2) composer, flow);
    }

    public static Object n(CoroutineContext context, Composer composer) {
        return Effects.compositionScope((q_2) composer, context);
    }

    /**
     * Unlike Compose, which returns the derived state object itself, this returns a State that
     * only forwards getValue to it.
     */
    public static Y0_2 p(Function0 calculation) {
        androidx.compose.runtime.State derived = SnapshotStateKt.derivedStateOf(calculation);
        return derived::getValue;
    }

    public static l0_2 u(Object value) {
        return new l0_2(value);
    }

    public static l0_2 v(Composer composer, Function2 producer, Object initial) {
        return Effects.produceState((q_2) composer, initial, producer);
    }

    public static void z(Composer composer, Function2 setter, Object value) {
        ((q_2) composer).a(value, setter);
    }
}
