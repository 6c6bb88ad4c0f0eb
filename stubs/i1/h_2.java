// Stand-in for Compose UI's merged node-visitor lambdas (kind switch; Compose UI, not served by any registry here)
// under the name i1.h_2: kind 1 keeps in ref the pointer-icon node (j1.d_2) visited that has the cursor in its bounds.
package i1;

import kotlin.jvm.functions.Function1;

public final class h_2 implements Function1<Object, Object> {
    public final I5.x_2 ref;
    public final int kind;

    public h_2(I5.x_2 ref, int kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (((j1.d_2) node).m0) {
            ref.W = node;
        }
        return Boolean.TRUE;
    }
}
