// Stand-in for the restart lambda of Compose foundation's Box(modifier, content) under the R8 name A0.U_2 (kind 0
// is the Box): on recomposition it runs app.util3's boxLayout (the Box the shrinker inlined there) again with the
// same arguments.
package A0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class U_2 implements Function2<Object, Object, Unit> {
    private final R0.p_2 modifier;
    private final N0.e_2 content;
    private final int changed;
    private final int kind;

    public U_2(R0.p_2 modifier, N0.e_2 content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        app.util3.CompatUtilsKt.boxLayout(modifier, content, (F0.q_2) composer, F0.c_2.B(changed | 1));
        return Unit.INSTANCE;
    }
}
