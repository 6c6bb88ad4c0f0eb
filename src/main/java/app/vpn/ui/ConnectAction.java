/*
 * Composable callback that redraws the home screen by handing all seven captured values,
 * unchanged, to HomeScreenKt.renderMainScreen together with the composer it receives.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import H5.Function2;
import app.settings.RoutingMode;
import functions.Action;
import runtime.GroupComposer;
import t5.Unit;

public final class ConnectAction implements Function2 {
    public final HomeActivity activity;
    public final boolean autoConnect;
    public final RoutingMode mode;
    public final String server;
    public final boolean flag;
    public final Action onSuccess;
    public final Action onFailure;

    public ConnectAction(HomeActivity activity0, boolean autoConnect0, RoutingMode routingMode0, String server0, boolean flag0, Action onSuccess0, Action onFailure0, int defFlags) {
        this.activity = activity0;
        this.autoConnect = autoConnect0;
        this.mode = routingMode0;
        this.server = server0;
        this.flag = flag0;
        this.onSuccess = onSuccess0;
        this.onFailure = onFailure0;
    }

    /**
     * The changed argument is ignored, and the flag value passed on is always the result of
     * F0.c_2.B(1). The composer must be a GroupComposer or the cast throws ClassCastException.
     */
    @Override  // H5.Function2
    public final Object invoke(Object composer, Object changed) {
        int flags = F0.c_2.B(1);
        HomeScreenKt.renderMainScreen(this.activity, this.autoConnect, this.mode, this.server, this.flag, this.onSuccess, this.onFailure, ((GroupComposer) composer), flags);
        return Unit.INSTANCE;
    }
}
