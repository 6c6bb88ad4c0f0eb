/*
 * Coroutine body that asks for the Android CAMERA permission through a launcher at most once,
 * guided by two shared state holders: a granted flag and a requested flag. Only when both are
 * false does p mark the request and launch it. k builds a fresh instance through n and runs p on
 * it with the unit value.
 */
package app.vpn.ui;

public final class CameraPermissionCoroutine extends z5.i implements H5.e_2 {
    public final d.i permissionLauncher;
    public final F0.c0_2 cameraGranted;
    public final F0.c0_2 permissionRequested;

    public CameraPermissionCoroutine(d.i launcher, F0.c0_2 state, F0.c0_2 state2, x5.c_2 continuation) {
        super(2, continuation);
        this.permissionLauncher = launcher;
        this.cameraGranted = state;
        this.permissionRequested = state2;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        CameraPermissionCoroutine lambda = (CameraPermissionCoroutine) n((U5.B_2) scope, (x5.c_2) continuation);
        t5.z_2 unit = t5.z_2.a;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final x5.c_2 n(Object value, x5.c_2 continuation) {
        F0.c0_2 state1 = this.cameraGranted;
        F0.c0_2 state2 = this.permissionRequested;
        // The copy keeps the same state holders, so the requested flag set by one run is seen by
        // every later run.
        return new CameraPermissionCoroutine(this.permissionLauncher, state1, state2, continuation);
    }

    @Override
    public final Object p(Object result) {
        t5.a_2.e(result);
        // Ask for the camera permission once, unless it is already granted.
        if (!((Boolean) this.cameraGranted.getValue()).booleanValue() && !((Boolean) this.permissionRequested.getValue()).booleanValue()) {
            this.permissionRequested.setValue(Boolean.TRUE);
            this.permissionLauncher.U("android.permission.CAMERA");
        }
        return t5.z_2.a;
    }
}
