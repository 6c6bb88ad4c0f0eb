/*
 * Coroutine body that updates the service's reported state for a captured choice. It acts only
 * when the service's active route still equals that choice's config; otherwise it returns with no
 * effect. When triggered from the quick tile while already connected, it saves the title,
 * schedules a tunnel refresh and replaces the network state with a ConnectedState carrying the
 * title. It then updates the tile, the widgets and the service state listeners; in every matching
 * case it finally publishes the mirror status.
 */
package app.tunnel;

import app.settings.PreferenceStore;
import app.vpn.ui2.VpnWidgetController;
import com.welvarel.vpn.tunnel.WelvarelVpnService;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;
import com.welvarel.vpn.tunnel.VpnTileService;
import H5.Function2;
import I5.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import t5.ResultKt;
import t5.Unit;
import x5.Continuation;
import z5.SuspendLambda;

public final class VpnStopSuspend extends SuspendLambda implements Function2 {
    public Object scope;
    public final Choice lastConfig;
    public final boolean fromTile;
    public final WelvarelVpnService service;
    public final String title;

    public VpnStopSuspend(WelvarelVpnService welvarelVpnService, Choice choice, boolean z, String str, Continuation continuation) {
        super(2, continuation);
        this.service = welvarelVpnService;
        this.lastConfig = choice;
        this.fromTile = z;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, bound to the given scope, and runs it
        // at once with Unit.
        return ((VpnStopSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Choice choice = this.lastConfig;
        VpnStopSuspend vpnStopSuspend = new VpnStopSuspend(this.service, choice, this.fromTile, this.title, continuation);
        vpnStopSuspend.scope = obj;
        return vpnStopSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // A route that changed after this coroutine was created makes the whole body a no-op, so a
        // later route switch is not overwritten by this one.
        if (Intrinsics.areEqual(this.service.getActiveRoute(), this.lastConfig.config)) {
            // Tile work runs only when the current network state is already a ConnectedState; any
            // other state is left untouched.
            if (this.fromTile && ((X5.U_2) VpnStateHolder.networkStateFlow.W).getValue() instanceof ConnectedState) {
                PreferenceStore preferenceStore = new PreferenceStore(this.service);
                String str = this.title;
                // The title is saved with apply, which writes in the background, before the
                // refresh is scheduled.
                preferenceStore.prefs.edit().putString("active_server_title", str).apply();
                preferenceStore.scheduleTunnelRefresh();
                VpnStateHolder.setNetwork(new ConnectedState(this.title));
                QuickTileUpdater tileServiceCompanion = VpnTileService.Companion;
                WelvarelVpnService welvarelVpnService = this.service;
                QuickTileUpdater.update(welvarelVpnService);
                WelvarelVpnService welvarelVpnService2 = this.service;
                // The widget and mirror updates drop any throwable, so a failure there does not
                // stop the remaining steps.
                try {
                    VpnWidgetController vpnWidgetController = VpnWidgetController.INSTANCE;
                    VpnWidgetController.INSTANCE.updateWidgets(welvarelVpnService2);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                WelvarelVpnService welvarelVpnService3 = this.service;
                welvarelVpnService3.onStateChanged(welvarelVpnService3.getState());
            }
            WelvarelVpnService welvarelVpnService = this.service;
            try {
                TunnelMirrorManager instance = TunnelMirrorManager.INSTANCE;
                TunnelMirrorManager.publishStatus(welvarelVpnService);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
