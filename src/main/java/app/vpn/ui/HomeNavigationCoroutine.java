/*
 * Makes one AppSupport.recordSubscriptionStub call with the captured activity, homeRoute and the
 * literal "home", using the z5.i form with arity 2. k builds a fresh copy through n and drives it
 * by calling p with t5.z_2.a.
 */
package app.vpn.ui;

import app.camera.quirks.AppSupport;
import com.welvarel.vpn.ui.HomeActivity;

public final class HomeNavigationCoroutine extends z5.i implements H5.e_2 {
    public final HomeActivity activity;
    public final String homeRoute;

    public HomeNavigationCoroutine(HomeActivity activity, String homeRoute, x5.c_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.homeRoute = homeRoute;
    }

    @Override
    public final Object k(Object value, Object continuation) {
        HomeNavigationCoroutine coroutine = (HomeNavigationCoroutine) n((U5.B_2) value, (x5.c_2) continuation);
        t5.z_2 unit = t5.z_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final x5.c_2 n(Object value, x5.c_2 continuation) {
        // The value argument is ignored, so the copy differs from this one only in its
        // continuation.
        return new HomeNavigationCoroutine(this.activity, this.homeRoute, continuation);
    }

    @Override
    public final Object p(Object result) {
        t5.a_2.e(result);
        AppSupport.recordSubscriptionStub(this.activity, this.homeRoute, "home");
        return t5.z_2.a;
    }
}
