package app.vpn.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import com.welvarel.vpn.ui.HomeActivity;
import java.util.List;
import app.cooldown.ValueProvider;
import app.settings.RoutingMode;
import app.tunnel.DetourState;
import app.tunnel.LteHintLoader;
import app.tunnel.PickConfig;
import app.tunnel.VpnStateHolder;

/**
 * Composables for the home screen. Each takes the composer plus a changed bitmask. Bit 0 of the
 * mask forces recomposition. Parameter k then owns the three bits starting at bit 3k+1: 2, 16,
 * 128… mean "same", 4, 32, 256… mean "different", and both low bits set mean static.
 */
public abstract class HomeScreenKt {
    public static final float DefaultDimAlpha;

    public static final void renderHomeContent(ConnectionStatus connectionStatus, H5.a_2 onOpenCabinet,
            N0.e_2 rememberScrollState, N0.e_2 animatedSpeedCard, N0.e_2 neonConnectButton,
            N0.e_2 statusLabelComposable, N0.e_2 showStatusInfo, N0.e_2 serverDiagnosticsCard, F0.q_2 composer,
            int changed) {
        composer.a0(1368372176);
        int dirty;
        // A slot left at 0 by the caller means nothing is known about that argument, so the
        // composer compares it against the value stored last time.
        if ((changed & 6) == 0) {
            dirty = (composer.e(connectionStatus.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onOpenCabinet) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(rememberScrollState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(animatedSpeedCard) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(neonConnectButton) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(statusLabelComposable) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(showStatusInfo) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.i(serverDiagnosticsCard) ? 8388608 : 4194304;
        }
        // 0x492493 tests bit 0 plus the "same" bit of all eight slots, so the body is skipped only
        // when nothing is forced and every argument reports unchanged.
        if ((0x492493 & dirty) == 4793490 && composer.B()) {
            composer.R();
        } else {
            R0.m_2 baseModifier = R0.m_2.a;
            R0.p_2 scrollModifier = F.c_2.Y(p0.b_2.m(androidx.compose.foundation.layout.d_2.c), F.c_2.P(composer));
            p0.c_2 arrangement = p0.i.c;
            R0.f_2 defaultAlignment = R0.c_2.i0;
            p0.s_2 columnPolicy = p0.r_2.a(arrangement, defaultAlignment, composer, 0);
            int compoundKey = composer.P;
            F0.p0_2 localMap = composer.m();
            R0.p_2 materialized = R0.a_2.c(composer, scrollModifier);
            p1.i nodeFactory = p1.j_2.b;
            // Every layout node is built in the same order: open the node, create it on first
            // insertion or reuse it, then set measure policy, locals, compound key and modifier.
            // Each open must be matched by a later p(true), or the slot table goes out of step.
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            p1.h_2 setMeasurePolicy = p1.j_2.f;
            F0.c_2.z(composer, setMeasurePolicy, columnPolicy);
            p1.h_2 setLocalMap = p1.j_2.e;
            F0.c_2.z(composer, setLocalMap, localMap);
            p1.h_2 setCompoundKey = p1.j_2.g;
            // The compound key is written only on insertion or when the stored key differs, so
            // unchanged recompositions skip the write.
            if (composer.O_3 || !I5.l_2.a(composer.L(), compoundKey)) {
                f.d_2.t(compoundKey, composer, compoundKey, setCompoundKey);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, materialized);
            // 0x7e keeps bits 1–6, which are the slots of connectionStatus and onOpenCabinet. They
            // stay in the same positions, because renderTopBar takes those two arguments first.
            renderTopBar(connectionStatus, onOpenCabinet, composer, dirty & 0x7e);
            float horizontalPadding = 20;
            R0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, horizontalPadding, 0.0F, 2);
            R0.h_2 boxAlignment = R0.c_2.W;
            n1.H_2 boxPolicy = p0.n_2.d(boxAlignment, false);
            int boxKey = composer.P;
            F0.p0_2 boxLocals = composer.m();
            R0.p_2 boxMaterialized = R0.a_2.c(composer, paddedModifier);
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, boxPolicy);
            F0.c_2.z(composer, setLocalMap, boxLocals);
            if (composer.O_3 || !I5.l_2.a(composer.L(), boxKey)) {
                f.d_2.t(boxKey, composer, boxKey, setCompoundKey);
            }
            F0.c_2.z(composer, setModifier, boxMaterialized);
            // Shifting by 6 moves the third argument's slot down to slot 0. The same shift, masked
            // with 0x380, later moves slot 4 into slot 2.
            int dirtyShifted = dirty >> 6;
            rememberScrollState.k(composer, dirtyShifted & 0xe);
            composer.p(true);
            // This group brackets the optional diagnostics block. Later siblings then keep their
            // slot positions whether the block is emitted or not.
            composer.Y(1018563953);
            // Optional block, rendered only when supplied.
            if (serverDiagnosticsCard != null) {
                R0.p_2 diagnosticsModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, horizontalPadding, 10,
                        horizontalPadding, 0.0F, 8);
                n1.H_2 diagnosticsPolicy = p0.n_2.d(boxAlignment, false);
                int diagnosticsKey = composer.P;
                F0.p0_2 diagnosticsLocals = composer.m();
                R0.p_2 diagnosticsMaterialized = R0.a_2.c(composer, diagnosticsModifier);
                composer.c0();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                F0.c_2.z(composer, setMeasurePolicy, diagnosticsPolicy);
                F0.c_2.z(composer, setLocalMap, diagnosticsLocals);
                if (composer.O_3 || !I5.l_2.a(composer.L(), diagnosticsKey)) {
                    f.d_2.t(diagnosticsKey, composer, diagnosticsKey, setCompoundKey);
                }
                F0.c_2.z(composer, setModifier, diagnosticsMaterialized);
                // Slot 7 (bits 22–24) shifted by 21 lands in bits 1–3.
                f.d_2.u(dirty >> 21 & 0xe, serverDiagnosticsCard, composer, true);
            }
            composer.p(false);
            R0.f_2 centerAlignment = R0.c_2.j0;
            R0.p_2 fullWidth = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0F);
            float verticalPadding = 14;
            R0.p_2 speedModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, 22, verticalPadding);
            p0.s_2 speedPolicy = p0.r_2.a(arrangement, centerAlignment, composer, 48);
            int speedKey = composer.P;
            F0.p0_2 speedLocals = composer.m();
            R0.p_2 speedMaterialized = R0.a_2.c(composer, speedModifier);
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, speedPolicy);
            F0.c_2.z(composer, setLocalMap, speedLocals);
            if (composer.O_3 || !I5.l_2.a(composer.L(), speedKey)) {
                f.d_2.t(speedKey, composer, speedKey, setCompoundKey);
            }
            F0.c_2.z(composer, setModifier, speedMaterialized);
            p0.t_2 columnScope = p0.t_2.a;
            // 0x36 marks the first two arguments as static. The card's own slot 3 (bits 10–12)
            // moves to bits 7–9.
            animatedSpeedCard.h(columnScope, new M1.f_2(124), composer, dirty >> 3 & 0x380 | 0x36);
            composer.p(true);
            p0.s_2 buttonPolicy = p0.r_2.a(arrangement, defaultAlignment, composer, 0);
            int buttonKey = composer.P;
            F0.p0_2 buttonLocals = composer.m();
            R0.p_2 buttonMaterialized = R0.a_2.c(composer, baseModifier);
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, buttonPolicy);
            F0.c_2.z(composer, setLocalMap, buttonLocals);
            if (composer.O_3 || !I5.l_2.a(composer.L(), buttonKey)) {
                f.d_2.t(buttonKey, composer, buttonKey, setCompoundKey);
            }
            F0.c_2.z(composer, setModifier, buttonMaterialized);
            Boolean visible = Boolean.TRUE;
            neonConnectButton.h(columnScope, visible, composer, 0x36 | dirtyShifted & 0x380);
            // Slot 5 (bits 16–18) shifted by 9 lands in bits 7–9.
            statusLabelComposable.h(columnScope, visible, composer, 0x36 | dirty >> 9 & 0x380);
            composer.p(true);
            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(baseModifier, verticalPadding));
            // Slot 6 (bits 19–21) shifted by 18 lands in bits 1–3.
            f.d_2.u(dirty >> 18 & 0xe, showStatusInfo, composer, true);
        }
        // Re-invoked by the runtime when this content recomposes.
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            // The restart captures the caller's original changed mask, not dirty, so skip
            // decisions are made afresh on each restart.
            scope.d = new HomeContentRestart(connectionStatus, onOpenCabinet, rememberScrollState, animatedSpeedCard,
                    neonConnectButton, statusLabelComposable, showStatusInfo, serverDiagnosticsCard, changed);
        }
    }

    public static final void drawTrafficGraph(long connectedGreen, long warningColor, R0.p_2 modifier,
            F0.q_2 composer, int changed) {
        composer.a0(-1857138068);
        // This function has no caller-supplied shortcut: all three arguments are always compared.
        int dirty = changed | (composer.f(connectedGreen) ? 4 : 2) | (composer.f(warningColor) ? 32 : 16)
                | (composer.g(modifier) ? 256 : 128);
        // 0x93 checks bit 0 and the "same" bits of the three slots. 146 is 0x92, meaning all three
        // are unchanged and nothing is forced.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            boolean themeFlag = O.g_2.N(composer);
            composer.Y(1849434622);
            Object cached = composer.L();
            F0.X_2 emptyComposerState = F0.l_2.a;
            if (cached == emptyComposerState) {
                // Remembered once with a starting value of 1.0, and never replaced afterwards.
                cached = j0.c_2.a(1.0F);
                composer.j0(cached);
            }
            j0.b_2 animatableValue = (j0.b_2) cached;
            composer.p(false);
            Long effectKey = connectedGreen;
            composer.Y(-1746271574);
            // A fresh effect is built when connectedGreen's slot reads exactly 4 ("different"), or
            // when themeFlag or the animatable instance changes.
            boolean effectInvalid = (dirty & 0xe) == 4 | composer.h(themeFlag) | composer.i(animatableValue);
            Object cachedEffect = composer.L();
            if (effectInvalid || cachedEffect == emptyComposerState) {
                TrafficGraphEffect effect = new TrafficGraphEffect(connectedGreen, themeFlag, animatableValue, null);
                composer.j0(effect);
                cachedEffect = effect;
            }
            H5.e_2 effectBlock = (H5.e_2) cachedEffect;
            composer.p(false);
            // The effect is keyed on connectedGreen.
            F0.c_2.f(composer, effectBlock, effectKey);
            composer.Y(5004770);
            boolean layerInvalid = composer.i(animatableValue);
            Object cachedLayer = composer.L();
            if (layerInvalid || cachedLayer == emptyComposerState) {
                cachedLayer = new TrafficGraphLayer(animatableValue, 0);
                composer.j0(cachedLayer);
            }
            H5.c_2 layerBlock = (H5.c_2) cachedLayer;
            composer.p(false);
            R0.p_2 layered = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock);
            // Gradient fading from the given color to transparent.
            Y0.p_2[] gradientColors = new Y0.p_2[3];
            // Alpha steps down from 0.55 to 0.18, then ends at fully transparent.
            long strongColor = Y0.p_2.b(0.55F, warningColor);
            gradientColors[0] = new Y0.p_2(strongColor);
            long weakColor = Y0.p_2.b(0.18F, warningColor);
            gradientColors[1] = new Y0.p_2(weakColor);
            long transparent = Y0.p_2.f_3;
            gradientColors[2] = new Y0.p_2(transparent);
            p0.n_2.a(androidx.compose.foundation.a_2.b(layered, x4.d_2.t(u5.o_2.h0(gradientColors), 0L, 0.0F, 14),
                    v0.e_2.a, 4), composer, 0);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TrafficGraphRestart(connectedGreen, warningColor, modifier, changed);
        }
    }

    public static final void showOptimizationCard(HomeActivity activity, F0.q_2 composer, int changed) {
        composer.a0(1645595315);
        if ((((composer.i(activity) ? 4 : 2) | changed) & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // When the hint flag is false, a restart scope is still registered before the early
            // return, so the card can appear later if the flag changes.
            if (!(Boolean) F0.c_2.m(VpnStateHolder.showOptimizationHint, composer).getValue()) {
                F0.v0_2 scope = composer.t();
                if (scope != null) {
                    // Each call site passes its own value for the third argument (2, 3, 4, 5 in
                    // this file). Keep them distinct.
                    scope.d = new ActivityCardRestart(activity, changed, 2);
                    return;
                }
                return;
            }
            composer.Y(1849434622);
            Object cached = composer.L();
            F0.X_2 emptyComposerState = F0.l_2.a;
            // Loaded only on first composition. The cache has no key, so a different activity does
            // not reload it.
            if (cached == emptyComposerState) {
                cached = LteHintLoader.load(activity);
                composer.j0(cached);
            }
            PickConfig pickConfig = (PickConfig) cached;
            composer.p(false);
            long cardColor = ThemeColors2.accent;
            composer.Y(1849434622);
            Object cachedClick = composer.L();
            if (cachedClick == emptyComposerState) {
                cachedClick = new ValueProvider(16);
                composer.j0(cachedClick);
            }
            H5.a_2 onClick = (H5.a_2) cachedClick;
            composer.p(false);
            // 432 is 0x1B0: slots 1 and 2 (onClick and the content lambda) are marked static.
            // cardColor's slot stays at 0 and is compared.
            clickableCard(cardColor, onClick,
                    N0.f_2.e(-330613414, new OptimizationCardContent(6, pickConfig, activity), composer), composer, 432);
            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 10));
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActivityCardRestart(activity, changed, 3);
        }
    }

    public static final void showNotificationPermission(HomeActivity activity, F0.q_2 composer, int changed) {
        composer.a0(102422821);
        if ((((composer.i(activity) ? 4 : 2) | changed) & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // The card is shown only while detourState is ASK. Any other value returns early but
            // still registers a restart.
            if ((DetourState) F0.c_2.m(VpnStateHolder.detourState, composer).getValue() != DetourState.ASK) {
                F0.v0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ActivityCardRestart(activity, changed, 4);
                    return;
                }
                return;
            }
            long cardColor = ThemeColors2.accent;
            composer.Y(1849434622);
            Object cachedClick = composer.L();
            if (cachedClick == F0.l_2.a) {
                cachedClick = new ValueProvider(16);
                composer.j0(cachedClick);
            }
            H5.a_2 onClick = (H5.a_2) cachedClick;
            composer.p(false);
            clickableCard(cardColor, onClick,
                    N0.f_2.e(-1030505634, new NotificationCardContent(activity, 0), composer), composer, 432);
            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 10));
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActivityCardRestart(activity, changed, 5);
        }
    }

    public static final void showServerMaintenance(String name, H5.a_2 onOpenServers, F0.q_2 composer, int changed) {
        I5.l_2.e(name, "name");
        I5.l_2.e(onOpenServers, "onOpenServers");
        composer.a0(-1546937261);
        int dirty = changed | (composer.g(name) ? 4 : 2) | (composer.i(onOpenServers) ? 32 : 16);
        // 0x13 covers bit 0 and the "same" bits of both slots, and 18 is 0x12.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            C0.t0_2.b(u.b_2.g("На сервере ", name,
                    " технические работы. Если VPN не работает, выберите другой сервер."),
                    null, ThemeColors2.noticeText, F.c_2.C(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 131058);
            // Shifting by 3 brings onOpenServers' slot (bits 4–6) into slot 0, where it is passed
            // as the first argument.
            C0.g0_2.b(onOpenServers, null, false, null, null, null, HomeComposableSingletons.openServersLabel,
                    composer, dirty >> 3 & 0xe | 0x30000000, 510);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new MaintenanceNoticeRestart(name, onOpenServers, changed, 0);
        }
    }

    public static final void modeSelector(RoutingMode mode, boolean enabled, boolean compact, H5.c_2 onSelect,
            F0.q_2 composer, int changed, int defaults) {
        I5.l_2.e(mode, "mode");
        I5.l_2.e(onSelect, "onSelect");
        composer.a0(715565030);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(mode.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(enabled) ? 32 : 16;
        }
        // Bit 4 of defaults: "compact" was not passed by the caller.
        int compactDefault = defaults & 4;
        if (compactDefault != 0) {
            // An omitted compact is marked static (both low bits set), so it never triggers a
            // comparison.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(compact) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onSelect) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the four "same" bits, and 1170 is 0x492.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            if (compactDefault != 0) {
                // Applied only in the non-skipped branch. The restart passes defaults back in, so
                // the default is applied again every time.
                compact = false;
            }
            v0.d_2 defaultShape = v0.e_2.a;
            v0.c_2 cornerSize = new v0.c_2(50);
            v0.d_2 pillShape = new v0.d_2(cornerSize, cornerSize, cornerSize, cornerSize);
            f1.a_2 haptics = (f1.a_2) composer.k(q1.i0_2.l);
            RoutingMode full = RoutingMode.Full;
            // Target 0 for Full and 1 otherwise, animated over 380 ms. This matches Full being at
            // index 0 in the option list below, so the two must change together.
            F0.Y0_2 pillOffset = j0.f_2.b(mode == full ? 0.0F : 1.0F,
                    j0.c_2.p(380, 0, new j0.t_2(0.2F, 0.0F, 0.0F), 2), "modePill", composer, 3120);
            long pillColor = Y0.p_2.b(0.16F, ThemeColors2.accent);
            // Disabled selectors are drawn at 0.55 alpha. Clicks are still governed by the enabled
            // flag passed to each option.
            R0.p_2 container = h1.c_2.j0(androidx.compose.foundation.a_2.c(a.a_2.j(
                    androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0F), !enabled ? 0.55F : 1.0F),
                    ThemeColors2.surface, pillShape), 1, ThemeColors2.border, pillShape);
            composer.Y(-1633490746);
            // The draw block is rebuilt when the colour changes or the pillOffset state object
            // changes, not when its animated value changes.
            boolean drawInvalid = composer.f(pillColor) | composer.g(pillOffset);
            Object cached = composer.L();
            F0.X_2 emptyComposerState = F0.l_2.a;
            if (drawInvalid || cached == emptyComposerState) {
                cached = new ModePillDrawer(pillColor, pillOffset, 0);
                composer.j0(cached);
            }
            H5.c_2 drawBlock = (H5.c_2) cached;
            composer.p(false);
            R0.p_2 selectorModifier = x1.k_2.a(androidx.compose.ui.draw.a_2.a(container, drawBlock), false, u0.a_2.X);
            p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, R0.c_2.f0, composer, 0);
            int compoundKey = composer.P;
            F0.p0_2 localMap = composer.m();
            R0.p_2 materialized = R0.a_2.c(composer, selectorModifier);
            p1.i nodeFactory = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, rowPolicy);
            F0.c_2.z(composer, p1.j_2.e, localMap);
            p1.h_2 setCompoundKey = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), compoundKey)) {
                f.d_2.t(compoundKey, composer, compoundKey, setCompoundKey);
            }
            F0.c_2.z(composer, p1.j_2.d, materialized);
            composer.Y(23212828);
            t5.j_2[] options = new t5.j_2[2];
            options[0] = new t5.j_2(full, "Весь трафик");
            RoutingMode selective = RoutingMode.Selective;
            options[1] = new t5.j_2(selective, "Только выбранные");
            // Options are composed in a fixed order, Full then Selective, and each gets its own
            // click group and node.
            for (t5.j_2 option : (List<t5.j_2>) u5.o_2.h0(options)) {
                RoutingMode optionMode = (RoutingMode) option.W;
                String label = (String) option.X;
                boolean selected;
                if (mode == optionMode) {
                    selected = true;
                } else {
                    selected = false;
                }
                F0.Y0_2 textColor = i0.U_2.a(selected ? ThemeColors2.textPrimary : ThemeColors2.textMuted,
                        j0.c_2.p(280, 0, null, 6), "modeText", composer, 432, 8);
                R0.h_2 centerAlignment = R0.c_2.a0;
                if (!(1.0F > 0.0)) {
                    q0.a_2.a("invalid weight; must be greater than zero");
                }
                R0.p_2 optionModifier = h1.c_2.l0(androidx.compose.foundation.layout.d_2.f(
                        new LayoutWeightElement(1.0F, true), compact ? (float) 48 : 56, 0.0F, 2), pillShape);
                x1.f_2 role = new x1.f_2(3);
                composer.Y(-1224400529);
                // 0x1c00 is onSelect's slot, and 2048 means the caller reported it "different".
                boolean clickInvalid = composer.h(selected) | composer.i(haptics) | (dirty & 0x1c00) == 2048
                        | composer.e(optionMode.ordinal());
                Object cachedClick = composer.L();
                if (clickInvalid || cachedClick == emptyComposerState) {
                    ApplyPrefsAction action = new ApplyPrefsAction(selected, haptics, onSelect, optionMode, 2);
                    composer.j0(action);
                    cachedClick = action;
                }
                H5.a_2 onClick = (H5.a_2) cachedClick;
                composer.p(false);
                R0.p_2 paddedOption = androidx.compose.foundation.layout.a_2.j(R0.a_2.a(optionModifier,
                        new androidx.compose.foundation.selection.a_2(selected, enabled, role, onClick)), 10, 8);
                n1.H_2 boxPolicy = p0.n_2.d(centerAlignment, false);
                int optionKey = composer.P;
                F0.p0_2 optionLocals = composer.m();
                R0.p_2 optionMaterialized = R0.a_2.c(composer, paddedOption);
                p1.i optionFactory = p1.j_2.b;
                composer.c0();
                if (composer.O_3) {
                    composer.l(optionFactory);
                } else {
                    composer.m0();
                }
                F0.c_2.z(composer, p1.j_2.f, boxPolicy);
                F0.c_2.z(composer, p1.j_2.e, optionLocals);
                p1.h_2 setOptionKey = p1.j_2.g;
                if (composer.O_3 || !I5.l_2.a(composer.L(), optionKey)) {
                    f.d_2.t(optionKey, composer, optionKey, setOptionKey);
                }
                F0.c_2.z(composer, p1.j_2.d, optionMaterialized);
                // Text is 12.5 in compact mode and 13 otherwise, passed through toLimitedSp.
                C0.t0_2.b(label, null, ((Y0.p_2) textColor.getValue()).a, toLimitedSp(compact ? 12.5F : 13.0F, composer),
                        E1.u_2.d0, null, 0L, new L1.k_2(3), 0L, 2, false, 2, 0, null, composer, 196608, 3120, 120274);
                composer.p(true);
            }
            // Closes the option-list group opened before the loop.
            composer.p(false);
            // Closes the row node opened for the selector.
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ModeSelectorRestart(mode, enabled, compact, onSelect, changed, defaults);
        }
    }
}
