/*
 * A coroutine step that, when enabled, moves the held HomeTab from Servers or Routes back to
 * Center; any other tab, or a step whose flag is false, leaves the holder unchanged.
 */
package app.vpn.ui;

public final class RouteResetStep extends z5.i implements H5.e_2 {
    public final boolean enabled;
    public final F0.c0_2 stateHolder;

    public RouteResetStep(boolean z, F0.c0_2 mutableState, x5.c_2 continuation) {
        super(2, continuation);
        this.enabled = z;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        RouteResetStep step = (RouteResetStep) n((U5.B_2) obj, (x5.c_2) obj2);
        t5.z_2 unit = t5.z_2.a;
        step.p(unit);
        return unit;
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        // Each call builds a fresh step with the same flag and holder, so k runs p on a new
        // instance rather than on this one.
        return new RouteResetStep(this.enabled, this.stateHolder, continuation);
    }

    @Override
    public final Object p(Object obj) {
        t5.a_2.e(obj);
        if (this.enabled) {
            F0.c0_2 mutableState = this.stateHolder;
            if ((HomeTab) mutableState.getValue() == HomeTab.Servers || (HomeTab) mutableState.getValue() == HomeTab.Routes) {
                mutableState.setValue(HomeTab.Center);
            }
        }
        return t5.z_2.a;
    }
}
