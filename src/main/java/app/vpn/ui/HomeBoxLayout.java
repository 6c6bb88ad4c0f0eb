/*
 * Composes the home screen inside a BoxWithConstraints: a column holding an animated header, then
 * a rounded card with the status header, then a pager of server-list content. Depending on state,
 * routing tabs, a server picker sheet and one reorderable item per tile follow. j reads the box
 * size to choose a compact landscape layout, and it reads several captured states, which makes
 * this composition depend on them. Callbacks are cached in composer slots, either created once or
 * rebuilt only when their listed keys change.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.welvarel.vpn.api.RoutingRulePayload;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.settings.RoutingMode;
import widgets.HomeKt;

/**
 * Holds every value the layout needs, fixed per instance; j is called with the box scope, the
 * composer and the change flags on each composition.
 */
public final class HomeBoxLayout implements H5.f_2 {
    public final List servers;
    public final HomeActivity activity;
    public final P0.r_2 tiles;
    public final r0.r_2 pageState;
    public final F0.c0_2 vpnState;
    public final F0.c0_2 connectionStatus;
    public final boolean showBanner;
    public final ArrayList favorites;
    public final List recentItems;
    public final F0.c0_2 searchQuery;
    public final Map countries;
    public final Map regionNames;
    public final Set selectedIds;
    public final Map serverLatency;
    public final F0.c0_2 isConnecting;
    public final boolean darkTheme;
    public final U5.B_2 scope;
    public final W0.j_2 navController;
    public final List protocols;
    public final Object extra;
    public final ArrayList blockedApps;
    public final ArrayList allowedApps;
    public final ArrayList splitApps;
    public final ArrayList dnsServers;
    public final F0.c0_2 isLoading;
    public final F0.Y0_2 scrollOffset;
    public final List regions;
    public final F0.c0_2 disabledIds;
    public final F0.c0_2 showDialog;
    public final F0.c0_2 dialogVisible;
    public final F0.h0_2 headerState;
    public final F0.Y0_2 progress;
    public final F0.h0_2 toggleState;
    public final F0.c0_2 onlineFlag;
    public final F0.c0_2 errorState;
    public final F0.c0_2 retryState;
    public final F0.c0_2 loadingFlag;
    public final F0.c0_2 refreshFlag;
    public final F0.j0_2 listScroll;
    public final F0.c0_2 menuOpen;
    public final F0.c0_2 sheetVisible;
    public final F0.c0_2 pendingRequest;
    public final F0.h0_2 bannerState;
    public final F0.c0_2 permissionState;
    public final F0.c0_2 cameraState;
    public final F0.c0_2 tileState;
    public final F0.c0_2 routingRule;
    public final F0.c0_2 routingLabel;
    public final F0.c0_2 ruleEnabled;
    public final F0.c0_2 accentColor;

    /**
     * extra is accepted as a List but stored in an Object field, so it is cast back to List when
     * the pager content is built.
     */
    public HomeBoxLayout(List servers, HomeActivity activity, P0.r_2 tiles, r0.r_2 pageState, F0.c0_2 vpnState, F0.c0_2 connectionStatus, boolean showBanner, ArrayList favorites, List recentItems, F0.c0_2 searchQuery, Map countries, Map regionNames, Set selectedIds, Map serverLatency, F0.c0_2 isConnecting, boolean darkTheme, U5.B_2 scope, W0.j_2 navController, List protocols, List extra, ArrayList blockedApps, ArrayList allowedApps, ArrayList splitApps, ArrayList dnsServers, F0.c0_2 isLoading, F0.Y0_2 scrollOffset, List regions, F0.c0_2 disabledIds, F0.c0_2 showDialog, F0.c0_2 dialogVisible, F0.h0_2 headerState, F0.Y0_2 progress, F0.h0_2 toggleState, F0.c0_2 onlineFlag, F0.c0_2 errorState, F0.c0_2 retryState, F0.c0_2 loadingFlag, F0.c0_2 refreshFlag, F0.j0_2 listScroll, F0.c0_2 menuOpen, F0.c0_2 sheetVisible, F0.c0_2 pendingRequest, F0.h0_2 bannerState, F0.c0_2 permissionState, F0.c0_2 cameraState, F0.c0_2 tileState, F0.c0_2 routingRule, F0.c0_2 routingLabel, F0.c0_2 ruleEnabled, F0.c0_2 accentColor) {
        this.servers = servers;
        this.activity = activity;
        this.tiles = tiles;
        this.pageState = pageState;
        this.vpnState = vpnState;
        this.connectionStatus = connectionStatus;
        this.showBanner = showBanner;
        this.favorites = favorites;
        this.recentItems = recentItems;
        this.searchQuery = searchQuery;
        this.countries = countries;
        this.regionNames = regionNames;
        this.selectedIds = selectedIds;
        this.serverLatency = serverLatency;
        this.isConnecting = isConnecting;
        this.darkTheme = darkTheme;
        this.scope = scope;
        this.navController = navController;
        this.protocols = protocols;
        this.extra = extra;
        this.blockedApps = blockedApps;
        this.allowedApps = allowedApps;
        this.splitApps = splitApps;
        this.dnsServers = dnsServers;
        this.isLoading = isLoading;
        this.scrollOffset = scrollOffset;
        this.regions = regions;
        this.disabledIds = disabledIds;
        this.showDialog = showDialog;
        this.dialogVisible = dialogVisible;
        this.headerState = headerState;
        this.progress = progress;
        this.toggleState = toggleState;
        this.onlineFlag = onlineFlag;
        this.errorState = errorState;
        this.retryState = retryState;
        this.loadingFlag = loadingFlag;
        this.refreshFlag = refreshFlag;
        this.listScroll = listScroll;
        this.menuOpen = menuOpen;
        this.sheetVisible = sheetVisible;
        this.pendingRequest = pendingRequest;
        this.bannerState = bannerState;
        this.permissionState = permissionState;
        this.cameraState = cameraState;
        this.tileState = tileState;
        this.routingRule = routingRule;
        this.routingLabel = routingLabel;
        this.ruleEnabled = ruleEnabled;
        this.accentColor = accentColor;
    }

