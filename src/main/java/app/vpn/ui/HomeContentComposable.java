/*
 * Draws the home screen body inside a box scope. When the composer allows skipping, it only calls
 * R(). Otherwise it opens one layout node and fills it with the main screen, an optional
 * maintenance notice, the status indicator with its nested HomeStatusContent, and the bad-server
 * section, then adds a sized element and closes the node. The F0.c0_2 fields are read through
 * getValue on every call rather than cached, so each redraw sees their current values.
 */
package app.vpn.ui;

import com.welvarel.vpn.UpdateManifest;
import com.welvarel.vpn.ui.HomeActivity;

import app.settings.RoutingMode;
import app.ui.home.HomeUiHelpers;

import java.util.Set;

public final class HomeContentComposable implements H5.g_2 {
    public final ConnectionStatus status;
    public final HomeActivity activity;
    public final H5.a_2 onDismiss;
    public final H5.a_2 onConnect;
    public final String pendingError;
    public final String subtitle;
    public final H5.a_2 onConnectClick;
    public final F0.c0_2 vpnEnabledState;
    public final F0.c0_2 selectiveState;
    public final F0.c0_2 updateState;
    public final F0.c0_2 updateAvailableState;
    public final F0.c0_2 maintenanceNamesState;
    public final F0.c0_2 indicatorState;
    public final String title;
    /**
     * telegramOnly, dismissible, modeIndex, showStats, title and the states from
     * selectedServerState onward are only forwarded to HomeStatusContent; this class reads none of
     * them itself.
     */
    public final boolean telegramOnly;
    public final boolean dismissible;
    public final int modeIndex;
    public final boolean showStats;
    public final F0.c0_2 selectedServerState;
    public final F0.c0_2 modeState;
    public final F0.c0_2 activeProtocolState;
    public final F0.c0_2 hintAutoState;
    public final F0.c0_2 wifiSsidState;
    public final F0.c0_2 connectBlockedState;
    public final F0.c0_2 downloadBytesState;
    public final F0.c0_2 uploadBytesState;
    public final F0.c0_2 durationState;
    public final F0.c0_2 subscriptionState;

