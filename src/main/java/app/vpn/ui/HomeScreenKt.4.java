package app.vpn.ui;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.common.AppInfo;
import app.compose.ComposeHelpers;
import app.icons.AppIcons;
import app.settings.DebugSettings;
import app.settings.TrafficInfo;
import app.settings.TrafficUtils;
import app.tunnel.HealthSnapshot;
import app.tunnel.IndexedLambda;
import app.tunnel.SocketProtector;
import app.tunnel.VpnStateHolder;

import com.welvarel.vpn.api.AccessRole;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.ui.HomeActivity;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class HomeScreenKt {
    public static final float DefaultDimAlpha;

    public static final void renderHomeGate(HomeActivity activity, Function0 onOpenServers, Function0 onSubscribe,
            Function0 onAllowVpn, Function0 onLogin, F0.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onOpenServers, "onOpenServers");
        composer.a0(-2128919996);
        // Each argument gets a 3-bit slot in dirty. If the check on it is true the slot holds
        // 4/32/256/2048/16384, otherwise 2/16/128/1024/8192, and the caller's bits in changed are
        // OR-ed on top.
        int dirty = changed | (composer.i(activity) ? 4 : 2) | (composer.i(onOpenServers) ? 32 : 16)
                | (composer.i(onSubscribe) ? 256 : 128) | (composer.i(onAllowVpn) ? 2048 : 1024)
                | (composer.i(onLogin) ? 16384 : 8192);
        // 0x2493 covers bit 0 plus the middle bit of every slot. The body is skipped only when bit
        // 0 is clear, every slot holds its "false" value and B() also agrees. Adding a parameter
        // means widening both constants.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.R();
        } else {
            F0.X_2 empty = F0.l_2.a;
            F0.Y0_2 accessRoleState = F0.c_2.m(activity.accessRole, composer);
            F0.Y0_2 vpnPermissionState = F0.c_2.m(activity.vpnPermission, composer);
            F0.Y0_2 notificationPermissionState = F0.c_2.m(activity.notificationPermission, composer);
            F0.Y0_2 subscriptionState = F0.c_2.m(activity.subscription, composer);
            F0.Y0_2 hasConnectionState = F0.c_2.m(activity.hasConnection, composer);
            F0.Y0_2 isActiveState = F0.c_2.m(activity.isActive, composer);
            F0.Y0_2 vpnRunningState = F0.c_2.m(activity.isVpnRunning, composer);
            F0.Y0_2 clientIdState = F0.c_2.m(activity.clientId, composer);
            X5.U_2 trafficScope = TrafficUtils.scope;
            F0.Y0_2 trafficState = F0.c_2.m(TrafficUtils.observeTraffic(activity), composer);
            // trafficInfo may be null. In that case trafficLimited below stays false.
            TrafficInfo trafficInfo = TrafficUtils.fromSubscription((SubscriptionInfo) subscriptionState.getValue(),
                    (TrafficInfo) trafficState.getValue());
            VipStatus vipStatus = (VipStatus) F0.c_2.m(activity.vipStatus, composer).getValue();
            // VIP client info is hidden for privileged roles and once a client id is known
            if (vipStatus != null) {
                AccessRole role = (AccessRole) accessRoleState.getValue();
                // && binds tighter than ||, so the status is dropped either for a privileged role
                // or for any non-null client id, whatever the role.
                if (role != null && role.isPrivileged() || (String) clientIdState.getValue() != null) {
                    vipStatus = null;
                }
            } else {
                vipStatus = null;
            }
            SubscriptionInfo subscriptionInfo = (SubscriptionInfo) subscriptionState.getValue();
            boolean hasConnection = (Boolean) hasConnectionState.getValue();
            boolean isVpnRunning = (Boolean) vpnRunningState.getValue();
            boolean isActive = (Boolean) isActiveState.getValue();
            if (!(Boolean) vpnPermissionState.getValue()) {
                ((Boolean) notificationPermissionState.getValue()).booleanValue();
            }
            boolean trafficLimited;
            if (trafficInfo != null && trafficInfo.isLimited()) {
                trafficLimited = true;
            } else {
                trafficLimited = false;
            }
            // The status computed here drives both the animated content switch and the clientInfo
            // check further down, so both always see the same value.
            SubscriptionStatus status = AppInfo.resolveStatus(subscriptionInfo, hasConnection, isVpnRunning, isActive,
                    trafficLimited);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
            int keyHash = composer.P;
            F0.p0_2 localMap = composer.m();
            R0.p_2 columnModifier = R0.a_2.c(composer, fillMaxSize);
            p1.i nodeFactory = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, columnPolicy);
            F0.c_2.z(composer, p1.j_2.e, localMap);
            p1.h_2 setKeyHash = p1.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.L(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            F0.c_2.z(composer, p1.j_2.d, columnModifier);
            if (!(1.0F > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            composer.Y(1849434622);
            Object rememberedSpec = composer.L();
            if (rememberedSpec == empty) {
                rememberedSpec = new IndexedLambda(28);
                composer.j0(rememberedSpec);
            }
            Function1 transitionSpec = (Function1) rememberedSpec;
            composer.p(false);
            VipStatus shownVipStatus;
            // The remembered transitionSpec is created once with index 28. The content lambda
            // captures the filtered vipStatus, not the raw state value.
            androidx.compose.animation.a_2.b(status, weight, transitionSpec, null, "homeGate", null,
                    N0.f_2.e(443664075, new HomeGateContent(shownVipStatus = vipStatus, activity, onAllowVpn,
                            onOpenServers, onSubscribe, onLogin, 0), composer), composer, 1597824, 40);
            AccessRole currentRole = (AccessRole) accessRoleState.getValue();
            String clientId = (String) clientIdState.getValue();
            SubscriptionInfo currentSubscription = (SubscriptionInfo) subscriptionState.getValue();
            composer.Y(5004770);
            boolean activityChanged = composer.i(activity);
            Object rememberedStart = composer.L();
            // Rebuilt whenever activity changes, so the start action never keeps an earlier
            // activity. The stop action below follows the same rule.
            if (activityChanged || rememberedStart == empty) {
                rememberedStart = new HomeActivityAction(activity, 2);
                composer.j0(rememberedStart);
            }
            Function0 onStart = (Function0) rememberedStart;
            boolean activityChangedAgain = ComposeHelpers.endGroupAndStartChanged(5004770, composer, activity, false);
            Object rememberedStop = composer.L();
            if (activityChangedAgain || rememberedStop == empty) {
                rememberedStop = new HomeActivityAction(activity, 3);
                composer.j0(rememberedStop);
            }
            Function0 onStop = (Function0) rememberedStop;
            composer.p(false);
            // dirty >> 6 & 0x70 moves onAllowVpn's slot (bits 10-12) to bits 4-6, the slot of the
            // second parameter in the callee.
            renderSubscriptionPanel(currentRole, onAllowVpn, clientId, currentSubscription, onStart, trafficInfo, onStop,
                    (Boolean) F0.c_2.m(new X5.D_2(DebugSettings.showDebugSwitch), composer).getValue(), composer,
                    dirty >> 6 & 0x70, 0);
            composer.Y(-559924850);
            // Client info is shown only when the filtered vipStatus survived and the resolved
            // status is None.
            if (shownVipStatus != null && status == SubscriptionStatus.None) {
                VipScreensKt.clientInfo(shownVipStatus, composer, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        // The restart lambda is registered on both the skipped and the executed path. It passes
        // the caller's changed, not the computed dirty.
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new HomeGateRestart(activity, onOpenServers, onSubscribe, onAllowVpn, onLogin, changed, 1);
        }
    }

    public static final void renderConnectButton(ConnectionStatus status, Function0 onClick, F0.q_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.a0(-1666706045);
        int dirty = changed | (composer.e(status.ordinal()) ? 4 : 2) | (composer.i(onClick) ? 32 : 16);
        // 0x13 keeps bit 0 and the middle bit of the two slots. 18 means status reported 2 and
        // onClick reported 16.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            composer.Y(1849434622);
            Object rememberedSource = composer.L();
            F0.X_2 empty = F0.l_2.a;
            if (rememberedSource == empty) {
                rememberedSource = new n0.k_2();
                composer.j0(rememberedSource);
            }
            n0.k_2 interactionSource = (n0.k_2) rememberedSource;
            composer.p(false);
            // The target scale is 0.97 while the flag read from interactionSource is true and 1.0
            // otherwise.
            F0.Y0_2 pressScale = j0.f_2.b(
                    ((Boolean) O.g_2.k(interactionSource, composer, 6).getValue()).booleanValue() ? 0.97F : 1.0F,
                    j0.c_2.o(0.6F, 900.0F, null, 4), "press", composer, 3120);
            // The glow target is 1 only for ConnectionStatus.Off. Every other status drives it to
            // 0.
            F0.Y0_2 glowAlpha = j0.f_2.b(status == ConnectionStatus.Off ? 1.0F : 0.0F, j0.c_2.p(320, 0, null, 6),
                    "glow", composer, 3120);
            f1.a_2 haptics = (f1.a_2) composer.k(q1.i0_2.l);
            int ordinal = status.ordinal();
            // Ordinals 1 and 3 each get their own label. Every other ordinal shares the third
            // text.
            String label = ordinal != 1
                    ? ordinal != 3 ? "\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c VPN"
                    : "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c VPN"
                    : "\u041e\u0442\u043c\u0435\u043d\u0430";
            v0.d_2 shape = v0.e_2.a(18);
            R0.h_2 center = R0.c_2.a0;
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 outerModifier = u6.d_2.f0(androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), 72),
                    ((Number) pressScale.getValue()).floatValue());
            n1.H_2 outerPolicy = p0.n_2.d(center, false);
            int outerKeyHash = composer.P;
            F0.p0_2 outerLocalMap = composer.m();
            R0.p_2 outerMaterialized = R0.a_2.c(composer, outerModifier);
            p1.i nodeFactory = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            p1.h_2 setMeasurePolicy = p1.j_2.f;
            F0.c_2.z(composer, setMeasurePolicy, outerPolicy);
            p1.h_2 setLocalMap = p1.j_2.e;
            F0.c_2.z(composer, setLocalMap, outerLocalMap);
            p1.h_2 setKeyHash = p1.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.L(), outerKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, outerMaterialized);
            composer.Y(-1939214262);
            F0.l0_2 reducedMotionState = ReducedMotion.state;
            // Soft glow behind the button, skipped when reduced motion is on
            if (!ReducedMotion.isEnabled()) {
                R0.p_2 glowModifier = a.a_2.j(androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), 64), 0.0F, 8, 1),
                        ((Number) glowAlpha.getValue()).floatValue());
                Y0.p_2[] glowColors = new Y0.p_2[2];
                long glowStart = Y0.p_2.b(0.32F, ThemeColors2.Glow);
                glowColors[0] = new Y0.p_2(glowStart);
                long glowEnd = Y0.p_2.f_3;
                glowColors[1] = new Y0.p_2(glowEnd);
                p0.n_2.a(androidx.compose.foundation.a_2.b(glowModifier,
                        x4.d_2.t(u5.o_2.h0(glowColors), 0L, 0.0F, 14), null, 6), composer, 0);
            }
            composer.p(false);
            R0.p_2 buttonSize = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), 58);
            int borderOrdinal = status.ordinal();
            // The border uses the same ordinal split as the label (1, 3, everything else), so the
            // two must change together.
            R0.p_2 borderedModifier = buttonSize.f(borderOrdinal != 1
                    ? borderOrdinal != 3 ? AppInfo.border(modifier, (float) 1.5, ThemeColors2.ConnectedBorder, shape)
                    : AppInfo.border(modifier, (float) 1.5, Y0.l_2.b(950504442), shape)
                    : AppInfo.border(modifier, (float) 1.5, ThemeColors2.CancelBorder, shape));
            x1.f_2 role = new x1.f_2(0);
            composer.Y(-1633490746);
            // The click lambda is rebuilt when haptics changes or when onClick's slot reported 32.
            // Otherwise the remembered one is reused.
            boolean clickChanged = composer.i(haptics) | (dirty & 0x70) == 32;
            Object rememberedClick = composer.L();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new HapticClickAction(haptics, onClick, 1);
                composer.j0(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            composer.p(false);
            R0.p_2 clickableModifier = androidx.compose.foundation.a_2.e(borderedModifier, interactionSource, null,
                    false, role, clickAction, 12);
            n1.H_2 innerPolicy = p0.n_2.d(center, false);
            int innerKeyHash = composer.P;
            F0.p0_2 innerLocalMap = composer.m();
            R0.p_2 innerMaterialized = R0.a_2.c(composer, clickableModifier);
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, innerPolicy);
            F0.c_2.z(composer, setLocalMap, innerLocalMap);
            if (composer.O_3 || !Intrinsics.areEqual(composer.L(), innerKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            F0.c_2.z(composer, setModifier, innerMaterialized);
            R0.g_2 centerVertically = R0.c_2.g0;
            p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            F0.p0_2 rowLocalMap = composer.m();
            R0.p_2 rowMaterialized = R0.a_2.c(composer, modifier);
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, rowPolicy);
            F0.c_2.z(composer, setLocalMap, rowLocalMap);
            if (composer.O_3 || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            F0.c_2.z(composer, setModifier, rowMaterialized);
            HomeIcon icon = HomeIcon.Power;
            long contentColor = ThemeColors2.ButtonContent;
            AppIcons.icon(icon, contentColor, androidx.compose.foundation.layout.d_2.i(modifier, 19), 0.0F, composer,
                    390, 8);
            long fontSize = F.c_2.C(16);
            E1.u_2 fontWeight = E1.u_2.d0;
            C0.t0_2.b(label, androidx.compose.foundation.layout.a_2.m(modifier, 10, 0.0F, 0.0F, 0.0F, 14),
                    contentColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0,
                    131024);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ConnectButtonRestart(status, onClick, changed, 0);
        }
    }

    public static final void renderConnectionStatus(HomeActivity activity, boolean isActive, boolean isOnline,
            Function0 onRetry, F0.q_2 composer, int changed) {
        // This starts true and is cleared only when the error is not in the Mobile category or the
        // Wi-Fi check fails or finds nothing.
        boolean canSwitchToWifi = true;
        composer.a0(1309731472);
        int dirty = (composer.i(activity) ? 4 : 2) | changed | (composer.h(isActive) ? 32 : 16);
        // isOnline is checked only when the caller left its slot bits (0x180) empty. Otherwise the
        // caller's bits are taken as they are.
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(isOnline) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            F0.Y0_2 healthState = F0.c_2.m(VpnStateHolder.configStateFlow, composer);
            HealthSnapshot health = (HealthSnapshot) healthState.getValue();
            composer.Y(-838839884);
            F0.c0_2 errorState = F0.c_2.m(activity.connectionError, composer);
            composer.Y(1849434622);
            Object rememberedTick = composer.L();
            F0.X_2 empty = F0.l_2.a;
            if (rememberedTick == empty) {
                // The tick is captured once on first composition. "now" below comes from this
                // value rather than from the clock, so the 90 s test advances only when aliveTick
                // is written, which ConnectionErrorEffect has access to.
                rememberedTick = F0.c_2.u(SystemClock.elapsedRealtime());
                composer.j0(rememberedTick);
            }
            F0.c0_2 aliveTick = (F0.c0_2) rememberedTick;
            composer.p(false);
            Boolean activeKey = isActive;
            String errorKey = (String) errorState.getValue();
            composer.Y(-1746271574);
            boolean effectChanged = ((dirty & 0x70 ^ 0x30) > 32 && composer.h(isActive) || (dirty & 0x30) == 32)
                    | composer.g(errorState);
            Object rememberedEffect = composer.L();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new ConnectionErrorEffect(isActive, errorState, aliveTick, null);
                composer.j0(rememberedEffect);
            }
            Function2 effectBlock = (Function2) rememberedEffect;
            composer.p(false);
            F0.c_2.g(activeKey, errorKey, effectBlock, composer);
            String error = (String) errorState.getValue();
            VpnStatusHolder holder = VpnStatusHolder.instance;
            long now = ((Number) aliveTick.getValue()).longValue();
            NetworkCapabilities capabilities;
            int showServerError;
            // The error card appears once the same error has lasted 90 s without a healthy check in between
            synchronized (holder) {
                // Throws if the state flow holds null instead of a snapshot.
                Intrinsics.checkNotNullParameter(health, "health");
                // Leaving this branch clears the timer, so a later error, even the same text,
                // starts a new 90 s window.
                if (error != null && isActive && VpnStatusHolder.activeStates.contains(health.state)) {
                    // A new error text restarts the window at now. Repeating the same text keeps
                    // the original start.
                    if (!error.equals(VpnStatusHolder.lastError)) {
                        VpnStatusHolder.lastError = error;
                        VpnStatusHolder.lastChangeMillis = now;
                    }
                    // The + 1 makes the bound exclusive, so only a healthy check strictly after
                    // the last change pushes the start forward.
                    long nextMillis = VpnStatusHolder.lastChangeMillis + 1L;
                    capabilities = null;
                    long lastHealthyAt = health.lastHealthyAt;
                    // Example: the error is first seen at 10,000 ms and a healthy check comes at
                    // 50,000 ms. At now = 130,000 only 80,000 ms have passed and the card stays
                    // hidden. From 140,000 onward it shows.
                    if (nextMillis <= lastHealthyAt && lastHealthyAt <= now) {
                        VpnStatusHolder.lastChangeMillis = lastHealthyAt;
                    }
                    // The comparison is inclusive, so exactly 90,000 ms already counts.
                    showServerError = now - VpnStatusHolder.lastChangeMillis >= 90000L ? 1 : 0;
                } else {
                    capabilities = null;
                    VpnStatusHolder.lastError = null;
                    VpnStatusHolder.lastChangeMillis = 0L;
                    showServerError = 0;
                }
            }
            // While the error card is shown, the method returns early, so the status card for
            // active-and-online below never appears in the same pass.
            if (showServerError != 0 && error != null) {
                if (ServerListKt.categoryOf(error) == AnnouncementAudience.Mobile) {
                    Object wifiResult;
                    try {
                        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
                        SocketProtector protector = SocketProtector.INSTANCE;
                        Network underlying = SocketProtector.underlyingNetwork;
                        // The network under the tunnel is preferred. If there is none, or its
                        // capabilities come back null, all networks are scanned instead.
                        if (underlying != null) {
                            capabilities = connectivity.getNetworkCapabilities(underlying);
                        }
                        boolean hasWifi;
                        check: {
                            if (capabilities != null) {
                                // 1 is NetworkCapabilities.TRANSPORT_WIFI.
                                hasWifi = capabilities.hasTransport(1);
                            } else {
                                // Looks for a non-VPN Wi-Fi network with internet access
                                Network[] allNetworks = connectivity.getAllNetworks();
                                Intrinsics.checkNotNullExpressionValue(allNetworks, "getAllNetworks(...)");
                                ArrayList list = new ArrayList<>();
                                for (Network network : allNetworks) {
                                    NetworkCapabilities networkCapabilities = connectivity.getNetworkCapabilities(network);
                                    if (networkCapabilities != null) {
                                        list.add(networkCapabilities);
                                    }
                                }
                                scan: {
                                    if (!list.isEmpty()) {
                                        Iterator iterator = list.iterator();
                                        NetworkCapabilities candidate;
                                        do {
                                            if (!iterator.hasNext()) {
                                                break scan;
                                            }
                                            candidate = (NetworkCapabilities) iterator.next();
                                        } while (!candidate.hasCapability(15) || !candidate.hasCapability(12)
                                                || !candidate.hasTransport(1));
                                        hasWifi = true;
                                        break check;
                                    }
                                }
                                // Reached when no network reported capabilities or none of them
                                // matched.
                                hasWifi = false;
                            }
                        }
                        wifiResult = hasWifi;
                    } catch (Throwable failure) {
                        // Any exception from the connectivity lookup is turned into a failure
                        // value instead of propagating.
                        wifiResult = ResultKt.createFailure(failure);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // A failure counts as false, so an exception only hides the Wi-Fi option and
                    // never breaks the card.
                    if (!(Boolean) (wifiResult instanceof Result.Failure ? fallback : wifiResult)) {
                        canSwitchToWifi = false;
                    }
                } else {
                    canSwitchToWifi = false;
                }
                long cardColor = ThemeColors2.WarmGold;
                composer.Y(5004770);
                boolean activityChanged = composer.i(activity);
                Object rememberedClick = composer.L();
                if (activityChanged || rememberedClick == F0.l_2.a) {
                    rememberedClick = new HomeActivityAction(activity, 6);
                    composer.j0(rememberedClick);
                }
                Function0 onCardClick = (Function0) rememberedClick;
                composer.p(false);
                clickableCard(cardColor, onCardClick,
                        N0.f_2.e(1627133037, new ServerErrorCardContent(error, canSwitchToWifi, activity), composer),
                        composer, 384);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 10));
                // Each exit path calls p(false) exactly once, matching the Y(-838839884) above.
                // The early return needs its own call and its own restart registration (tag 0).
                composer.p(false);
                F0.v0_2 restartScope = composer.t();
                if (restartScope != null) {
                    restartScope.d = new ConnectionStatusRestart(activity, isActive, isOnline, onRetry, changed, 0);
                }
                return;
            }
            composer.p(false);
            if (isActive && isOnline) {
                int ordinal = ((HealthSnapshot) healthState.getValue()).state.ordinal();
                String statusText;
                // Snapshot state ordinals 4, 5, 6 and 8 each get a dedicated text. All other
                // ordinals share the default.
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            if (ordinal != 8) {
                                statusText = "\u041d\u0430\u0436\u043c\u0438\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u043f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c";
                            } else {
                                // Integer division truncates. Example: retryAt 2,500 ms ahead
                                // gives 2. Anything under 1,000 ms gives 0, which selects the
                                // second text.
                                long secondsLeft = (((HealthSnapshot) healthState.getValue()).retryAt
                                        - SystemClock.elapsedRealtime()) / 1000;
                                // A retryAt in the past would give a negative count, so it is
                                // clamped to 0.
                                if (secondsLeft < 0L) {
                                    secondsLeft = 0L;
                                }
                                statusText = secondsLeft > 0L
                                        ? "\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u043c \u0447\u0435\u0440\u0435\u0437 "
                                        + secondsLeft
                                        + " \u0441 \u2014 \u043d\u0430\u0436\u043c\u0438\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u043f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0441\u0435\u0439\u0447\u0430\u0441"
                                        : "\u041f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0430\u0435\u043c\u2026";
                            }
                        } else {
                            statusText = "\u041a\u043e\u043d\u0442\u0440\u043e\u043b\u044c\u043d\u044b\u0435 \u0430\u0434\u0440\u0435\u0441\u0430 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b\u0438 \u043d\u0438 \u0447\u0435\u0440\u0435\u0437 VPN, \u043d\u0438 \u043d\u0430\u043f\u0440\u044f\u043c\u0443\u044e \u2014 \u0436\u0434\u0451\u043c";
                        }
                    } else {
                        statusText = "\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e\u0439 \u0441\u0435\u0442\u0438 \u2014 \u0436\u0434\u0451\u043c \u0435\u0451 \u0432\u043e\u0437\u0432\u0440\u0430\u0442\u0430";
                    }
                } else {
                    statusText = "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437";
                }
                long cardColor = ThemeColors2.WarmGold;
                composer.Y(5004770);
                boolean activityChanged = composer.i(activity);
                Object rememberedClick = composer.L();
                if (activityChanged || rememberedClick == empty) {
                    rememberedClick = new HomeActivityAction(activity, 5);
                    composer.j0(rememberedClick);
                }
                Function0 onCardClick = (Function0) rememberedClick;
                composer.p(false);
                clickableCard(cardColor, onCardClick,
                        N0.f_2.e(1655521225, new HomeScreenContent(5, statusText, healthState), composer), composer,
                        384);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 10));
            }
        }
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ConnectionStatusRestart(activity, isActive, isOnline, onRetry, changed, 1);
        }
    }
}
