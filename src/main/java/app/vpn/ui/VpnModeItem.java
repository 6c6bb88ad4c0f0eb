package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import app.util.CommonUtils;
import composable.LambdaFactory;
import coroutines.TaskScope;
import functions.Lambda3;
import jvm.Checks;
import lang.UnitValue;
import lazy.ItemScope;
import runtime.ComposeContext;
import runtime.StateContainer;
import runtime.StateHandle;
import runtime.StateValue;
import snapshot.SnapshotHolder;
import status.StatusSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * List item body. Of its many fields it reads only bypassVpn and siteList itself; the rest are
 * handed unchanged to AppListContent.
 */
public final class VpnModeItem implements Lambda3 {
    public final boolean bypassVpn;
    public final StateValue connectState;
    public final TaskScope coroutineScope;
    public final StateValue dialogState;
    public final HomeActivity activity;
    public final StateHandle autoState;
    public final StateValue vpnState;
    public final StateContainer listState;
    public final StateValue bannerState;
    public final StateValue statusState;
    public final List appList;
    public final Set selectedSet;
    public final Map settingsMap;
    public final StatusSource networkStatus;
    public final Map serverMap;
    public final Map countryMap;
    public final StateValue tunnelState;
    public final StateValue proxyState;
    public final StateHandle routeState;
    public final StateValue reconnectState;
    public final StateValue retryState;
    public final ArrayList siteList;
    public final StateValue sitesState;
    public final StateValue enabledState;
    public final boolean showBanner;
    public final StateValue toggleState;
    public final SnapshotHolder prefs;
    public final StateValue loadingState;
    public final StateValue errorState;
    public final StateValue dnsState;

    public VpnModeItem(boolean bypassVpn, ArrayList siteList, List appList, StateValue sitesState, TaskScope coroutineScope, HomeActivity activity, StatusSource networkStatus, Map serverMap, Map countryMap, Set selectedSet, Map settingsMap, StateValue enabledState, boolean showBanner, StateValue toggleState, SnapshotHolder prefs, StateValue loadingState, StateValue errorState, StateValue connectState, StateValue dialogState, StateHandle autoState, StateValue vpnState, StateContainer listState, StateValue bannerState, StateValue statusState, StateValue dnsState, StateValue tunnelState, StateValue proxyState, StateHandle routeState, StateValue reconnectState, StateValue retryState) {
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
        ItemScope item = (ItemScope) scopeArg;
        ComposeContext composer = (ComposeContext) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Checks.checkParameter(item, "$this$item");
        // Nothing changed and the composer may skip this group
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = this.bypassVpn ? "Мимо VPN" : "Через VPN";
            // In bypass mode siteList is ignored. Otherwise a non-empty siteList takes priority,
            // and the subtitle says only those sites use the VPN. An empty siteList falls back to
            // the app-only text.
            String str2 = this.bypassVpn ? "Эти приложения ходят напрямую: банкам и госсервисам нужен российский адрес" : !this.siteList.isEmpty() ? "Пока заполнен список «Сайты и адреса через VPN», через VPN идут только эти сайты" : "Только эти приложения идут через VPN";
            // The colour follows the same flag as the title, so the two always stay in step: Grey
            // for bypass, Brand for through-VPN.
            AccentPalette app = this.bypassVpn ? AccentPalette.Grey : AccentPalette.Brand;
            // The fixed key lets the composer find the same remembered lambda on each
            // recomposition. Changing it, or reusing it elsewhere in this group, breaks that
            // match. Every field except siteList goes to AppListContent, so the app list sees the
            // same state as the rest of the screen.
            CommonUtils.BracketPanel(null, str, str2, app, 0.0f, null, false, null, false, LambdaFactory.rememberLambda(-1016634087, new AppListContent(this.appList, this.bypassVpn, this.sitesState, this.coroutineScope, this.activity, this.networkStatus, this.serverMap, this.countryMap, this.selectedSet, this.settingsMap, this.enabledState, this.showBanner, this.toggleState, this.prefs, this.loadingState, this.errorState, this.connectState, this.dialogState, this.autoState, this.vpnState, this.listState, this.bannerState, this.statusState, this.dnsState, this.tunnelState, this.proxyState, this.routeState, this.reconnectState, this.retryState), composer), composer, 805306368, 0, 497);
        }
        // Both branches end here, so the caller always gets the unit value, whether the group was
        // skipped or drawn.
        return UnitValue.INSTANCE;
    }
}
