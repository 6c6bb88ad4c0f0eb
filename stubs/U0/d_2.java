// Stand-in for a Compose UI node-visitor lambda (Compose UI, not served by any registry here) under the name U0.d_2:
// clears the flag and stops at the first pointer-icon node (j1.d_2) below that has the cursor in its bounds.
package U0;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1<Object, Object> {
    public final I5.t_2 flag;

    public d_2(I5.t_2 flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke(Object node) {
        if (((j1.d_2) node).m0) {
            flag.W = false;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
