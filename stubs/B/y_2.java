// Stand-in for merged lambdas (kind switch; not served by any registry here) under the name B.y_2. Kind 9 is the
// routes screen's derived "scrolled" flag: the list (an r0.r_2, LazyListState) has moved off its top. Kind 19 is
// the lazy initializer of a CameraX camera2-pipe quirk holder, whose body is not in the tree; it yields null.
package B;

import kotlin.jvm.functions.Function0;

public final class y_2 implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public y_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            r0.r_2 list = (r0.r_2) owner;
            return list.getFirstVisibleItemIndex() > 0 || list.getFirstVisibleItemScrollOffset() > 0;
        }
        return null;
    }
}
