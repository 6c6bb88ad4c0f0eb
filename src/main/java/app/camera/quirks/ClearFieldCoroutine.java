/*
 * A two-argument suspend block whose body sets field W of the captured I5.x_2 to null and returns
 * unit. k builds a fresh copy through n and runs its body p at once; case 7 of MultiLambda assigns
 * the same field.
 */
package app.camera.quirks;

public final class ClearFieldCoroutine extends z5.i implements H5.e_2 {
    public final I5.x_2 ref;

    public ClearFieldCoroutine(I5.x_2 objectRef, x5.c_2 continuation) {
        super(2, continuation);
        this.ref = objectRef;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // The first argument is cast to the unit type, so the block only accepts unit as its input
        // value.
        ClearFieldCoroutine clearFieldCoroutine = (ClearFieldCoroutine) n((t5.z_2) obj, (x5.c_2) obj2);
        t5.z_2 unit = t5.z_2.a;
        clearFieldCoroutine.p(unit);
        return unit;
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        return new ClearFieldCoroutine(this.ref, continuation);
    }

    @Override
    public final Object p(Object obj) {
        t5.a_2.e(obj);
        this.ref.W = null;
        return t5.z_2.a;
    }
}
