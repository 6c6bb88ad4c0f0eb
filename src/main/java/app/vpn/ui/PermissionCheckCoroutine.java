/*
 * Consumes HomeActivity's pending permission-check flag once and, when AutoVpnManager reports the
 * feature active for that activity, raises the supplied permissionState to true.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

public final class PermissionCheckCoroutine extends z5.i implements H5.e_2 {
    public final HomeActivity homeActivity;
    public final F0.c0_2 permissionState;

    public PermissionCheckCoroutine(HomeActivity homeActivity, F0.c0_2 mutableState, x5.c_2 continuation) {
        super(2, continuation);
        this.homeActivity = homeActivity;
        this.permissionState = mutableState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // k builds a fresh instance through n, bound to the same activity and state, and
        // immediately runs its body with t5.z_2.a as the argument.
        PermissionCheckCoroutine coroutine = (PermissionCheckCoroutine) n((U5.B_2) obj, (x5.c_2) obj2);
        t5.z_2 unit = t5.z_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        return new PermissionCheckCoroutine(this.homeActivity, this.permissionState, continuation);
    }

    @Override
    public final Object p(Object obj) {
        t5.a_2.e(obj);
        HomeActivity homeActivity = this.homeActivity;
        F0.l0_2 snapshotState = homeActivity.permissionCheckPending;
        // The pending flag is cleared before the check, so a later run does nothing until
        // something sets it again; permissionState is only ever set to true here and never reset.
        if (((Boolean) snapshotState.getValue()).booleanValue()) {
            snapshotState.setValue(Boolean.FALSE);
            if (AutoVpnManager.isActive(homeActivity)) {
                this.permissionState.setValue(Boolean.TRUE);
            }
        }
        return t5.z_2.a;
    }
}
