/*
 * Builds the status card. k picks an accent colour from the ConnectionStatus ordinal and sets the
 * card's flag for the On state. It then passes bracketCard a content lambda wrapping a
 * VpnStatusScreen, which receives every other captured field unchanged. The mutable state holders
 * are passed on as the same objects, so the content reads their values when it composes, not when
 * this object is built.
 */
package app.tv;

import com.welvarel.vpn.ui.HomeActivity;

import app.vpn.ui.AccentPalette;
import app.vpn.ui.ConnectionStatus;

public final class VpnStatusLayout implements H5.e_2 {
    public final ConnectionStatus status;

    public final String title;

    public final H5.c_2 onAction;

    public final HomeActivity activity;

    public final int serverCount;

    public final boolean allTraffic;

    public final F0.c0_2 connected;

    public final F0.c0_2 vpnIp;

    public final String serverName;

    public final F0.c0_2 subscription;

    public final F0.c0_2 timeMillis;

    public final F0.c0_2 loadTime;

    public final F0.c0_2 pingTime;

    public VpnStatusLayout(ConnectionStatus connectionMode, String str, H5.c_2 function1, HomeActivity homeActivity, int i, boolean z, F0.c0_2 mutableState, F0.c0_2 mutableState2, String str2, F0.c0_2 mutableState3, F0.c0_2 mutableState4, F0.c0_2 mutableState5, F0.c0_2 mutableState6) {
        this.status = connectionMode;
        this.title = str;
        this.onAction = function1;
        this.activity = homeActivity;
        this.serverCount = i;
        this.allTraffic = z;
        this.connected = mutableState;
        this.vpnIp = mutableState2;
        this.serverName = str2;
        this.subscription = mutableState3;
        this.timeMillis = mutableState4;
        this.loadTime = mutableState5;
        this.pingTime = mutableState6;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        // Unless the low two bits of the flags equal 2 and composer.B() returns true, the card is
        // emitted; otherwise only composer.R() runs. Example: flags 2 with B() true take the else
        // branch, while flags 3 always compose.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            ConnectionStatus connectionMode = this.status;
            // Card accent by connection mode ordinal
            int ordinal = connectionMode.ordinal();
            // Ordinal 0 gives Green, 2 Amber, 4 Pink, and every other ordinal Brand. Reordering
            // ConnectionStatus constants changes these colours.
            AccentPalette accent = ordinal != 0 ? ordinal != 2 ? ordinal != 4 ? AccentPalette.Brand : AccentPalette.Pink : AccentPalette.Amber
                    : AccentPalette.Green;
            // The card flag is true only for ConnectionStatus.On.
            boolean z = connectionMode == ConnectionStatus.On;
            R0.p_2 clickHandlerC = androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0f);
            F0.c0_2 mutableState = this.subscription;
            F0.c0_2 mutableState2 = this.loadTime;
            F0.c0_2 mutableState3 = this.pingTime;
            String str = this.title;
            // subscription, loadTime and pingTime are copied to locals only to fill the
            // VpnStatusScreen constructor. The argument order must match that constructor, where
            // title comes first and the ConnectionStatus itself is not passed, so adding a field
            // means changing both classes together.
            ComposeComponentsKt.bracketCard(clickHandlerC, accent, null, null, null, z, N0.f_2.e(958563770, new VpnStatusScreen(str, this.onAction, this.activity, this.serverCount, this.allTraffic, this.connected, this.vpnIp, this.serverName, mutableState, this.timeMillis, mutableState2, mutableState3), composer), composer, 1572870, 28);
        } else {
            composer.R();
        }
        return t5.z_2.a;
    }
}
