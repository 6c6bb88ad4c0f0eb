/*
 * Renders the VPN status area. When the given size is positive it draws a box holding a traffic
 * graph and the status logo, followed by a halo-sized node, and it always draws a status card. The
 * constructor takes fixed values (mode, message, flags) and state holders; h reads the holders on
 * each call, so traffic, ping, subscription and health changes appear the next time it runs. Taps
 * on the logo, and on the card while the mode is Off, go through HomeActionHandler instances that
 * call toggleVpn.
 */
package app.vpn.ui;

import app.tunnel.HealthSnapshot;
import com.welvarel.vpn.ui.HomeActivity;
import util.HashUtils;

public final class VpnStatusSection implements H5.g_2 {
    /**
     * vpnMode decides the card's contents and whether it gets a click handler, while the logo is
     * drawn from vpnModeState; the two are passed in separately.
     */
    public final ConnectionStatus vpnMode;
    public final String statusMessage;
    public final boolean switching;
    public final boolean reconnecting;
    public final boolean subscriptionOffered;
    public final HomeActivity homeActivity;
    public final ConnectionStatus vpnModeState;
    public final F0.c0_2 trafficState;
    public final F0.c0_2 connectedState;
    public final F0.c0_2 subscriptionState;
    public final F0.c0_2 telegramState;
    public final F0.c0_2 pingState;
    public final F0.c0_2 protectionState;
    public final F0.c0_2 protectionWarningState;

