// Stand-in for the coroutine that runs the pointer-input node's handler (the block SuspendingPointerInputModifierNode
// launches, Compose UI, not served by any registry here) under the name j1.E_2: calls the handler (owner.m0) with the
// node as its scope.
package j1;

public final class E_2 extends z5.i implements H5.e_2 {
    public final F_2 owner;
    public int label;

    public E_2(F_2 owner, x5.c_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object k(Object scope, Object completion) {
        return ((E_2) n(scope, (x5.c_2) completion)).p(t5.z_2.a);
    }

    @Override
    public final x5.c_2 n(Object value, x5.c_2 completion) {
        return new E_2(owner, completion);
    }

    @Override
    public final Object p(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            t5.a_2.e(result);
            label = 1;
            Object outcome = owner.m0.invoke(owner, this);
            if (outcome == suspended) {
                return suspended;
            }
        } else {
            t5.a_2.e(result);
        }
        return t5.z_2.a;
    }
}
