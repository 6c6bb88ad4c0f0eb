/*
 * Re-runs one of five composable functions with arguments captured at construction, so a
 * composition can call it again as a two-argument function of a composer and a changed mask.
 * classId picks the function. The three Object fields are cast to whatever that function needs, so
 * their meaning differs from branch to branch.
 */
package app.vpn.ui;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.screen.ScreenActions;
import app.settings.TrafficInfo;
import app.ui.home.HomeUiHelpers;
import app.vpn.ui2.VpnState;
import app.vpn.ui2.WidgetUiKt;

import com.welvarel.vpn.ui.HomeActivity;

import app.common.AppInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements H5.Function2 {
    /**
     * 0 to 3 each pick a specific composable, and any other value falls through to
     * showModeSelector.
     */
    public final int classId;
    /**
     * The changed mask captured from the first call. Each branch sets its low bit before passing
     * it through updateChangedFlags.
     */
    public final int changed;
    /**
     * openVpn, vpnState and wifiNetwork are general-purpose slots. In branch 0, for example, they
     * hold a TrafficInfo, a String and the third argument of UsageRow.
     */
    public final Object openVpn;
    public final Object vpnState;
    public final Object wifiNetwork;

    public ComposableInvoker2(Object openVpn, Object vpnState, Object wifiNetwork, int changed, int classId) {
        this.classId = classId;
        this.openVpn = openVpn;
        this.vpnState = vpnState;
        this.wifiNetwork = wifiNetwork;
        this.changed = changed;
    }

    /**
     * The changed argument is unboxed, but its value is ignored. Only the stored mask reaches the
     * callee, and every branch returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        switch (id) {
            case 0:
                F0.q_2 composer = (F0.q_2) composerArg;
                ((Number) changedArg).intValue();
                HomeScreenKt.UsageRow((TrafficInfo) this.openVpn, (String) this.vpnState, (R0.p_2) this.wifiNetwork, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                F0.q_2 composer2 = (F0.q_2) composerArg;
                ((Number) changedArg).intValue();
                AppInfo.AuthScreen((SubscriptionStatus) this.openVpn, (GateUiState) this.vpnState, (ScreenActions) this.wifiNetwork, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                F0.q_2 composer3 = (F0.q_2) composerArg;
                ((Number) changedArg).intValue();
                AppInfo.HomeGateContent((HomeActivity) this.openVpn, (SubscriptionStatus) this.vpnState, (Function0) this.wifiNetwork, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                F0.q_2 composer4 = (F0.q_2) composerArg;
                ((Number) changedArg).intValue();
                HomeUiHelpers.AnimatedPanel((p0.q_2) this.openVpn, (ToastData) this.vpnState, (Function0) this.wifiNetwork, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                F0.q_2 composer5 = (F0.q_2) composerArg;
                ((Number) changedArg).intValue();
                WidgetUiKt.showModeSelector((B2.s_2) this.openVpn, (Context) this.vpnState, (VpnState) this.wifiNetwork, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