    public VpnStatusSection(ConnectionStatus connectionStatus, String str, boolean z, boolean z2, boolean z3, HomeActivity homeActivity, ConnectionStatus connectionStatus2, F0.c0_2 state, F0.c0_2 state2, F0.c0_2 mutableState, F0.c0_2 mutableState2, F0.c0_2 mutableState3, F0.c0_2 mutableState4, F0.c0_2 mutableState5) {
        this.vpnMode = connectionStatus;
        this.statusMessage = str;
        this.switching = z;
        this.reconnecting = z2;
        this.subscriptionOffered = z3;
        this.homeActivity = homeActivity;
        this.vpnModeState = connectionStatus2;
        this.trafficState = state;
        this.connectedState = state2;
        this.subscriptionState = mutableState;
        this.telegramState = mutableState2;
        this.pingState = mutableState3;
        this.protectionState = mutableState4;
        this.protectionWarningState = mutableState5;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        p0.t_2 Box = (p0.t_2) obj;
        float size = ((M1.f_2) obj2).W;
        F0.q_2 composer = (F0.q_2) obj3;
        int iIntValue = ((Number) obj4).intValue();
        I5.l_2.e(Box, "<this>");
        // If bits 4 and 5 are both clear, the size is checked with d(size) and either 32 or 16 is
        // added.
        if ((iIntValue & 48) == 0) {
            iIntValue |= composer.d(size) ? 32 : 16;
        }
        // 145 covers bits 0, 4 and 7; only a value of exactly 144 together with B() returning true
        // skips the body and calls R().
        if ((iIntValue & 145) != 144 || !composer.B()) {
            composer.Y(953520054);
            F0.X_2 empty = F0.l_2.a;
            // With a size of 0 or less, the graph, logo and halo are left out and only the status
            // card below is drawn.
            if (Float.compare(size, 0) > 0) {
                R0.h_2 alignment = R0.c_2.a0;
                R0.m_2 modifier = R0.m_2.a;
                n1.H_2 measurePolicy = p0.n_2.d(alignment, false);
                int keyHash = composer.P;
                F0.p0_2 localMap = composer.m();
                R0.p_2 materializedModifier = R0.a_2.c(composer, modifier);
                p1.k_2.U.getClass();
                p1.i nodeFactory = p1.j_2.b;
                composer.c0();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                F0.c_2.z(composer, p1.j_2.e, localMap);
                p1.h_2 keyHashSetter = p1.j_2.g;
                // applyKeyHash runs when O_3 is true or when the value read with L() differs from
                // keyHash.
                if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
                    HashUtils.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                F0.c_2.z(composer, p1.j_2.d, materializedModifier);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                HomeScreenKt.drawTrafficGraph(((Number) this.trafficState.getValue()).longValue(), ThemeColors2.lightAmber, boxScope.b(), composer, 0);
                // The logo counts as active only when all three hold at once: connected, the
                // subscription flag false, and the telegramState flag true.
                boolean logoActive = ((Boolean) this.connectedState.getValue()).booleanValue() && !((Boolean) this.subscriptionState.getValue()).booleanValue() && ((Boolean) this.telegramState.getValue()).booleanValue();
                composer.Y(5004770);
                boolean changed = composer.i(this.homeActivity);
                Object cached = composer.L();
                if (changed || cached == empty) {
                    cached = new HomeActionHandler(this.homeActivity, 9);
                    composer.j0(cached);
                }
                H5.a_2 onLogoClick = (H5.a_2) cached;
                composer.p(false);
                // iIntValue << 3 & 896 moves flag bits 4 to 6 up to bits 7 to 9 and drops the
                // rest, so for example 32 becomes 256.
                HomeScreenKt.StatusLogo(this.vpnModeState, logoActive, size, false, onLogoClick, composer, iIntValue << 3 & 896, 8);
                composer.p(true);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, HomeScreenKt.DefaultHaloSize));
            }
            composer.p(false);
            int ping = ((Number) this.pingState.getValue()).intValue();
            boolean subscribed = ((Boolean) this.subscriptionState.getValue()).booleanValue();
            ConnectionStatus connectionStatus = this.vpnMode;
            ConnectionStatus connectionStatus2 = ConnectionStatus.Off;
            H5.a_2 onStatusClick = null;
            // The first matching rule picks the two strings: subscribed while Off, then switching,
            // then a recovering health snapshot or an active warning that is not verified healthy,
            // then subscriptionOffered while On; if none match, pair is null. Switching while
            // subscribed and On therefore gives the switching pair, because the first rule needs
            // Off. In the recovery case the first string is the reconnect text when reconnecting
            // is true, and the snapshot's statusText() otherwise.
            t5.j_2 pair = (subscribed && connectionStatus == connectionStatus2) ? new t5.j_2("Подписка оформлена", "Можно подключаться") : this.switching ? new t5.j_2("Переключаем", "Применяем новые настройки") : (((HealthSnapshot) this.protectionState.getValue()).desiredConnected && ((HealthSnapshot) this.protectionState.getValue()).isRecovering()) || (((Boolean) this.protectionWarningState.getValue()).booleanValue() && !((HealthSnapshot) this.protectionState.getValue()).isVerifiedHealthy()) ? new t5.j_2(this.reconnecting ? "Переподключение…" : ((HealthSnapshot) this.protectionState.getValue()).statusText(), "Защита ещё не подтверждена") : (this.subscriptionOffered && connectionStatus == ConnectionStatus.On) ? new t5.j_2("Подключено: только Телеграм", this.statusMessage) : null;
            composer.Y(953561963);
            // Only the Off mode gets a click handler; in every other mode onStatusClick stays
            // null.
            if (connectionStatus == connectionStatus2) {
                composer.Y(5004770);
                boolean changed = composer.i(this.homeActivity);
                Object cached = composer.L();
                if (changed || cached == empty) {
                    cached = new HomeActionHandler(this.homeActivity, 10);
                    composer.j0(cached);
                }
                onStatusClick = (H5.a_2) cached;
                composer.p(false);
            }
            composer.p(false);
            HomeScreenKt.drawStatusCard(connectionStatus, this.statusMessage, ping, pair, this.subscriptionOffered, onStatusClick, composer, 0);
        } else {
            composer.R();
        }
        return t5.z_2.a;
    }
}
