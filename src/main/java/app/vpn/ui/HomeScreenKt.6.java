package app.vpn.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.welvarel.vpn.api.RestrictionInfo;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.auto.AutoFiles;
import com.welvarel.vpn.tunnel.AutoController;
import com.welvarel.vpn.tunnel.AutoRouterLookup;
import com.welvarel.vpn.ui.HomeActivity;
import dialogs.HomeDialogs;
import model.AccountStore;
import model.RestrictionKind;
import model.TunnelMode;
import servers.ServerNames;
import state.ConnectStates;
import status.ConnectPhase;
import status.ConnectStatus;
import status.VpnStatusStore;
import widgets.Cards;

public abstract class HomeScreenKt {

    public static final float DefaultDimAlpha;

    /**
     * Builds the home screen. It reads every activity and status flow as state, derives the
     * connect state shown to the user, and picks the support layout or the regular scaffold
     * depending on whether the account is limited.
     */
    public static final void HomeContent(HomeActivity activity, H5.a_2 onSelectServer, H5.a_2 onOpenApps, H5.a_2 onToggle, H5.a_2 onOpenSubscription, F0.q_2 composer, int changed) {
        composer.a0(-2074496933);
        int dirty = changed | (composer.i(activity) ? 4 : 2) | (composer.i(onSelectServer) ? 32 : 16) | (composer.i(onOpenApps) ? 256 : 128)
                | (composer.i(onToggle) ? 2048 : 1024) | (composer.i(onOpenSubscription) ? 16384 : 8192);
        // Each parameter adds 4 or 2, 32 or 16, 256 or 128, 2048 or 1024, and 16384 or 8192. The
        // sum of the second choices is 2+16+128+1024+8192 = 9362. So this branch is taken only
        // when every parameter gave its second value and bit 0 of changed is clear.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.R();
        } else {
            F0.c0_2 accountState = F0.c_2.m(AccountStore.state, composer);
            F0.c0_2 enabledState = F0.c_2.m(activity.vpnEnabled, composer);
            F0.c0_2 connectedState = F0.c_2.m(activity.vpnConnected, composer);
            F0.c0_2 noticeState = F0.c_2.m(activity.notice, composer);
            F0.c0_2 subscriptionState = F0.c_2.m(activity.subscription, composer);
            F0.Y0_2 selectedServerState = F0.c_2.m(activity.selectedServer, composer);
            F0.Y0_2 activeServerState = F0.c_2.m(activity.activeServer, composer);
            F0.c0_2 sessionStatsState = F0.c_2.m(activity.sessionStats, composer);
            F0.c0_2 sessionQuotaState = F0.c_2.m(activity.sessionQuota, composer);
            F0.c0_2 connectedAtState = F0.c_2.m(activity.connectedAt, composer);
            F0.c0_2 tunnelModeState = F0.c_2.m(activity.tunnelMode, composer);
            F0.c0_2 appFilterState = F0.c_2.m(activity.appFilter, composer);
            F0.c0_2 pendingActionState = F0.c_2.m(activity.pendingAction, composer);
            F0.c0_2 hostsState = F0.c_2.m(activity.hosts, composer);
            F0.c0_2 statusHintState = F0.c_2.m(activity.statusHint, composer);
            F0.c0_2 lifetimeState = F0.c_2.m(activity.lifetimeMs, composer);
            F0.c0_2 statusState = F0.c_2.m(VpnStatusStore.status, composer);
            F0.c0_2 regionState = F0.c_2.m(VpnStatusStore.region, composer);
            F0.c0_2 pingState = F0.c_2.m(VpnStatusStore.ping, composer);
            F0.c0_2 errorsState = F0.c_2.m(VpnStatusStore.errors, composer);
            F0.Y0_2 autoKeyState = F0.c_2.m(VpnStatusStore.autoKey, composer);
            String autoKey = (String) autoKeyState.getValue();
            composer.Y(5004770);
            boolean autoKeyChanged = composer.g(autoKey);
            Object autoSlot = composer.L();
            F0.X_2 empty = F0.l_2.a;
            // The auto flag is recomputed only when autoKey changes. A key with no UI entry, or
            // with a disabled one, yields false.
            if (autoKeyChanged || autoSlot == empty) {
                AutoFiles.Prefs prefs = AutoPrefsHolder.prefs;
                String key = (String) autoKeyState.getValue();
                AutoController.Ui ui = AutoRouterLookup.uiFor(key);
                boolean autoActive;
                if (ui != null && ui.enabled) {
                    autoActive = true;
                } else {
                    autoActive = false;
                }
                autoSlot = autoActive;
                composer.j0(autoSlot);
            }
            boolean autoEnabled = (Boolean) autoSlot;
            composer.p(false);
            F0.c0_2 checksState = F0.c_2.m(VpnStatusStore.checks, composer);
            ConnectState connectState = ConnectStates.resolve((Boolean) enabledState.getValue(), (Boolean) connectedState.getValue(), activity.appStore().isLoaded(),
                    (ConnectStatus) statusState.getValue());
            composer.Y(1849434622);
            Object seenOnSlot = composer.L();
            ConnectState on = ConnectState.On;
            // seenOn is seeded once, from whether the very first resolved state was On. Later
            // updates come only through ConnectStateEffect.
            if (seenOnSlot == empty) {
                seenOnSlot = F0.c_2.u(connectState == on);
                composer.j0(seenOnSlot);
            }
            F0.c0_2 seenOnState = (F0.c0_2) seenOnSlot;
            composer.p(false);
            Boolean enabled = (Boolean) enabledState.getValue();
            composer.Y(-1746271574);
            // The effect object is rebuilt when enabledState or the ordinal of connectState
            // changes. Any other recomposition reuses the stored one.
            boolean stateChanged = composer.g(enabledState) | composer.e(connectState.ordinal());
            Object stateEffectSlot = composer.L();
            if (stateChanged || stateEffectSlot == empty) {
                stateEffectSlot = new ConnectStateEffect(connectState, enabledState, seenOnState, null);
                composer.j0(stateEffectSlot);
            }
            H5.e_2 stateEffect = (H5.e_2) stateEffectSlot;
            composer.p(false);
            F0.c_2.g(enabled, connectState, stateEffect, composer);
            F0.Y0_2 switchReasonState = F0.c_2.m(activity.switchReason, composer);
            int starting;
            // Only the STARTING and VERIFYING phases count as starting. Every other phase, failed
            // ones included, leaves this at 0.
            if (((ConnectStatus) statusState.getValue()).phase != ConnectPhase.STARTING
                    && ((ConnectStatus) statusState.getValue()).phase != ConnectPhase.VERIFYING) {
                starting = 0;
            } else {
                starting = 1;
            }
            boolean userSwitching;
            // A user-initiated switch is only masked after the tunnel has been seen On. It also
            // needs the status not to be failed and a start in progress. Otherwise the real Busy
            // or Recovering state shows through.
            if ((Boolean) enabledState.getValue() && ((SwitchReason) switchReasonState.getValue() == SwitchReason.UserSwitching && (Boolean) seenOnState.getValue()
                    && !((ConnectStatus) statusState.getValue()).isFailed() && starting != 0)) {
                userSwitching = true;
            } else {
                userSwitching = false;
            }
            boolean autoRetry;
            if ((Boolean) enabledState.getValue() && (SwitchReason) switchReasonState.getValue() == SwitchReason.AutoRetry && starting != 0) {
                autoRetry = true;
            } else {
                autoRetry = false;
            }
            // Starts as Recovering; replaced by the real state unless a limited account would show On
            ConnectState displayState = ConnectState.Recovering;
            // Starts as Busy; replaced by displayState unless a pending restart would show Off
            ConnectState effectiveState = ConnectState.Busy;
            // During a user switch, a Busy or Recovering state is reported as On, so the status
            // does not flicker while the server changes.
            if (userSwitching && (connectState == effectiveState || connectState == displayState)) {
                connectState = on;
            }
            SubscriptionInfo subscription = (SubscriptionInfo) subscriptionState.getValue();
            RestrictionKind limit = RestrictionKind.Limit;
            RestrictionInfo restriction;
            String reason;
            RestrictionKind restrictionKind;
            // A missing subscription, restriction or reason gives None, and any other non-null
            // reason gives Trial. "abuse_limit" is tested before "abuse_" because the first match
            // in the chain wins.
            if (subscription != null && (restriction = subscription.restriction) != null && (reason = restriction.reason) != null) {
                restrictionKind = Q5.v_2.A0(reason, "abuse_limit", false) ? limit
                        : Q5.v_2.A0(reason, "abuse_", false) ? RestrictionKind.Ban : RestrictionKind.Trial;
            } else {
                restrictionKind = RestrictionKind.None;
            }
            boolean limited;
            if (restrictionKind == limit) {
                limited = true;
            } else {
                limited = false;
            }
            // A limited account that resolves to On keeps displayState at Recovering rather than
            // showing it as On.
            if (!limited || connectState != on) {
                displayState = connectState;
            }
            composer.Y(1849434622);
            Object elapsedSlot = composer.L();
            if (elapsedSlot == empty) {
                elapsedSlot = F0.c_2.u(0L);
                composer.j0(elapsedSlot);
            }
            F0.c0_2 elapsedState = (F0.c0_2) elapsedSlot;
            composer.p(false);
            boolean ticking;
            // The connected-time ticker runs only while enabled and in On or Warn. In every other
            // state, elapsedState is left as the ticker last set it.
            if ((Boolean) enabledState.getValue() && (connectState == on || connectState == ConnectState.Warn)) {
                ticking = true;
            } else {
                ticking = false;
            }
            androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) composer.k(I2.b_2.a);
            Boolean tickingKey = ticking;
            Long connectedAt = ((Number) connectedAtState.getValue()).longValue();
            composer.Y(-1224400529);
            // The ticker is restarted when ticking flips, when connectedAtState changes, or when
            // the lifecycle owner changes.
            boolean tickerChanged = composer.h(ticking) | composer.g(connectedAtState) | composer.i(lifecycleOwner);
            Object tickerSlot = composer.L();
            if (tickerChanged || tickerSlot == empty) {
                tickerSlot = new ConnectedTickerEffect(ticking, lifecycleOwner, connectedAtState, elapsedState, null);
                composer.j0(tickerSlot);
            }
            H5.e_2 tickerEffect = (H5.e_2) tickerSlot;
            composer.p(false);
            F0.c_2.h(tickingKey, connectedAt, lifecycleOwner, tickerEffect, composer);
            composer.Y(1849434622);
            Object restartSlot = composer.L();
            if (restartSlot == empty) {
                restartSlot = F0.c_2.u(Boolean.FALSE);
                composer.j0(restartSlot);
            }
            F0.c0_2 restartPendingState = (F0.c0_2) restartSlot;
            composer.p(false);
            Long lifetime = ((Number) lifetimeState.getValue()).longValue();
            composer.Y(-1633490746);
            boolean lifetimeChanged = composer.g(lifetimeState);
            Object lifetimeSlot = composer.L();
            if (lifetimeChanged || lifetimeSlot == empty) {
                // The lifetime effect is keyed on the lifetime value, and it is the only code here
                // given restartPendingState.
                lifetimeSlot = new LifetimeEffect(lifetimeState, restartPendingState, null);
                composer.j0(lifetimeSlot);
            }
            H5.e_2 lifetimeEffect = (H5.e_2) lifetimeSlot;
            composer.p(false);
            F0.c_2.f(composer, lifetimeEffect, lifetime);
            String autoName = activity.autoServerName();
            String serverName;
            // While disabled, or when there is no active server yet, the name comes from the
            // user's selected server.
            if (!(Boolean) enabledState.getValue() || (serverName = (String) activeServerState.getValue()) == null) {
                serverName = (String) selectedServerState.getValue();
            }
            // The auto server's own name and the literal "Авто" both count as automatic selection.
            // They are cleared so the fixed title below is used and no flag is shown.
            if (serverName == null || serverName.equals(autoName) || serverName.equals("Авто")) {
                serverName = null;
            }
            String serverTitle = serverName != null ? ServerNames.displayName(serverName)
                    : "Умный автовыбор";
            String serverFlag = serverName != null ? ServerNames.flagOf(serverName) : null;
            // In Full mode every installed app is counted. Otherwise only the selected apps are
            // counted.
            int appCount = ((TunnelMode) tunnelModeState.getValue() == TunnelMode.Full ? activity.appStore().allApps() : activity.appStore().selectedApps()).size();
            // A pending restart that has reached Off keeps effectiveState at Busy. Any other
            // combination shows displayState.
            if (!(Boolean) restartPendingState.getValue() || connectState != ConnectState.Off) {
                effectiveState = displayState;
            }
            composer.Y(5004770);
            boolean activityChanged = composer.i(activity);
            Object actionSlot = composer.L();
            if (activityChanged || actionSlot == empty) {
                actionSlot = new ActivityAction(activity, 1);
                composer.j0(actionSlot);
            }
            H5.a_2 activityAction = (H5.a_2) actionSlot;
            // tapCount and flashState are created once and survive recomposition. tapCount is
            // handed to the pointer handler on the root container.
            Object tapCountSlot = f.d_2.i(1849434622, composer, false);
            if (tapCountSlot == empty) {
                tapCountSlot = new F0.i0_2(0);
                composer.j0(tapCountSlot);
            }
            F0.i0_2 tapCount = (F0.i0_2) tapCountSlot;
            Object flashSlot = f.d_2.i(1849434622, composer, false);
            if (flashSlot == empty) {
                flashSlot = F0.c_2.u(Boolean.TRUE);
                composer.j0(flashSlot);
            }
            F0.c0_2 flashState = (F0.c0_2) flashSlot;
            composer.p(false);
            Integer taps = tapCount.f();
            composer.Y(-1633490746);
            boolean effectiveChanged = composer.e(effectiveState.ordinal());
            Object flashEffectSlot = composer.L();
            if (effectiveChanged || flashEffectSlot == empty) {
                flashEffectSlot = new StateFlashEffect(effectiveState, flashState, null);
                composer.j0(flashEffectSlot);
            }
            H5.e_2 flashEffect = (H5.e_2) flashEffectSlot;
            composer.p(false);
            // The flash effect restarts whenever effectiveState or the tap count changes, so a tap
            // replays it even when the state is unchanged.
            F0.c_2.g(effectiveState, taps, flashEffect, composer);
            N0.e_2 statusPanel = N0.f_2.e(-97331701,
                    new StatusPanel(connectState, serverTitle, userSwitching, autoRetry, limited, activity, effectiveState, lifetimeState, statusHintState, restartPendingState, flashState, noticeState, statusState,
                    enabledState), composer);
            N0.e_2 detailsPanel = N0.f_2.e(-784340333,
                    new DetailsPanel(displayState, activity, onOpenApps, onOpenSubscription, serverName, serverTitle, onSelectServer, enabledState, tunnelModeState, pendingActionState, hostsState, accountState, noticeState, serverFlag, limited,
                    autoEnabled, appCount, ticking, appFilterState, errorsState, checksState, pingState, regionState, connectedState, elapsedState, sessionStatsState, sessionQuotaState, subscriptionState), composer);
            N0.e_2 header = N0.f_2.e(-2114618067, new HeaderContent(0, connectState, activity), composer);
            N0.e_2 overlay = HomeDialogs.overlay(activity, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            t5.z_2 unit = t5.z_2.a;
            composer.Y(5004770);
            Object handlerSlot = composer.L();
            if (handlerSlot == empty) {
                handlerSlot = new A0.j0_2(4, tapCount);
                composer.j0(handlerSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
            composer.p(false);
            R0.p_2 modifier = j1.z_2.a(fillMaxSize, unit, handler);
            n1.H_2 measurePolicy = p0.n_2.d(R0.c_2.W, false);
            int keyHash = composer.P;
            F0.p0_2 locals = composer.m();
            R0.p_2 materialized = R0.a_2.c(composer, modifier);
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, measurePolicy);
            F0.c_2.z(composer, p1.j_2.e, locals);
            p1.h_2 setKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
                f.d_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            F0.c_2.z(composer, p1.j_2.d, materialized);
            // A limited account gets the support layout, with two extra action slots bound to the
            // same activity action. All other accounts get the regular scaffold.
            if (limited) {
                composer.Y(-1035169651);
                SupportSectionContent(effectiveState, onToggle, N0.f_2.e(1648422232, new ActionContent(activityAction, 4), composer), statusPanel, detailsPanel, header,
                        N0.f_2.e(-1672397612, new ActionContent(activityAction, 5), composer), overlay, composer, dirty >> 6 & 0x70 | 0x1b6d80);
                composer.p(false);
            } else {
                composer.Y(-1034943258);
                AccessScaffold(effectiveState, onToggle, statusPanel, detailsPanel, header, overlay, composer, dirty >> 6 & 0x70 | 0x6d80);
                composer.p(false);
            }
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            // The restart lambda receives the original changed value, not dirty, so the parameter
            // checks are redone on the next pass.
            scope.d = new HomeContentRestart(activity, onSelectServer, onOpenApps, onToggle, onOpenSubscription, changed, 0);
        }
    }

