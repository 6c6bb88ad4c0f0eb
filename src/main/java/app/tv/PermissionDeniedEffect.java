/*
 * A coroutine body that acts only when showDenied is true. It then sets the activity's
 * permissionDeniedState to false and sets permissionState to MenuAction.PermissionDenied; when
 * showDenied is false, both states are left untouched. k gets a new instance from n and runs p on
 * it.
 */
package app.tv;

import com.welvarel.vpn.ui.HomeActivity;

public final class PermissionDeniedEffect extends z5.i implements H5.e_2 {
    public final boolean showDenied;
    public final HomeActivity activity;
    public final F0.c0_2 permissionState;

    public PermissionDeniedEffect(boolean showDenied, HomeActivity homeActivity, F0.c0_2 mutableState, x5.c_2 continuation) {
        super(2, continuation);
        this.showDenied = showDenied;
        this.activity = homeActivity;
        this.permissionState = mutableState;
    }

    @Override
    public final Object k(Object scope, Object completion) {
        PermissionDeniedEffect effect = (PermissionDeniedEffect) n((U5.B_2) scope, (x5.c_2) completion);
        t5.z_2 unit = t5.z_2.a;
        effect.p(unit);
        return unit;
    }

    @Override
    public final x5.c_2 n(Object value, x5.c_2 continuation) {
        HomeActivity homeActivity = this.activity;
        F0.c0_2 permissionState = this.permissionState;
        // n copies all three captured values into a new instance bound to the given continuation,
        // so each k call runs p on its own copy.
        return new PermissionDeniedEffect(this.showDenied, homeActivity, permissionState, continuation);
    }

    @Override
    public final Object p(Object result) {
        t5.a_2.e(result);
        if (this.showDenied) {
            HomeActivity homeActivity = this.activity;
            Boolean value = Boolean.FALSE;
            homeActivity.permissionDeniedState.setValue(value);
            this.permissionState.setValue(MenuAction.PermissionDenied);
        }
        return t5.z_2.a;
    }
}
