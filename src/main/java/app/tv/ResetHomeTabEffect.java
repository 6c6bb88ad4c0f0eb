/*
 * A coroutine body that, when resetEnabled is true, moves tabState back to ProbeState.Home if it
 * currently shows Servers or Apps. k runs p on a new instance made by n.
 */
package app.tv;

public final class ResetHomeTabEffect extends z5.i implements H5.e_2 {
    public final boolean resetEnabled;
    public final F0.c0_2 tabState;

    public ResetHomeTabEffect(boolean resetEnabled, F0.c0_2 tabState, x5.c_2 continuation) {
        super(2, continuation);
        this.resetEnabled = resetEnabled;
        this.tabState = tabState;
    }

    @Override
    public final Object k(Object scope, Object completion) {
        ResetHomeTabEffect effect = (ResetHomeTabEffect) n((U5.B_2) scope, (x5.c_2) completion);
        t5.z_2 unit = t5.z_2.a;
        effect.p(unit);
        return unit;
    }

    @Override
    public final x5.c_2 n(Object value, x5.c_2 continuation) {
        boolean resetEnabled = this.resetEnabled;
        return new ResetHomeTabEffect(resetEnabled, this.tabState, continuation);
    }

    @Override
    public final Object p(Object result) {
        t5.a_2.e(result);
        if (this.resetEnabled) {
            F0.c0_2 tab = this.tabState;
            // For example, a tab at Apps becomes Home. A tab at Home, or at any state other than
            // these two, stays as it is, and nothing changes when resetEnabled is false.
            if (((ProbeState) tab.getValue()) == ProbeState.Servers || ((ProbeState) tab.getValue()) == ProbeState.Apps) {
                tab.setValue(ProbeState.Home);
            }
        }
        return t5.z_2.a;
    }
}
