/*
 * Stores the activity, the four navigation callbacks and the changed flags of one
 * HomeScreenKt.renderHomeGate call and repeats that call when invoked; each field is held as
 * Object and cast back to HomeActivity or Function0 only at that point.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;
import kotlin.jvm.functions.Function0;

/**
 * Restart block of HomeScreenKt.renderHomeGate: draws it again with the arguments it was given.
 */
public final class HomeGateRestart implements H5.Function2 {
    private final Object activity;
    private final Object onOpenServers;
    private final Object onSubscribe;
    private final Object onAllowVpn;
    private final Object onLogin;
    private final int changed;
    private final int kind;

    public HomeGateRestart(Object activity, Object onOpenServers, Object onSubscribe, Object onAllowVpn, Object onLogin, int changed, int kind) {
        this.activity = activity;
        this.onOpenServers = onOpenServers;
        this.onSubscribe = onSubscribe;
        this.onAllowVpn = onAllowVpn;
        this.onLogin = onLogin;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer passed in replaces the original one; changed is sent with its lowest bit
        // set, through F0.c_2.B.
        HomeScreenKt.renderHomeGate((HomeActivity) this.activity, (Function0) this.onOpenServers, (Function0) this.onSubscribe, (Function0) this.onAllowVpn, (Function0) this.onLogin, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