    public HomeContentComposable(ConnectionStatus status, HomeActivity activity, H5.a_2 onDismiss, H5.a_2 onConnect,
            String pendingError, String subtitle, H5.a_2 onConnectClick, F0.c0_2 vpnEnabledState,
            F0.c0_2 selectiveState, F0.c0_2 updateState, F0.c0_2 updateAvailableState,
            F0.c0_2 maintenanceNamesState, F0.c0_2 indicatorState, String title, boolean telegramOnly,
            boolean dismissible, int modeIndex, boolean showStats, F0.c0_2 selectedServerState, F0.c0_2 modeState,
            F0.c0_2 activeProtocolState, F0.c0_2 hintAutoState, F0.c0_2 wifiSsidState,
            F0.c0_2 connectBlockedState, F0.c0_2 downloadBytesState, F0.c0_2 uploadBytesState,
            F0.c0_2 durationState, F0.c0_2 subscriptionState) {
        this.status = status;
        this.activity = activity;
        this.onDismiss = onDismiss;
        this.onConnect = onConnect;
        this.pendingError = pendingError;
        this.subtitle = subtitle;
        this.onConnectClick = onConnectClick;
        this.vpnEnabledState = vpnEnabledState;
        this.selectiveState = selectiveState;
        this.updateState = updateState;
        this.updateAvailableState = updateAvailableState;
        this.maintenanceNamesState = maintenanceNamesState;
        this.indicatorState = indicatorState;
        this.title = title;
        this.telegramOnly = telegramOnly;
        this.dismissible = dismissible;
        this.modeIndex = modeIndex;
        this.showStats = showStats;
        this.selectedServerState = selectedServerState;
        this.modeState = modeState;
        this.activeProtocolState = activeProtocolState;
        this.hintAutoState = hintAutoState;
        this.wifiSsidState = wifiSsidState;
        this.connectBlockedState = connectBlockedState;
        this.downloadBytesState = downloadBytesState;
        this.uploadBytesState = uploadBytesState;
        this.durationState = durationState;
        this.subscriptionState = subscriptionState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        p0.t_2 boxScope = (p0.t_2) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        F0.q_2 composer = (F0.q_2) obj3;
        int intValue = ((Number) obj4).intValue();
        I5.l_2.e(boxScope, "<this>");
        // When bits 16 and 32 of the incoming flags are both clear, one of them is filled in from
        // composer.h(booleanValue): 32 if it returns true, 16 otherwise. For example, intValue 0
        // with h false gives 16, while intValue 48 is kept as it is.
        int changed = (intValue & 48) == 0 ? intValue | (composer.h(booleanValue) ? 32 : 16) : intValue;
        // Drawing is skipped only when changed has bits 128 and 16 set and bit 1 clear, and
        // composer.B() is true. For example, 144 with B() true skips, while 145 or 160 always
        // draws.
        if ((changed & 145) != 144 || !composer.B()) {
            R0.m_2 modifierCompanion = R0.m_2.a;
            R0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 20, 0.0f, 2);
            p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
            // The hash and local map are captured before the node is opened; the hash is compared
            // again further down.
            int compositeKeyHash = composer.P;
            F0.p0_2 localMap = composer.m();
            R0.p_2 materializedModifier = R0.a_2.c(composer, paddedModifier);
            p1.k_2.U.getClass();
            p1.i nodeBlock = p1.j_2.b;
            // Opens the node that p(true) closes at the end. When composer.O_3 is set, the node is
            // built from nodeBlock; otherwise m0 is called instead.
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeBlock);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, measurePolicy);
            F0.c_2.z(composer, p1.j_2.e, localMap);
            p1.h_2 nodeBlock2 = p1.j_2.g;
            // The hash block runs only when O_3 is set or the value stored in the composer differs
            // from compositeKeyHash.
            if (composer.O_3 || !I5.l_2.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
                f.d_2.t(compositeKeyHash, composer, compositeKeyHash, nodeBlock2);
            }
            F0.c_2.z(composer, p1.j_2.d, materializedModifier);
            // The update version is passed only when updateState holds a non-null UpdateManifest,
            // and null otherwise; the state is read once for the check and again for the version.
            HomeScreenKt.renderMainScreen(this.activity, ((Boolean) this.vpnEnabledState.getValue()).booleanValue(), (RoutingMode) this.selectiveState.getValue(), ((UpdateManifest) this.updateState.getValue()) != null ? ((UpdateManifest) this.updateState.getValue()).version : null, ((Boolean) this.updateAvailableState.getValue()).booleanValue(), this.onDismiss, this.onConnect, composer, 0);
            // Y here is always paired with p(false) below, whether or not the maintenance notice
            // is drawn.
            composer.Y(1497057425);
            // The notice needs the VPN-enabled state to be true, pendingError to be non-null, and
            // the normalizeName form of pendingError to be in the maintenance name set.
            if (((Boolean) this.vpnEnabledState.getValue()).booleanValue() && this.pendingError != null && ((Set) this.maintenanceNamesState.getValue()).contains(app.settings.ServerNamesKt.normalizeName(this.pendingError))) {
                HomeScreenKt.showServerMaintenance(this.subtitle, this.onConnectClick, composer, 0);
            }
            composer.p(false);
            // The indicator's content is built by N0.f_2.e around a HomeStatusContent that carries
            // most of this object's fields unchanged.
            HomeScreenKt.StatusIndicator(this.status, ((Number) this.indicatorState.getValue()).intValue(), N0.f_2.e(-2029669409, new HomeStatusContent(this.title, this.subtitle, this.telegramOnly, this.onConnectClick, this.pendingError, this.dismissible, this.activity, this.onDismiss, this.modeIndex, this.onConnect, this.showStats, this.vpnEnabledState, this.selectedServerState, this.modeState, this.activeProtocolState, this.hintAutoState, this.wifiSsidState, this.selectiveState, this.connectBlockedState, this.downloadBytesState, this.uploadBytesState, this.durationState, this.subscriptionState), composer), composer, 384);
            AutoScreensKt.BadServerSection(0, composer, this.activity, ((Boolean) this.vpnEnabledState.getValue()).booleanValue());
            // The size argument is 2 when the boolean argument of h is true and 6 when it is
            // false.
            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifierCompanion, booleanValue ? 2 : 6));
            composer.p(true);
        } else {
            composer.R();
        }
        return t5.z_2.a;
    }
}
