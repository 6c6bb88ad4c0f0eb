// Stand-in for Compose UI's merged node-visitor lambdas (kind switch; Compose UI, not served by any registry here)
// under the name E1.C_2: kind 1 keeps in ref the last pointer-icon node (j1.d_2) visited that has the cursor in its
// bounds, and goes on.
package E1;

import kotlin.jvm.functions.Function1;

public final class C_2 implements Function1<Object, Object> {
    public final int kind;
    public final I5.x_2 ref;

    public C_2(int kind, I5.x_2 ref) {
        this.kind = kind;
        this.ref = ref;
    }

    @Override
    public Object invoke(Object node) {
        if (((j1.d_2) node).m0) {
            ref.W = node;
        }
        return Boolean.TRUE;
    }
}
