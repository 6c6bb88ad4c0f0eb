/*
 * Builds one list item of the VPN mode screen: a bracketed panel whose title, description and
 * accent colour depend on whether the listed apps bypass the VPN, with the app list content nested
 * inside it. Of the many state holders, maps and collections the constructor receives, invoke
 * reads only bypassVpn and siteList for its own choices. It forwards most of the rest, siteList
 * excepted, unchanged to AppListContent, which renders the inner content. invoke takes an item
 * scope, a composer and an integer change mask, and always returns Unit.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import app.util.CommonUtils;
import functions.Lambda3;
import jvm.Checks;
import lang.UnitValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VpnModeItem implements Lambda3 {
    /**
     * When true, the panel describes apps that go around the VPN and uses the grey accent. When
     * false, it describes apps routed through the VPN and uses the brand accent.
     */
    public final boolean bypassVpn;
    public final F0.c0_2 connectState;
    public final U5.B_2 coroutineScope;
    public final F0.c0_2 dialogState;
    public final HomeActivity activity;
    public final F0.h0_2 autoState;
    public final F0.c0_2 vpnState;
    public final F0.j0_2 listState;
    public final F0.c0_2 bannerState;
    public final F0.c0_2 statusState;
    public final List appList;
    public final Set selectedSet;
    public final Map settingsMap;
    public final W0.j_2 networkStatus;
    public final Map serverMap;
    public final Map countryMap;
    public final F0.c0_2 tunnelState;
    public final F0.c0_2 proxyState;
    public final F0.h0_2 routeState;
    public final F0.c0_2 reconnectState;
    public final F0.c0_2 retryState;
    /**
     * Only its emptiness is read here. In through-VPN mode, a non-empty list switches the
     * description to say that only the listed sites go through the VPN.
     */
    public final ArrayList siteList;
    public final F0.c0_2 sitesState;
    public final F0.c0_2 enabledState;
    public final boolean showBanner;
    public final F0.c0_2 toggleState;
    public final P0.r_2 prefs;
    public final F0.c0_2 loadingState;
    public final F0.c0_2 errorState;
    public final F0.c0_2 dnsState;

    public VpnModeItem(boolean bypassVpn, ArrayList siteList, List appList, F0.c0_2 sitesState, U5.B_2 coroutineScope, HomeActivity activity, W0.j_2 networkStatus, Map serverMap, Map countryMap, Set selectedSet, Map settingsMap, F0.c0_2 enabledState, boolean showBanner, F0.c0_2 toggleState, P0.r_2 prefs, F0.c0_2 loadingState, F0.c0_2 errorState, F0.c0_2 connectState, F0.c0_2 dialogState, F0.h0_2 autoState, F0.c0_2 vpnState, F0.j0_2 listState, F0.c0_2 bannerState, F0.c0_2 statusState, F0.c0_2 dnsState, F0.c0_2 tunnelState, F0.c0_2 proxyState, F0.h0_2 routeState, F0.c0_2 reconnectState, F0.c0_2 retryState) {
        this.bypassVpn = bypassVpn;
        this.siteList = siteList;
        this.appList = appList;
        this.sitesState = sitesState;
        this.coroutineScope = coroutineScope;
        this.activity = activity;
        this.networkStatus = networkStatus;
        this.serverMap = serverMap;
        this.countryMap = countryMap;
        this.selectedSet = selectedSet;
        this.settingsMap = settingsMap;
        this.enabledState = enabledState;
        this.showBanner = showBanner;
        this.toggleState = toggleState;
        this.prefs = prefs;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.connectState = connectState;
        this.dialogState = dialogState;
        this.autoState = autoState;
        this.vpnState = vpnState;
        this.listState = listState;
        this.bannerState = bannerState;
        this.statusState = statusState;
        this.dnsState = dnsState;
        this.tunnelState = tunnelState;
        this.proxyState = proxyState;
        this.routeState = routeState;
        this.reconnectState = reconnectState;
        this.retryState = retryState;
    }

    @Override // Lambda3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        r0.c_2 item = (r0.c_2) scopeArg;
        F0.q_2 composer = (F0.q_2) composerArg;
        // Holds the caller's change bitmask, which the skip check below tests.
        int intValue = ((Number) changedArg).intValue();
        Checks.checkParameter(item, "$this$item");
        // Nothing changed and the composer may skip this group
        if ((intValue & 17) == 16 && composer.B()) {
            // The mask test needs bit 16 set and bit 1 clear. For example, 16 & 17 = 16 allows
            // skipping if the composer agrees, while 17 & 17 = 17 forces the panel to be built.
            composer.R();
        } else {
            String str = this.bypassVpn ? "Мимо VPN" : "Через VPN";
            // The description has three outcomes. Bypass mode always uses the direct-apps text.
            // Otherwise, the site-list text is used when siteList has any entry, and the apps-only
            // text when it is empty.
            String str2 = this.bypassVpn ? "Эти приложения ходят напрямую: банкам и госсервисам нужен российский адрес" : !this.siteList.isEmpty() ? "Пока заполнен список «Сайты и адреса через VPN», через VPN идут только эти сайты" : "Только эти приложения идут через VPN";
            AccentPalette app = this.bypassVpn ? AccentPalette.Grey : AccentPalette.Brand;
            // The inner AppListContent is wrapped with a fixed integer key and the composer before
            // being passed as the panel's content. The remaining nulls, 0.0f, false values and
            // trailing integers are passed as given for the panel's other parameters.
            CommonUtils.BracketPanel(null, str, str2, app, 0.0f, null, false, null, false, N0.f_2.e(-1016634087, new AppListContent(this.appList, this.bypassVpn, this.sitesState, this.coroutineScope, this.activity, this.networkStatus, this.serverMap, this.countryMap, this.selectedSet, this.settingsMap, this.enabledState, this.showBanner, this.toggleState, this.prefs, this.loadingState, this.errorState, this.connectState, this.dialogState, this.autoState, this.vpnState, this.listState, this.bannerState, this.statusState, this.dnsState, this.tunnelState, this.proxyState, this.routeState, this.reconnectState, this.retryState), composer), composer, 805306368, 0, 497);
        }
        // Both the skip branch and the build branch reach this return, so the caller always gets
        // Unit.
        return UnitValue.INSTANCE;
    }
}