    /**
     * A rounded, bordered card explaining that only Telegram works through the VPN, with a button
     * that calls onSupport.
     */
    public static final void SupportSection(H5.a_2 onSupport, F0.q_2 composer, int changed) {
        composer.a0(1334329586);
        int dirty = changed | (composer.i(onSupport) ? 4 : 2);
        // This passes only when onSupport gave 2 and bit 0 of changed is clear.
        if ((dirty & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            v0.d_2 shape = v0.e_2.a(18);
            R0.m_2 base = R0.m_2.a;
            R0.p_2 background = h1.c_2.j0(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.c(base, 1.0F),
                    Y0.l_2.b(535061119), shape), 1, Y0.l_2.b(1508139647), shape);
            float padding = 16;
            float smallPadding = 8;
            R0.p_2 padded = androidx.compose.foundation.layout.a_2.l(background, padding, padding, padding, smallPadding);
            p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
            int keyHash = composer.P;
            F0.p0_2 locals = composer.m();
            R0.p_2 materialized = R0.a_2.c(composer, padded);
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, columnPolicy);
            F0.c_2.z(composer, p1.j_2.e, locals);
            p1.h_2 setKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
                f.d_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            F0.c_2.z(composer, p1.j_2.d, materialized);
            long titleColor = Palette.textPrimary;
            long titleSize = F.c_2.C(17);
            long titleLineHeight = F.c_2.C(22);
            C0.t0_2.b("Через VPN работает только Телеграм",
                    null, titleColor, titleSize, E1.u_2.e0, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, composer, 199686, 6, 130002);
            long bodyColor = Palette.textSecondary;
            long bodySize = F.c_2.C(13);
            long bodyLineHeight = F.c_2.C(19);
            E1.u_2 bodyWeight = E1.u_2.b0;
            C0.t0_2.b("Автоматическая защита зафиксировала на вашем аккаунте подозрительную сетевую активность. Так бывает, когда на устройстве работает вредоносная или автоматическая программа. Телеграм мы оставили, чтобы вы могли написать нам.",
                    androidx.compose.foundation.layout.a_2.m(base, 0.0F, smallPadding, 0.0F, 6, 5), bodyColor, bodySize, bodyWeight, null, 0L, null, bodyLineHeight,
                    0, false, 0, 0, null, composer, 199728, 6, 130000);
            // Shifting left by 6 moves onSupport's bits (4 or 2) up to 256 or 128. Masking with
            // 0x380 places them in the slot of the third argument, and 0x36 sets the bits of the
            // two fixed leading arguments.
            drawIconCard("Написать в поддержку",
                    AppIcon.MessageCircle, onSupport, composer, dirty << 6 & 0x380 | 0x36);
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            // SupportRestart is shared with SupportButton. The middle argument, 0 here and 1
            // there, tells the two apart.
            scope.d = new SupportRestart(changed, 0, onSupport);
        }
    }

    /**
     * Wraps the support content in a "Что сделать" section card. It has no body of its own beyond
     * that.
     */
    public static final void SupportButton(H5.a_2 onSupport, F0.q_2 composer, int changed) {
        composer.a0(1005088472);
        // Same check as in SupportSection, with onSupport as the only parameter.
        if ((((composer.i(onSupport) ? 4 : 2) | changed) & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            Cards.SectionCard(null, "Что сделать", null, Accent.Pink, 0.0F, null,
                    false, null, false, N0.f_2.e(-1536216523, new SupportContent(onSupport, 0), composer), composer, 805309488, 501);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SupportRestart(changed, 1, onSupport);
        }
    }
}
