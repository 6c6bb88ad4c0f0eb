// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (R8 name N0.e_2): a composable lambda with its
// own restart group; a Function2 also as H5.e_2. k = invoke(composer, changed), j/invoke = invoke(p1, composer, changed),
// h = invoke(p1, p2, composer, changed).
package N0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public class e_2 implements Function2, Function3, Function4, Function5, H5.e_2 {
    public final int key;
    public final boolean tracked;
    private Object block;

    public e_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** update: the lambda keeps its identity and takes the newest body. */
    public void update(Object block) {
        this.block = block;
    }

    private F0.q_2 open(Object composer) {
        return ((F0.q_2) composer).a0(key);
    }

    private void close(F0.q_2 c, Function2 restart) {
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = restart;
        }
    }

    public Object k(Object composer, int changed) {
        F0.q_2 c = open(composer);
        Object result = ((Function2) block).invoke(c, Integer.valueOf(changed));
        close(c, (nc, ignored) -> k(nc, changed | 1));
        return result;
    }

    public Object j(Object p1, Object composer, int changed) {
        F0.q_2 c = open(composer);
        Object result = ((Function3) block).invoke(p1, c, Integer.valueOf(changed));
        close(c, (nc, ignored) -> j(p1, nc, changed | 1));
        return result;
    }

    public Object h(Object p1, Object p2, Object composer, int changed) {
        F0.q_2 c = open(composer);
        Object result = ((Function4) block).invoke(p1, p2, c, Integer.valueOf(changed));
        close(c, (nc, ignored) -> h(p1, p2, nc, changed | 1));
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return k(composer, ((Number) changed).intValue());
    }

    /** The Function2 form as H5.e_2 (the obfuscated Function2 the callers hold it as) names it. */
    @Override
    public Object k(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return j(p1, composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return h(p1, p2, composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        F0.q_2 c = open(composer);
        Object result = ((Function5) block).invoke(p1, p2, p3, c, changed);
        close(c, (nc, ignored) -> invoke(p1, p2, p3, nc, changed));
        return result;
    }
}
