/*
 * A two-argument suspendable block. k builds a fresh copy bound to the given continuation through
 * n, then starts p on it. p calls HomeEffectsKt.clearToast once, with the stored toast and
 * activity.
 */
package app.vpn.ui;

/**
 * Takes the shown toast down after its time (4 s, 7 s with an action) unless another replaced it
 * (clearToast).
 */
public final class PendingFlagClearer extends z5.i implements H5.e_2 {
    public final ToastData toastData;
    public final com.welvarel.vpn.ui.HomeActivity activity;
    public int label;

    public PendingFlagClearer(ToastData toastData, com.welvarel.vpn.ui.HomeActivity activity, x5.c_2 continuation) {
        super(2, continuation);
        this.toastData = toastData;
        this.activity = activity;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((PendingFlagClearer) n((U5.B_2) obj, (x5.c_2) obj2)).p(t5.z_2.a);
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        return new PendingFlagClearer(this.toastData, this.activity, continuation);
    }

    @Override
    public final Object p(Object result) {
        if (this.label == 0) {
            t5.a_2.e(result);
            // label is moved to 1 before the call. When the block resumes after a suspension, p
            // then takes the else branch instead of calling clearToast a second time.
            this.label = 1;
            Object outcome = HomeEffectsKt.clearToast(this.toastData, this.activity, this);
            if (outcome == y5.a_2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else {
            t5.a_2.e(result);
        }
        return t5.z_2.a;
    }
}
