/*
 * Renders the list row at one index as an H5.g_2 item callback. It takes the AppEntry at that
 * index, looks up its icon in statusMap and its selection in selectedIds by packageName, and
 * passes these to RoutingScreens.ServerRow. Two callbacks are remembered in the composer's slots:
 * a CallbackDispatcher for clicks and a HomeActionLambda2 that captures nearly every field. The
 * fields are set once at construction and shared by every index this instance renders.
 */
package app.vpn.ui;

import R.CallbackDispatcher;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ServerListItemRenderer implements H5.g_2 {
    public final List items;
    public final Map statusMap;
    public final Set selectedIds;
    public final Map selectionMap;
    public final boolean isActive;
    public final HomeActivity activity;
    public final F0.c0_2 expanded;
    public final boolean isBusy;
    public final Map pingResults;
    public final F0.c0_2 selectedServer;
    public final P0.r_2 layoutModifier;
    public final F0.c0_2 focusState;
    public final F0.c0_2 pinned;
    public final F0.c0_2 connecting;
    public final F0.c0_2 showDialog;
    public final F0.h0_2 scrollState;
    public final F0.c0_2 menuOpen;
    public final F0.j0_2 lazyState;
    public final F0.c0_2 errorState;
    public final F0.c0_2 loadingState;

    public ServerListItemRenderer(List items, Map statusMap, Set selectedIds, Map selectionMap, boolean isActive,
            HomeActivity activity, F0.c0_2 expanded, boolean isBusy, Map pingResults, F0.c0_2 selectedServer,
            P0.r_2 layoutModifier, F0.c0_2 focusState, F0.c0_2 pinned, F0.c0_2 connecting, F0.c0_2 showDialog,
            F0.h0_2 scrollState, F0.c0_2 menuOpen, F0.j0_2 lazyState, F0.c0_2 errorState, F0.c0_2 loadingState) {
        this.items = items;
        this.statusMap = statusMap;
        this.selectedIds = selectedIds;
        this.selectionMap = selectionMap;
        this.isActive = isActive;
        this.activity = activity;
        this.expanded = expanded;
        this.isBusy = isBusy;
        this.pingResults = pingResults;
        this.selectedServer = selectedServer;
        this.layoutModifier = layoutModifier;
        this.focusState = focusState;
        this.pinned = pinned;
        this.connecting = connecting;
        this.showDialog = showDialog;
        this.scrollState = scrollState;
        this.menuOpen = menuOpen;
        this.lazyState = lazyState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        r0.c_2 items = (r0.c_2) obj;
        int index = ((Number) obj2).intValue();
        F0.q_2 $composer = (F0.q_2) obj3;
        int $changed = ((Number) obj4).intValue();
        I5.l_2.e(items, "$this$items");
        // Index changes feed bits 0x30 through e(index). For example, $changed 0x80 with e(index)
        // false becomes 0x90, which passes the 144 test, so the row is skipped if B() allows it.
        if (((($changed & 0x30) == 0 ? $changed | ($composer.e(index) ? 32 : 16) : $changed) & 0x91) == 144
                && $composer.B()) {
            $composer.R();
        } else {
            // index must be below items.size(), or List.get throws IndexOutOfBoundsException.
            AppEntry item = (AppEntry) this.items.get(index);
            String packageName = item.packageName;
            Map statusMap = this.statusMap;
            // Null when statusMap has no entry for the package, and that null is handed to
            // ServerRow as it is.
            Y0.e_2 appIcon = (Y0.e_2) statusMap.get(packageName);
            boolean isSelected = this.selectedIds.contains(item.packageName);
            // Row 0 draws no divider, and every later row does.
            boolean showDivider = index > 0;
            R0.p_2 padded = androidx.compose.foundation.layout.a_2.m(R0.m_2.a, 41, 0.0F, 20, 0.0F, 10);
            $composer.Y(-1633490746);
            Map other = this.selectionMap;
            // Rebuilt only when selectionMap or item changes. Using | rather than || makes every
            // check run on each pass, so the composer always sees the same sequence of keys.
            boolean itemChanged = $composer.i(other) | $composer.i(item);
            Object it = $composer.L();
            F0.X_2 empty = F0.l_2.a;
            if (itemChanged || it == empty) {
                it = new CallbackDispatcher(11, other, item);
                $composer.j0(it);
            }
            H5.c_2 onConnectClick = (H5.c_2) it;
            $composer.p(false);
            $composer.Y(-1224400529);
            boolean activeChanged = $composer.h(this.isActive);
            HomeActivity activity = this.activity;
            // The keys are isActive, activity, expanded, isBusy, selectionMap, pingResults,
            // selectedServer, statusMap and item. menuOpen, lazyState, focusState, pinned,
            // connecting, showDialog, scrollState, errorState and loadingState are captured but
            // are not keys, so replacing only those does not rebuild the lambda.
            boolean changed = activeChanged | $composer.i(activity) | $composer.g(this.expanded) | $composer.h(this.isBusy);
            boolean changed2 = $composer.i(other) | changed | $composer.i(this.pingResults);
            F0.c0_2 mutableState = this.selectedServer;
            boolean changed3 = changed2 | $composer.g(mutableState) | $composer.i(statusMap) | $composer.i(item);
            Object L = $composer.L();
            if (changed3 || L == empty) {
                F0.c0_2 mutableState2 = this.menuOpen;
                F0.j0_2 lazyState = this.lazyState;
                boolean isActive = this.isActive;
                boolean isBusy = this.isBusy;
                Map selectionMap = this.selectionMap;
                P0.r_2 layoutModifier = this.layoutModifier;
                Map statusMap2 = this.statusMap;
                F0.c0_2 mutableState3 = this.focusState;
                F0.c0_2 mutableState4 = this.pinned;
                F0.c0_2 mutableState5 = this.expanded;
                F0.c0_2 mutableState6 = this.connecting;
                F0.c0_2 mutableState7 = this.showDialog;
                F0.h0_2 scrollState = this.scrollState;
                Map map = this.pingResults;
                F0.c0_2 mutableState8 = this.errorState;
                F0.c0_2 mutableState9 = this.loadingState;
                HomeActionLambda2 homeActionLambda2 = new HomeActionLambda2(item, isActive, isBusy, selectionMap,
                        layoutModifier, statusMap2, mutableState3, mutableState4, activity, mutableState5, mutableState6,
                        mutableState7, scrollState, map, mutableState2, mutableState, lazyState, mutableState8,
                        mutableState9, 1);
                $composer.j0(homeActionLambda2);
                L = homeActionLambda2;
            }
            H5.c_2 onLongClick = (H5.c_2) L;
            $composer.p(false);
            // The row receives the padded modifier, the click dispatcher and the long-click
            // lambda, with flags 24576 and 0.
            RoutingScreens.ServerRow(item, appIcon, isSelected, showDivider, padded, onConnectClick, onLongClick,
                    $composer, 24576, 0);
        }
        return t5.z_2.a;
    }
}
