/*
 * Coroutine body that, once the access role is known and is not a close role, starts loading
 * purchase options for the activity at most once. k makes a fresh instance through n and runs p
 * with the unit value. p reads the shared role state and the activity's purchaseLoadStarted flag
 * before launching PurchaseOptionsLoader in the activity's scope.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.AccessRole;
import com.welvarel.vpn.ui.HomeActivity;

import core.PurchaseChecks;

public final class CheckTrialCoroutine extends z5.i implements H5.e_2 {
    public final HomeActivity activity;
    public final F0.c0_2 accessRoleState;

    public CheckTrialCoroutine(HomeActivity activity, F0.c0_2 accessRoleState, x5.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.accessRoleState = accessRoleState;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        CheckTrialCoroutine coroutine = (CheckTrialCoroutine) n(scope, (x5.c_2) continuation);
        t5.z_2 unit = t5.z_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final x5.c_2 n(Object scope, x5.c_2 continuation) {
        return new CheckTrialCoroutine(activity, accessRoleState, continuation);
    }

    @Override
    public final Object p(Object result) {
        t5.a_2.e(result);
        F0.Y0_2 accessRoleState = this.accessRoleState;
        // A null role means nothing happens on this run, so a later run can still start the load.
        if (((AccessRole) accessRoleState.getValue()) != null) {
            AccessRole value = (AccessRole) accessRoleState.getValue();
            if (value == null || !value.isCloseRole()) {
                HomeActivityCompanion companion = HomeActivity.Companion;
                HomeActivity activity = this.activity;
                // There are three guards: no earlier start, no purchase options already held, and
                // PurchaseChecks.isUnavailable returning false.
                if (!activity.purchaseLoadStarted && activity.purchaseOptions.getValue() == null && !PurchaseChecks.isUnavailable(activity)) {
                    // The flag is set before launching, so a second run of this body cannot start
                    // a second loader.
                    activity.purchaseLoadStarted = true;
                    U5.D_2.A(androidx.lifecycle.V_2.g(activity), null, null, new PurchaseOptionsLoader(activity, null), 3);
                }
            }
        }
        return t5.z_2.a;
    }
}