    @Override // H5.f_2
    public final Object j(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.c_2 $this$BoxWithConstraints = (androidx.compose.foundation.layout.c_2) receiver;
        F0.q_2 $composer = (F0.q_2) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // When neither bit of 6 is set, composer.g decides 4 (receiver changed) or 2 (same). If
        // the masked result is 18 and the composer allows skipping, the whole body is skipped. For
        // example, $changed = 16 with an unchanged receiver gives 16 | 2 = 18, and the body is
        // skipped.
        if (((($changed & 6) == 0 ? $changed | ($composer.g($this$BoxWithConstraints) ? 4 : 2) : $changed) & 0x13) == 18 && $composer.B()) {
            $composer.R();
            return t5.z_2.a;
        }
        // Wide and short boxes hide the header and center a narrower content column.
        boolean isLandscapeCompact = Float.compare($this$BoxWithConstraints.c(), $this$BoxWithConstraints.b()) > 0
                && Float.compare($this$BoxWithConstraints.b(), 500) < 0;
        // edgeInset grows with the box height b(): a height of 400 gives 400 * 0.3 * 1.7977529 +
        // 40 ≈ 255.7. It is applied only in the compact landscape branch.
        float edgeInset = $this$BoxWithConstraints.b() * 0.3F * 1.7977529F + 40;
        R0.m_2 baseModifier = R0.m_2.a;
        FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
        R0.p_2 rimModifier = p0.b_2.m(fillMaxSize);
        p0.s_2 pagerPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, $composer, 0);
        // Emits the outer column node. The compound key and locals are captured before c0 starts
        // the node, which is created with pageConstructor while inserting and reused otherwise.
        // Policy, locals and modifier are then set, and the key is rewritten only on insert or
        // when the stored key differs.
        int pagerCompKey = $composer.P;
        F0.p0_2 pagerLocals = $composer.m();
        R0.p_2 pagerModifier = R0.a_2.c($composer, rimModifier);
        p1.i pageConstructor = p1.j_2.b;
        $composer.c0();
        if ($composer.O_3) {
            $composer.l(pageConstructor);
        } else {
            $composer.m0();
        }
        F0.c_2.z($composer, p1.j_2.f, pagerPolicy);
        F0.c_2.z($composer, p1.j_2.e, pagerLocals);
        if ($composer.O_3 || !I5.l_2.a($composer.L(), pagerCompKey)) {
            f.d_2.t(pagerCompKey, $composer, pagerCompKey, p1.j_2.g);
        }
        F0.c_2.z($composer, p1.j_2.d, pagerModifier);
        p0.t_2 columnScope = p0.t_2.a;
        // The header is hidden while loading or in compact landscape. It enters over 380 ms
        // combined with a 260 ms step delayed by 80 ms, and it leaves over 380 ms combined with a
        // 160 ms step.
        boolean showRim = !((Boolean) this.isLoading.getValue()).booleanValue() && !isLandscapeCompact;
        j0.t_2 linearOutSlowInEasing = j0.y_2.a;
        androidx.compose.animation.b_2.c(columnScope, showRim, null,
                i0.G_2.a(j0.c_2.p(380, 0, linearOutSlowInEasing, 2), 14).a(i0.G_2.b(j0.c_2.p(260, 80, null, 4), 2)),
                i0.G_2.f(j0.c_2.p(380, 0, linearOutSlowInEasing, 2), 14).a(i0.G_2.c(j0.c_2.p(160, 0, null, 6), 2)), null, HomeComposables.header, $composer,
                1572870);
        $composer.Y(-1083163737);
        // This condition is the exact complement of showRim, so an 8-unit box takes the header's
        // place whenever the header is absent.
        if (((Boolean) this.isLoading.getValue()).booleanValue() || isLandscapeCompact) {
            p0.b_2.d($composer, androidx.compose.foundation.layout.d_2.d(baseModifier, 8));
        }
        $composer.p(false);
        R0.p_2 contentModifier;
        // Only in compact landscape is the content centered horizontally and sized with edgeInset;
        // otherwise the plain base modifier is used.
        if (isLandscapeCompact) {
            R0.f_2 centerHorizontally = R0.c_2.j0;
            contentModifier = androidx.compose.foundation.layout.d_2.m(new HorizontalAlignElement(centerHorizontally), edgeInset);
        } else {
            contentModifier = baseModifier;
        }
        float edgePadding = 20;
        // 20 units of horizontal padding; the same value later sets the pager's spacing.
        R0.p_2 contentPadding = androidx.compose.foundation.layout.a_2.k(contentModifier, edgePadding, 0.0F, 2);
        // The scroll offset is read here, so the card's height is scaled by ScaledMeasurePolicy to
        // follow it on each recomposition.
        float scrollOffset = ((Number) this.scrollOffset.getValue()).floatValue();
        R0.p_2 shadowPadding = androidx.compose.ui.layout.a_2.b(contentPadding, new ScaledMeasurePolicy(1, scrollOffset));
        float cardCorner = 22;
        // The card is clipped to a 22-unit rounded shape and then given a background; the same
        // corner radius is reused for the border below so the outline matches the fill.
        R0.p_2 cardModifier = androidx.compose.foundation.a_2.c(h1.c_2.l0(shadowPadding, v0.e_2.a(cardCorner)), Y0.l_2.b(117440511), Y0.l_2.a);
        $composer.Y(1849434622);
        Object drawCardShadow = $composer.L();
        // F0.l_2.a marks an empty slot: the drawer is created on first composition, stored with
        // j0, and read back from the slot on later compositions.
        if (drawCardShadow == F0.l_2.a) {
            drawCardShadow = new TransitionSpecs(13);
            $composer.j0(drawCardShadow);
        }
        H5.c_2 cardShadowDrawer = (H5.c_2) drawCardShadow;
        $composer.p(false);
        R0.p_2 cardShadow = androidx.compose.foundation.layout.a_2.m(h1.c_2.j0(androidx.compose.ui.draw.a_2.a(cardModifier, cardShadowDrawer), 1,
                Y0.l_2.b(352321535), v0.e_2.a(cardCorner)), 0.0F, 4, 0.0F, 0.0F, 13);
        n1.H_2 mediumQrSize = p0.n_2.d(R0.c_2.W, false);
        // The card is a second node emitted the same way as the column, with mediumQrSize as its
        // policy and the shadowed card chain as its modifier.
        int cardCompKey = $composer.P;
        F0.p0_2 cardLocals = $composer.m();
        R0.p_2 cardContentModifier = R0.a_2.c($composer, cardShadow);
        $composer.c0();
        if ($composer.O_3) {
            $composer.l(pageConstructor);
        } else {
            $composer.m0();
        }
        F0.c_2.z($composer, p1.j_2.f, mediumQrSize);
        F0.c_2.z($composer, p1.j_2.e, cardLocals);
        if ($composer.O_3 || !I5.l_2.a($composer.L(), cardCompKey)) {
            f.d_2.t(cardCompKey, $composer, cardCompKey, p1.j_2.g);
        }
        F0.c_2.z($composer, p1.j_2.d, cardContentModifier);
        // These reads make this composition depend on vpnState, disabledIds and showDialog, so a
        // change to any of them recomposes the status header.
        RoutingMode pageState = (RoutingMode) this.vpnState.getValue();
        Set uploadButtonPadding = (Set) this.disabledIds.getValue();
        boolean showDialog = ((Boolean) this.showDialog.getValue()).booleanValue();
        $composer.Y(-1633490746);
        Object setRandomFail = $composer.L();
        if (setRandomFail == F0.l_2.a) {
            // Remembered with no keys, so the callback built on first composition around
            // dialogVisible and headerState is kept for as long as this slot lives.
            setRandomFail = new DialogToggleCallback(2, this.dialogVisible, this.headerState);
            $composer.j0(setRandomFail);
        }
        H5.e_2 onHeaderAction = (H5.e_2) setRandomFail;
        $composer.p(false);
        HomeKt.statusHeader(pageState, this.regions, this.regionNames, uploadButtonPadding, showDialog, null, onHeaderAction, $composer, 1572864);
        $composer.p(true);
        float waveShape = ((Number) this.progress.getValue()).floatValue();
        // progress is read here, so each new value rebuilds the drawing modifier with the current
        // fade amount.
        R0.p_2 waveformWidth = androidx.compose.ui.draw.a_2.c(androidx.compose.ui.graphics.a_2.a(fillMaxSize, new TransitionSpecs(12)), new EdgeFadeDrawer(waveShape, 28));
        $composer.Y(5004770);
        Object smallQrSize = $composer.L();
        if (smallQrSize == F0.l_2.a) {
            // Built once around toggleState and attached through a_2.d to the pager's modifier
            // chain.
            smallQrSize = new FloatStateCallback(this.toggleState, 0);
            $composer.j0(smallQrSize);
        }
        H5.c_2 fadeCallback = (H5.c_2) smallQrSize;
        $composer.p(false);
        R0.p_2 smallQr = androidx.compose.ui.layout.a_2.d(waveformWidth, fadeCallback);
        p0.Y_2 spacing = androidx.compose.foundation.layout.a_2.b(0.0F, edgePadding, 7);
        $composer.Y(-1224400529);
        // The pager content is rebuilt when any of these 22 captures changes; g compares states, h
        // compares booleans and i compares instances. Bitwise | is used instead of || so that
        // every comparison runs and records its value. Captures given to ServerListContent2 but
        // missing here, such as tiles or onlineFlag, do not trigger a rebuild on their own.
        boolean changed2 = $composer.g(this.vpnState) | $composer.g(this.connectionStatus) | $composer.i(this.activity) | $composer.h(this.showBanner) | $composer.i(this.favorites) | $composer.i(this.recentItems) | $composer.g(this.searchQuery) | $composer.i(this.countries) | $composer.i(this.regionNames) | $composer.i(this.selectedIds) | $composer.i(this.serverLatency) | $composer.g(this.isConnecting) | $composer.h(this.darkTheme) | $composer.i(this.scope) | $composer.i(this.navController) | $composer.i(this.protocols) | $composer.i(this.extra) | $composer.i(this.blockedApps) | $composer.i(this.servers) | $composer.i(this.allowedApps) | $composer.i(this.splitApps) | $composer.i(this.dnsServers);
        Object rememberedPagerContent = $composer.L();
        if (changed2 || rememberedPagerContent == F0.l_2.a) {
            Object startVpn = new ServerListContent2(this.showBanner, this.protocols, this.dnsServers, this.activity, this.vpnState, this.connectionStatus, this.favorites, this.recentItems, this.searchQuery, this.scope, this.navController, this.countries, this.regionNames, this.selectedIds, this.serverLatency, this.isConnecting, this.darkTheme, this.tiles, this.onlineFlag, this.errorState, this.retryState, this.loadingFlag, this.headerState, this.refreshFlag, this.listScroll, this.disabledIds, this.dialogVisible, this.menuOpen, this.sheetVisible, this.pendingRequest, this.bannerState, this.isLoading, this.permissionState, this.cameraState, this.tileState, (List) this.extra, this.blockedApps, this.servers, this.routingRule, this.routingLabel, this.ruleEnabled, this.allowedApps, this.splitApps);
            $composer.j0(startVpn);
            rememberedPagerContent = startVpn;
        }
        H5.c_2 pagerContent = (H5.c_2) rememberedPagerContent;
        $composer.p(false);
        // The pager receives the remembered content, the modifier chain carrying the fade drawer
        // and FloatStateCallback, the spacing, and pageState.
        F.c_2.c(384, 504, $composer, pagerContent, null, smallQr, null, null, null, spacing, this.pageState, false);
        $composer.p(true);
        // Routing tabs appear only while pendingRequest holds an offer. The dismiss action is
        // created once around pendingRequest, while the picker callback is rebuilt when countries,
        // the offer, activity or isConnecting change.
        AppOffer activeRule = (AppOffer) this.pendingRequest.getValue();
        // The group opens whether or not the branch runs, so the slot layout stays the same from
        // one composition to the next.
        $composer.Y(-2027761751);
        if (activeRule != null) {
            $composer.Y(5004770);
            Object countryResolver = $composer.L();
            if (countryResolver == F0.l_2.a) {
                countryResolver = new StateActionRunner(this.pendingRequest, 23);
                $composer.j0(countryResolver);
            }
            H5.a_2 onPickApps = (H5.a_2) countryResolver;
            $composer.p(false);
            $composer.Y(-1224400529);
            boolean changed3 = $composer.i(this.countries) | $composer.i(activeRule) | $composer.i(this.activity) | $composer.g(this.isConnecting);
            Object rememberedPickerCallback = $composer.L();
            if (changed3 || rememberedPickerCallback == F0.l_2.a) {
                Object appPicker = new AppPickerCallback(activeRule, this.activity, this.pendingRequest, this.countries, this.onlineFlag, this.errorState, this.isConnecting, this.retryState, this.loadingFlag);
                $composer.j0(appPicker);
                rememberedPickerCallback = appPicker;
            }
            H5.c_2 resolveRule = (H5.c_2) rememberedPickerCallback;
            $composer.p(false);
            RoutingScreens.RoutingTabs(activeRule, this.countries, this.regionNames, onPickApps, resolveRule, $composer, 3080);
        }
        $composer.p(false);
        $composer.Y(-2027726716);
        // The picker sheet appears when ruleEnabled is true or a payload is stored. With
        // ruleEnabled true and no payload, tile is null and the label comes from routingLabel.
        boolean hasActiveRule = ((Boolean) this.ruleEnabled.getValue()).booleanValue() || ((RoutingRulePayload) this.routingRule.getValue()) != null;
        if (hasActiveRule) {
            RoutingRulePayload tile = (RoutingRulePayload) this.routingRule.getValue();
            String profileLabel = tile != null ? app.tunnel.XrayConfigBuilder.serverTag(tile) : null;
            // The stored routingLabel is used when there is no payload or when serverTag
            // returns null.
            if (profileLabel == null) {
                profileLabel = (String) this.routingLabel.getValue();
            }
            $composer.Y(-1633490746);
            Object resetCounters = $composer.L();
            if (resetCounters == F0.l_2.a) {
                resetCounters = new ResetStateAction(this.ruleEnabled, this.routingRule, 2);
                $composer.j0(resetCounters);
            }
            H5.a_2 resetCleanup = (H5.a_2) resetCounters;
            $composer.p(false);
            $composer.Y(-1224400529);
            // The updater is rebuilt when the payload or activity changes, so it always holds the
            // current tile.
            boolean changed4 = $composer.g(tile) | $composer.i(this.activity);
            Object rememberedUpdater = $composer.L();
            if (changed4 || rememberedUpdater == F0.l_2.a) {
                Object commitRule = new RoutingRuleUpdater(tile, this.tileState, this.activity, this.routingLabel, this.ruleEnabled, this.routingRule);
                $composer.j0(commitRule);
                rememberedUpdater = commitRule;
            }
            H5.c_2 sealedWatcher = (H5.c_2) rememberedUpdater;
            $composer.p(false);
            RoutingScreens.ServerPickerSheet(this.servers, profileLabel, resetCleanup, sealedWatcher, $composer, 384);
        }
        $composer.p(false);
        P0.r_2 commitFn = this.tiles;
        // One item is composed per tile in tiles.m().c, each inside a group keyed by flight.id.
        for (Flight flight : (Iterable<Flight>) commitFn.m().c) {
            $composer.V(-743335949, flight.id);
            // The accent color is read inside the loop, so a change to it recomposes every item
            // with the new value.
            long batchApply = ((X0.b_2) this.accentColor.getValue()).a_3;
            $composer.Y(-1746271574);
            boolean cardsLayer = $composer.i(flight);
            Object revokeAction = $composer.L();
            if (cardsLayer || revokeAction == F0.l_2.a) {
                // Case 4 of HomeActionCallback removes this tile from tiles and drops its app from
                // the disabledIds set; it is rebuilt only when the flight instance changes.
                revokeAction = new HomeActionCallback(commitFn, flight, this.disabledIds, 4);
                $composer.j0(revokeAction);
            }
            H5.a_2 selectedPkgs = (H5.a_2) revokeAction;
            $composer.p(false);
            RoutingScreens.ReorderableRuleItem(flight, batchApply, selectedPkgs, $composer, 0);
            $composer.p(false);
        }
        return t5.z_2.a;
    }
}
