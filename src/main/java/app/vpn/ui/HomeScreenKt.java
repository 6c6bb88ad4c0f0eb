/*
 * Composable functions and text helpers that build the VPN app's home screen: the main status
 * cards, the connect button and logo, the subscription and traffic summaries, the routing mode
 * selector and the notice cards. Most functions first compute a dirty mask with three bits per
 * parameter, run their body only when that mask or the composer check shows a change, emit layout
 * nodes in a fixed setter order, and end by storing a restart object that replays the call with
 * the original arguments. Callers such as renderMainScreen, HomeContent and renderHomeGate pass
 * change bits down by shifting each slot into the callee's parameter position, so argument order
 * and these shifts must change together. Lasting state lives in remembered composer slots and in
 * the static fields of VpnStatusHolder2, which time server errors across recompositions.
 * parseInstant, remainingTime, formatDuration and formatSpeed turn raw date strings and counts
 * into display text.
 */
package app.vpn.ui;

import app.util4.AppUtils;
import com.welvarel.vpn.auto.AutoFiles;
import com.welvarel.vpn.tunnel.AutoController;
import com.welvarel.vpn.ui.HomeActivity;
import brush.Brushes;
import clickable.Clicks;
import collections.Lists;
import collections.Ranges;
import compose.ComposeHelpers;
import draw.Decorations;
import font.Weights;
import foundation.Icons;
import functions.Action;
import functions.Transform;
import graphics.ColorFactory;
import graphics.ColorValue;
import jvm.Checks;
import jvm.FunctionRef;
import lambda.Lambdas;
import layout.Arrangements;
import layout.Boxes;
import layout.RowArrangement;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Spacers;
import material.Texts;
import measure.LayoutPolicy;
import app.settings.RoutingMode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import refs.MethodRef;
import runtime.ComposerDefaults;
import runtime.EmptyMarker;
import runtime.GroupComposer;
import runtime.LocalKey;
import runtime.LocalValues;
import runtime.NodeUpdater;
import runtime.RestartScope;
import shape.RoundedShape;
import shape.Shapes;
import text.SharedLambda;
import app.jobs.Strings;
import tuple.Duo;
import ui.Alignments;
import ui.BoxAlignment;
import ui.EmptyModifier;
import ui.Materializer;
import ui.UiModifier;
import ui.VerticalAlignment;
import unit.Units;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.settings.TrafficInfo;
import app.tunnel.LteHintLoader;
import app.tunnel.NetworkType;
import app.tunnel.VpnStateHolder;
import app.tunnel.WhitelistUiState;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Locale;
import com.welvarel.vpn.api.AccessRole;
import com.welvarel.vpn.api.RestrictionInfo;
import com.welvarel.vpn.api.SubscriptionInfo;
import components.ZapIconLambda;
import app.settings.AccessState;
import app.settings.TrafficUtils;
import app.camera.quirks.AppSupport;
import app.camera.quirks.LazyProvider;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import androidx.compose.foundation.layout.FillElement;
import app.common.AppInfo;
import app.settings.DebugSettings;
import app.tunnel.HealthSnapshot;
import app.tunnel.SocketProtector;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import animation.AnimatedFloatFactory;
import app.compat.AnimationSpecs;
import animation.EasingCurve;
import animation.EasingHolder;
import brush.Gradients;
import clickable.LabelBox;
import draw.DrawModifiers;
import graphics.BrushFactory;
import haptic.Haptics;
import helpers.HashUtils;
import icons.IconBadge;
import interaction.SnapshotStateHolder;
import lambdas.UpdateBlock;
import layout.ColumnPolicy;
import layout.Columns;
import layout.RowScopeImpl;
import layout.Rows;
import app.render.TextKt;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.NodeBlock;
import platform.CompositionLocals;
import runtime.ComposerImpl;
import runtime.EmptyComposerState;
import runtime.LocalMap;
import runtime.MutableValueState;
import runtime.RuntimeHelpers;
import runtime.ValueState;
import semantics.ConnectionStatus2;
import semantics.InteractionSourceHolder;
import shape.RoundedCornerShape;
import shape.ShapeDefaults2;
import text.FontWeights;
import transform.Transforms;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import unit.ComposeHelper;
import util.VpnHelpers;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.welvarel.vpn.tunnel.AutoControllerUiParser;
import dialogs.HomeDialogs;
import state.ConnectStates;
import app.tunnel.TunnelState;
import status.VpnStatusStore;
import java.util.List;
import app.cooldown.ValueProvider;
import app.tunnel.DetourState;
import app.tunnel.PickConfig;
import app.tunnel.ValueFormatter;
import app.util.CommonUtils;

/**
 * Only static members follow; the class is abstract, so it cannot be created with new, and every
 * function is called through the class name with a composer and change flags supplied by its
 * caller.
 */
public abstract class HomeScreenKt {
    public static final float DefaultHaloSize;
    public static final float DefaultDimAlpha;

    static {
        // Both constants are fixed once, when the class is first initialized; being static final
        // they cannot be reassigned afterwards.
        DefaultHaloSize = 8;
        DefaultDimAlpha = 72;
    }

    /**
     * Top-level layout of the main screen. The activity supplies stores and callbacks, the
     * booleans and the mode decide which cards appear, and changed carries the caller's
     * per-parameter bits, three per parameter starting at bit 1, with bit 0 having to be clear for
     * the body to be skipped.
     */
    public static final void renderMainScreen(HomeActivity activity, boolean vpnActive, RoutingMode selectedMode,
            String updateInfo, boolean isVpnLoading, Action onToggleVpn, Action onShowSiteSelector,
            GroupComposer composer, int changed) {
        composer.startRestartGroup(-1441749158);
        // Every parameter is compared here whatever changed already says: each adds 4 when it
        // differs from the last composition or 2 when it is the same, shifted into its slot
        // (activity 0xe, vpnActive 0x70, selectedMode 0x380, updateInfo 0x1c00, isVpnLoading
        // 0xe000, onToggleVpn 0x70000, onShowSiteSelector 0x380000). selectedMode is compared by
        // ordinal, so only a switch to another constant counts.
        int dirty = changed | (composer.changedInstance(activity) ? 4 : 2) | (composer.changedBoolean(vpnActive) ? 32 : 16)
                | (composer.changedInt(selectedMode.ordinal()) ? 256 : 128)
                | (composer.changed(updateInfo) ? 2048 : 1024) | (composer.changedBoolean(isVpnLoading) ? 16384 : 8192)
                | (composer.changedInstance(onToggleVpn) ? 131072 : 65536)
                | (composer.changedInstance(onShowSiteSelector) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 plus the low bit of each of the seven slots, and 599186 is that mask
        // without bit 0. It matches only when every comparison above gave 2 and no force bit came
        // in; for example, if vpnActive flips, its slot holds 32 instead of 16, bit 16 is missing
        // and the body runs. Even on a match the body is skipped only while composer.isSkipping()
        // is true.
        if ((0x92493 & dirty) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered reference to HomeActivity.openUpdate, recreated when the activity changes
            composer.startReplaceGroup(5004770);
            // The method reference is rebuilt only when the activity instance changes or the slot
            // is still empty, so repeated recompositions hand UpdateBanner the same callback
            // object and its own instance check sees no difference.
            boolean activityChanged = composer.changedInstance(activity);
            Object cached = composer.rememberedValue();
            if (activityChanged || cached == ComposerDefaults.empty) {
                MethodRef openUpdateRef = new MethodRef(0, activity, HomeActivity.class, "openUpdate", "openUpdate()V", 0, 4);
                composer.updateRememberedValue(openUpdateRef);
                cached = openUpdateRef;
            }
            FunctionRef functionRef = (FunctionRef) cached;
            composer.endGroup(false);
            Action openUpdate = (Action) functionRef;
            // Shifting by 9 brings updateInfo's slot (0x1c00) down to bits 1–3, the first slot
            // UpdateBanner reads; masking with 0xe drops every other slot. The same shifted value
            // is reused below for CountryNotice.
            int shifted = dirty >> 9;
            UpdateBanner(updateInfo, (H5.a_2) openUpdate, (F0.q_2) composer, shifted & 0xe);
            composer.startReplaceGroup(1753504576);
            // The three status cards below appear only while the VPN is active, each in its own
            // replace group, so turning the VPN off removes them without moving the groups that
            // follow. Each of them receives only the activity's change bits.
            if (vpnActive) {
                VpnModeStatus(activity, (F0.q_2) composer, dirty & 0xe);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(1753505950);
            if (vpnActive) {
                showOptimizationCard(activity, (F0.q_2) composer, dirty & 0xe);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(1753507263);
            if (vpnActive) {
                showNotificationPermission(activity, (F0.q_2) composer, dirty & 0xe);
            }
            composer.endGroup(false);
            // CountryNotice is always composed. Its flags come from three places: activity and
            // vpnActive keep their slots (0xe, 0x70), onToggleVpn's slot 0x70000 shifted right by
            // 9 becomes 0x380, its third slot, and 0xc00 fills the fourth slot for the fixed
            // content lambda.
            AutoScreensKt.CountryNotice(activity, vpnActive, (H5.a_2) onToggleVpn::invoke, HomeLambdas.countryNoticeContent, (F0.q_2) composer,
                    dirty & 0xe | 0xc00 | dirty & 0x70 | shifted & 0x380);
            composer.startReplaceGroup(1753515145);
            // The site hint needs all four conditions at once: VPN on, Selective routing, no
            // selected apps, and a store that is not loading. Checking isLoading means an empty
            // list seen while the store is still loading does not show the hint.
            if (vpnActive && selectedMode == RoutingMode.Selective && activity.getStore().getSelectedApps().isEmpty()
                    && !activity.getStore().isLoading()) {
                // dirty >> 15 moves onShowSiteSelector's slot (0x380000) to 0x70, the onClick slot
                // of clickableCard; 0x180 marks the content slot, whose lambda is a fixed field.
                clickableCard(ThemeColors2.statusWarn, (H5.a_2) onShowSiteSelector::invoke, HomeLambdas.siteHintContent, (F0.q_2) composer,
                        dirty >> 15 & 0x70 | 0x180);
                // The 10-unit spacer is emitted only inside this branch, so no gap is left when
                // the hint is hidden.
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.d(EmptyModifier.instance, 10));
            }
            composer.endGroup(false);
            // dirty >> 6 maps isVpnLoading (0xe000) to 0x380 and onToggleVpn (0x70000) to 0x1c00,
            // the third and fourth slots of renderConnectionStatus. isVpnLoading therefore arrives
            // as its third argument and onToggleVpn as its fourth, while activity and vpnActive
            // keep the low two slots through dirty & 0x7e.
            int shiftedBy6 = dirty >> 6;
            renderConnectionStatus(activity, vpnActive, isVpnLoading, onToggleVpn, (F0.q_2) composer,
                    dirty & 0x7e | shiftedBy6 & 0x380 | shiftedBy6 & 0x1c00);
        }
        // When a scope is returned, the ConnectAction stored in it keeps every argument and the
        // original changed value, so a restart replays the same call with the caller's bits rather
        // than with the derived dirty mask.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock(new ConnectAction(activity, vpnActive, selectedMode, updateInfo, isVpnLoading,
                    onToggleVpn, onShowSiteSelector, changed));
        }
    }

    /**
     * Bordered full-width row with an icon and a label that runs onClick when tapped. icon and
     * onClick go through Checks.checkParam before any composer work begins.
     */
    public static final void drawIconButton(String text, IconSet icon, H5.a_2 onClick, GroupComposer composer, int changed) {
        Checks.checkParam(icon, "icon");
        Checks.checkParam(onClick, "onClick");
        composer.startRestartGroup(-317580713);
        // The text slot is compared only when the caller left bits 1–2 clear; otherwise the
        // caller's verdict is kept. onClick is always compared and lands in 0x380. The icon's slot
        // is not filled here, so the 0x93 test below, which expects 146, needs bit 16 from the
        // caller for the body to be skipped.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedShape shape = Shapes.rounded(18);
            VerticalAlignment rowAlignment = Alignments.centerVertically;
            RowArrangement arrangement = Arrangements.centered;
            EmptyModifier modifierBase = EmptyModifier.instance;
            // The empty base modifier is wrapped by the androidx layout helpers and then by
            // Decorations.border with width 1.5 and the rounded(18) shape; the clickable added
            // further down wraps this result, so it sits outside the border.
            UiModifier bordered = Decorations.border(androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.k(modifierBase,
                            0.0F, 7, 1), 1.0F), 58), (float) 1.5, ColorFactory.fromArgb(1386712058), shape);
            composer.startReplaceGroup(5004770);
            // (dirty & 0x380) == 256 means onClick's slot says it differs (4 shifted left by 6).
            // Only then, or on first composition, is a new LazyProvider(onClick, 9) stored;
            // otherwise the remembered one is reused, which keeps the clickable's action the same
            // object between passes.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (clickChanged != 0 || cached == ComposerDefaults.empty) {
                cached = new LazyProvider(onClick, 9);
                composer.updateRememberedValue(cached);
            }
            Action clickAction = (Action) cached;
            composer.endGroup(false);
            UiModifier clickableModifier = Clicks.clickable(bordered, false, null, 0, null, null, clickAction, 31);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(arrangement, rowAlignment, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalValues locals = composer.currentLocalMap();
            UiModifier materialized = Materializer.materialize(composer, clickableModifier);
            UiNode.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            // Node emission sequence repeated throughout this file: start a reusable node, create
            // it while the composer is inserting or reuse the existing one, then write the measure
            // policy, the local values, the compound key hash and the materialized modifier in
            // that order. The key hash is written only on insert or when the remembered value
            // differs from it, so an unchanged hash costs no update.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setPolicy, rowPolicy);
            NodeUpdater.set(composer, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
            Icons.drawIcon(icon, ThemeColors2.accent, androidx.compose.foundation.layout.d_2.i(modifierBase, 19), 0.0F,
                    composer, 390, 8);
            long textColor = ThemeColors2.textBright;
            long fontSize = Units.sp(15);
            Weights weight = Weights.strong;
            // dirty & 0xe forwards the text slot as the first slot of Texts.text, so an unchanged
            // label also lets that call skip.
            Texts.text(text, androidx.compose.foundation.layout.a_2.m(modifierBase, 10, 0.0F, 0.0F, 0.0F, 14), textColor,
                    fontSize, weight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, dirty & 0xe | 0x30c30, 3120,
                    120784);
            // endGroup(true) closes the node opened by startReusableNode; it has to come before
            // endRestartGroup so the groups close in the reverse of the order they were opened.
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // IconTextContent receives 1 as its last argument here, while drawIconCard passes 0
            // with otherwise matching arguments.
            scope.updateBlock(new IconTextContent(text, icon, onClick, changed, 1));
        }
    }

    /**
     * Filled card version of drawIconButton: an outer box holds an optional glow box and the
     * clickable card row, which overlap. Unlike drawIconButton, every slot here is compared only
     * when the caller left it undecided, and the icon slot is filled.
     */
    public static final void drawIconCard(String text, IconSet icon, H5.a_2 onClick, GroupComposer composer, int changed) {
        Checks.checkParam(icon, "icon");
        Checks.checkParam(onClick, "onClick");
        composer.startRestartGroup(1955440173);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The icon enum is compared by ordinal, so two icons count as equal here exactly when they
        // are the same constant.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(icon.ordinal()) ? 32 : 16;
        }
        // onClick is compared only when bits 7–8 of changed are clear; the three slots together
        // give the 0x93 mask used by the skip test against 146.
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedShape shape = Shapes.rounded(18);
            BoxAlignment boxAlignment = Alignments.boxAlignment;
            EmptyModifier modifierBase = EmptyModifier.instance;
            UiModifier boxModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0F), 72);
            // The outer box's policy comes from Boxes.boxPolicy with boxAlignment, and its
            // modifier is only the sized base; both children below are placed inside this one
            // node.
            LayoutPolicy boxPolicy = Boxes.boxPolicy(boxAlignment, false);
            int keyHash = composer.compoundKeyHash;
            LocalValues locals = composer.currentLocalMap();
            UiModifier materialized = Materializer.materialize(composer, boxModifier);
            UiNode.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setPolicy;
            NodeUpdater.set(composer, setPolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            // The glow sits in its own replace group, so turning reduced motion on or off adds or
            // removes only this child and leaves the card row's group position unchanged.
            composer.startReplaceGroup(353606394);
            // Soft gradient glow above the card, skipped while reduced motion is on
            if (!app.motion.ReduceMotionKt.reduceMotionEnabled(composer, 0)) {
                UiModifier glowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0F), 64), 0.0F, 8, 1);
                ColorValue[] stops = new ColorValue[2];
                // The glow is a vertical gradient with two stops: the glow color through
                // ColorValue.withAlpha(0.34F, ...) first, ColorValue.transparent second.
                long glowColor = ColorValue.withAlpha(0.34F, ThemeColors2.glow);
                stops[0] = new ColorValue(glowColor);
                long transparent = ColorValue.transparent;
                stops[1] = new ColorValue(transparent);
                Boxes.box(androidx.compose.foundation.a_2.b(glowModifier,
                        Brushes.verticalGradient(Lists.listOf(stops), 0L, 0.0F, 14), null, 6), composer, 0);
            }
            composer.endGroup(false);
            VerticalAlignment rowAlignment = Alignments.centerVertically;
            RowArrangement arrangement = Arrangements.centered;
            // Decorations.clip applies the rounded shape before foundation.a_2.b adds
            // ThemeColors2.cardSurface with that same shape; the clickable added next wraps both,
            // so its area follows the clipped outline.
            UiModifier cardModifier = androidx.compose.foundation.a_2.b(Decorations.clip(
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(modifierBase,
                            1.0F), 58), shape), ThemeColors2.cardSurface, shape, 4);
            composer.startReplaceGroup(5004770);
            // An onClick slot equal to 256 means the caller reported a change;
            // LazyProvider(onClick, 7) is replaced only then or when the slot is empty, and kept
            // otherwise.
            int clickChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (clickChanged != 0 || cached == ComposerDefaults.empty) {
                cached = new LazyProvider(onClick, 7);
                composer.updateRememberedValue(cached);
            }
            Action clickAction = (Action) cached;
            composer.endGroup(false);
            UiModifier clickableModifier = Clicks.clickable(cardModifier, false, null, 0, null, null, clickAction, 31);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(arrangement, rowAlignment, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalValues rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = Materializer.materialize(composer, clickableModifier);
            // The row reuses the factory and setters fetched for the outer box; it becomes a child
            // of that box because the outer node has not been closed yet.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.setKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            long foreground = ColorValue.foreground;
            // flags >> 3 & 0xe moves the icon's slot (0x70) into the first slot of Icons.drawIcon,
            // whose first argument is the icon; 0x1b0 marks its second and third slots as fixed.
            Icons.drawIcon(icon, foreground, androidx.compose.foundation.layout.d_2.i(modifierBase, 19), 0.0F, composer,
                    flags >> 3 & 0xe | 0x1b0, 8);
            long fontSize = Units.sp(16);
            Weights weight = Weights.strong;
            Texts.text(text, androidx.compose.foundation.layout.a_2.m(modifierBase, 10, 0.0F, 0.0F, 0.0F, 14), foreground,
                    fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, flags & 0xe | 0x30db0, 0, 131024);
            // Two endGroup(true) calls close the row and then the outer box, matching the two
            // startReusableNode calls above.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock(new IconTextContent(text, icon, onClick, changed, 0));
        }
    }

    /**
     * Settings row for a server address: label, a subtitle that prefers the hostname, then the IP,
     * then a fixed text, and a leading slot built from leadingText. label, ip and onClick are
     * checked for null first; leadingText and hostname may be null.
     */
    public static final void drawIpRow(String leadingText, String label, String ip, String hostname, Action onClick,
            GroupComposer composer, int changed) {
        Checks.checkParam(label, "label");
        Checks.checkParam(ip, "ip");
        Checks.checkParam(onClick, "onClick");
        composer.startRestartGroup(-1768837562);
        // Slots: leadingText 0xe, label 0x70, ip 0x380; the constant 0xc00 fills the fourth slot,
        // so hostname and onClick land in the fifth (0xe000) and sixth (0x70000) slots. The skip
        // test 0x12493 against 74898 covers bit 0 and all six slots.
        int dirty = changed | (composer.changed(leadingText) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changed(ip) ? 256 : 128) | 0xc00 | (composer.changed(hostname) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An ip counts as present only when it is not blank and is not the placeholder string;
            // a caller passing the placeholder therefore gets the fixed subtitle rather than a
            // prefixed placeholder.
            boolean hasIp = !Strings.isBlank(ip) && !ip.equals("\u2014");
            // Worked cases: hostname given gives the hostname, whatever ip is; no hostname with a
            // usable ip gives the fixed prefix followed by the ip; no hostname and no usable ip
            // gives a fixed text alone.
            String subtitle = hostname == null
                    ? hasIp ? "IP \u0447\u0435\u0440\u0435\u0437 VPN: ".concat(ip)
                    : "\u0412\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u0441\u0435\u0440\u0432\u0435\u0440" : hostname;
            composer.startReplaceGroup(954169619);
            // Only the middle case above gets a status color. The highlight flag is read from
            // ThemeLocals.highlight through the composer, so it picks between
            // HighlightColors.ipColor and statusOk without a parameter; a hostname or a missing ip
            // uses secondaryText.
            long subtitleColor = hostname == null && hasIp
                    ? ((Boolean) composer.consume(ThemeLocals.highlight)).booleanValue() ? HighlightColors.ipColor
                    : ThemeColors2.statusOk
                    : ThemeColors2.secondaryText;
            composer.endGroup(false);
            // dirty >> 3 & 0xe brings label's slot to the first slot of SettingsRow, and dirty >>
            // 12 & 0x70 takes onClick's slot (0x70000) to 0x70 in the second flag word.
            // leadingText reaches the row only through the remembered TextContent lambda, not
            // through a flag.
            CommonUtils.SettingsRow(label, null, subtitle, subtitleColor, 0L, 14.0F, Weights.strong,
                    Lambdas.remember(-1570577172, new TextContent(leadingText, 1), composer), false, 0.0F, false, onClick,
                    null, null, 0, HomeLambdas.ipRowTrailing, composer, dirty >> 3 & 0xe | 0x6db0000,
                    dirty >> 12 & 0x70 | 0x30000, 30226);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock(new IpRowRestart(leadingText, label, ip, hostname, onClick, changed));
        }
    }

    /**
     * Small pill with a status dot and text, both colored from the status ordinal.
     */
    public static final void drawStatusBadge(ConnectionStatus status, GroupComposer composer, int changed) {
        composer.startRestartGroup(1839202756);
        // With a single parameter, & 3 keeps bit 0 and the slot's low bit; the result is 2 only
        // when the ordinal compared equal and no force bit was set.
        if (((changed | (composer.changedInt(status.ordinal()) ? 4 : 2)) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Ordinal mapping shared by text and color: 0 gives the first text with statusOk; 1
            // the second with accent; 2 the third with statusWarn; 4 the fourth, also with
            // statusWarn; 3 and any ordinal above 4 give the last text with statusIdle. Ordinals 2
            // and 4 share a color but not a text.
            int ordinal = status.ordinal();
            String text = ordinal != 0
                    ? ordinal != 1
                    ? ordinal != 2
                    ? ordinal != 4 ? "VPN \u043d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0451\u043d"
                    : "\u041d\u0435\u0442 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439"
                    : "\u0412\u043e\u0441\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u043c"
                    : "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435"
                    : "VPN \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0451\u043d";
            int colorOrdinal = status.ordinal();
            long color;
            if (colorOrdinal != 0) {
                if (colorOrdinal != 1) {
                    if (colorOrdinal != 2) {
                        if (colorOrdinal != 4) {
                            color = ThemeColors2.statusIdle;
                        } else {
                            color = ThemeColors2.statusWarn;
                        }
                    } else {
                        color = ThemeColors2.statusWarn;
                    }
                } else {
                    color = ThemeColors2.accent;
                }
            } else {
                color = ThemeColors2.statusOk;
            }
            VerticalAlignment rowAlignment = Alignments.centerVertically;
            EmptyModifier modifierBase = EmptyModifier.instance;
            // The background uses the same color at alpha 0.13 under a rounded(999) shape, so the
            // badge tint always follows the dot and text color chosen above.
            UiModifier background = androidx.compose.foundation.a_2.c(modifierBase, ColorValue.withAlpha(0.13F, color),
                    Shapes.rounded(999));
            // dotSize is used twice: as the dot's size and as the second value given to the layout
            // helper alongside 12 on the background modifier.
            float dotSize = 6;
            UiModifier padded = androidx.compose.foundation.layout.a_2.j(background, 12, dotSize);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, rowAlignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalValues locals = composer.currentLocalMap();
            UiModifier materialized = Materializer.materialize(composer, padded);
            UiNode.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setPolicy, rowPolicy);
            NodeUpdater.set(composer, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
            // Status dot
            Boxes.box(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.i(modifierBase, dotSize),
                    color, Shapes.circle), composer, 0);
            long fontSize = Units.sp(11.5);
            Weights weight = Weights.strong;
            Texts.text(text, androidx.compose.foundation.layout.a_2.m(modifierBase, 7, 0.0F, 0.0F, 0.0F, 14), color,
                    fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SharedLambda receives the caller's original changed value and the same status, so a
            // restart replays the badge unchanged.
            scope.updateBlock(new SharedLambda(changed, 3, status));
        }
    }

    /**
     * Animated card with a title and a description. pair can override either text, status and
     * attempt supply the fallbacks, and onClick, when present, makes the card tappable; only node
     * is checked for null.
     */
    public static final void drawStatusCard(ConnectionStatus status, String node, int attempt, t5.j_2 pair,
            boolean showWarning, H5.a_2 onClick, GroupComposer composer, int changed) {
        Checks.checkParam(node, "node");
        composer.startRestartGroup(943910327);
        // All six parameters are compared: status by ordinal, node and pair by equality, attempt
        // as an int, showWarning as a boolean and onClick by instance, filling slots 0xe through
        // 0x70000.
        int dirty = changed | (composer.changedInt(status.ordinal()) ? 4 : 2) | (composer.changed(node) ? 32 : 16)
                | (composer.changedInt(attempt) ? 256 : 128) | (composer.changed(pair) ? 2048 : 1024)
                | (composer.changedBoolean(showWarning) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title;
            // pair.first wins whenever pair and its first element are non-null; only otherwise is
            // the ordinal table used. A pair with a null first and a non-null second therefore
            // still gets the status title with the given description.
            if (pair == null || (title = (String) pair.first) == null) {
                int ordinal = status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 4) {
                                title = "\u041d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u043e";
                            } else {
                                title = "\u041d\u0435\u0442 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439";
                            }
                        } else {
                            title = "\u0412\u043e\u0441\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u043c \u0441\u0432\u044f\u0437\u044c";
                        }
                    } else {
                        title = "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0430\u0435\u043c\u0441\u044f";
                    }
                } else {
                    title = "\u0417\u0430\u0449\u0438\u0449\u0435\u043d\u043e";
                }
            }
            String desc;
            // Description fallback: ordinal 0 shows node itself; 1 picks one of five step texts by
            // attempt; 2 and 4 have fixed texts; 3 and any ordinal above 4 share the last fixed
            // text. The bounds 0 and 4 given to Ranges.coerceIn are the first and last index of
            // that five-entry list.
            if (pair == null || (desc = (String) pair.second) == null) {
                int ordinal = status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 4) {
                                desc = "\u041d\u0430\u0436\u043c\u0438\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u0432\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0437\u0430\u0449\u0438\u0442\u0443";
                            } else {
                                desc = "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0434\u043b\u044f \u0437\u0430\u0449\u0438\u0442\u044b";
                            }
                        } else {
                            desc = "\u0422\u0443\u043d\u043d\u0435\u043b\u044c \u043f\u043e\u0434\u043d\u044f\u0442, \u043d\u043e \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442 \u0437\u0430 \u043d\u0438\u043c \u043d\u0435 \u043e\u0442\u0432\u0435\u0447\u0430\u0435\u0442";
                        }
                    } else {
                        // Connection step text, picked by the current attempt
                        desc = (String) Lists.listOf(new String[]{"\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443",
                                "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e",
                                "\u0417\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u043c \u043f\u0440\u043e\u0444\u0438\u043b\u044c \u0432 \u044f\u0434\u0440\u043e",
                                "\u0417\u0430\u043f\u0443\u0441\u043a\u0430\u0435\u043c VPN",
                                "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435"})
                                .get(Ranges.coerceIn(attempt, 0, 4));
                    }
                } else {
                    desc = node;
                }
            }
            // The title and description pair is the target of the animated content below, so a
            // change of either text is what the transition reacts to.
            Duo content = new Duo(title, desc);
            composer.startReplaceGroup(859766848);
            EmptyMarker empty = ComposerDefaults.empty;
            UiModifier modifier = EmptyModifier.instance;
            // Without onClick the modifier stays EmptyModifier.instance: no clip and no clickable,
            // so the card cannot be tapped at all.
            if (onClick != null) {
                UiModifier clipped = Decorations.clip(modifier, Shapes.rounded(14));
                composer.startReplaceGroup(5004770);
                // (dirty & 0x70000) == 131072 means onClick's sixth slot reports a change; a new
                // LazyProvider(onClick, 10) is stored only then or on first use.
                int clickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object cached = composer.rememberedValue();
                if (clickChanged != 0 || cached == empty) {
                    cached = new LazyProvider(onClick, 10);
                    composer.updateRememberedValue(cached);
                }
                Action clickAction = (Action) cached;
                composer.endGroup(false);
                modifier = Clicks.clickable(clipped, false, null, 0, null, null, clickAction, 31);
            }
            // The transition spec is created once as TransitionSpecs(0) and then returned from its
            // remembered slot on every later pass.
            Object spec = ComposeHelpers.replaceAndRemember(1849434622, composer, false);
            if (spec == empty) {
                spec = new TransitionSpecs(0);
                composer.updateRememberedValue(spec);
            }
            Function1 transitionSpec = (Function1) spec;
            composer.endGroup(false);
            // The animated content carries the label "status"; its body, AccessStatusContent(0,
            // showWarning), is wrapped by Lambdas.remember with a fixed key, and showWarning
            // reaches it only through that lambda.
            androidx.compose.animation.a_2.b(content, modifier, transitionSpec, null, "status", null,
                    Lambdas.remember(690315556, new AccessStatusContent(0, showWarning), composer), composer, 1597824, 40);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // RecomposeAction stores all six inputs with the original changed bits.
            scope.updateBlock(new RecomposeAction(status, node, attempt, pair, showWarning, onClick, changed));
        }
    }


    /**
     * One row: a rounded usage bar that takes the spare width, followed by a short text. The color
     * depends on whether the traffic is exhausted or near its limit.
     */
    public static final void UsageRow(final TrafficInfo trafficInfo, final String str, final R0.p_2 modifier, F0.q_2 composer, final int i6) {
        int i62;
        composer.a0(-1994092829);
        // Same per-slot rule as elsewhere: each argument is compared only when the caller left its
        // two bits clear, and the skip test uses 147 (0x93) against 146.
        if ((i6 & 6) == 0) {
            i62 = (composer.g(trafficInfo) ? 4 : 2) | i6;
        } else {
            i62 = i6;
        }
        if ((i6 & 48) == 0) {
            i62 |= composer.g(str) ? 32 : 16;
        }
        if ((i6 & 384) == 0) {
            i62 |= composer.g(modifier) ? 256 : 128;
        }
        if ((i62 & 147) == 146 && composer.B()) {
            composer.R();
        } else {
            // Exhausted is tested before near-limit, so a quota that is both gets Danger; neither
            // gives Accent. This one value colors the filled bar and, when either flag is set, the
            // text as well.
            long obj = (trafficInfo.isExhausted() ? AppColors.Danger() : trafficInfo.isNearLimit() ? AppColors.Warning() : AppColors.Accent());
            R0.p_2 modifierC = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f);
            p0.K_2 aVar = p0.i.a;
            p0.d0_2 c0VarA = p0.c0_2.a(new p0.f_2(10), R0.c_2.g0, composer, 54);
            int i8 = composer.P;
            F0.p0_2 personalCompositionLocals = composer.m();
            R0.p_2 modifierC2 = R0.a_2.c(composer, modifierC);
            p1.k_2.U.getClass();
            p1.i setModifierFactory = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(setModifierFactory);
            } else {
                composer.m0();
            }
            p1.h_2 setMeasurePolicy = p1.j_2.f;
            F0.c_2.z(composer, setMeasurePolicy, c0VarA);
            p1.h_2 setDensity = p1.j_2.e;
            F0.c_2.z(composer, setDensity, personalCompositionLocals);
            p1.h_2 setCompositeKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), Integer.valueOf(i8))) {
                f.d_2.t(i8, composer, i8, setCompositeKeyHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, modifierC2);
            R0.m_2 modifierCompanion = R0.m_2.a;
            if (!(1.0f > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            // Track of the usage bar
            R0.p_2 weighted = androidx.compose.foundation.layout.d_2.d(new LayoutWeightElement(1.0f, true), 4);
            // The track is the weighted child of the row, with TrackBackground and a rounded shape
            // of radius 2; the filled part is a box created inside it, so its fraction is taken
            // from the track rather than from the whole row.
            final long jH = AppColors.TrackBackground();
            float radius = 2;
            R0.p_2 track = androidx.compose.foundation.a_2.c(weighted, jH, v0.e_2.a(radius));
            n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.W, false);
            int i4 = composer.P;
            F0.p0_2 boxLocals = composer.m();
            R0.p_2 boxModifier = R0.a_2.c(composer, track);
            composer.c0();
            if (composer.O_3) {
                composer.l(setModifierFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, boxPolicy);
            F0.c_2.z(composer, setDensity, boxLocals);
            if (composer.O_3 || !I5.l_2.a(composer.L(), Integer.valueOf(i4))) {
                f.d_2.t(i4, composer, i4, setCompositeKeyHash);
            }
            F0.c_2.z(composer, setModifier, boxModifier);
            long totalBytes = trafficInfo.totalBytes;
            // Fraction used/total, computed in double and passed through u5.z_2.C with bounds 0.0
            // and 1.0. A non-positive total gives 0 directly and avoids the division. Example: 250
            // used of 1000 total gives 0.25.
            final float fVMin = totalBytes > 0L ? ((float) u5.z_2.C((double) trafficInfo.usedBytes / totalBytes, 0.0d, 1.0d)) : 0.0f;
            // Keep a sliver of the bar visible even at zero usage
            final float f = fVMin < 0.02f ? 0.02f : fVMin;
            // With the 0.02 floor applied, 5 used of 1000 (0.005) and a zero total both draw at
            // 0.02, while 0.25 stays 0.25. The filled box gets the same rounded radius as the
            // track.
            p0.n_2.a(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.c(modifierCompanion, f).f(androidx.compose.foundation.layout.d_2.b), obj, v0.e_2.a(radius)), composer, 0);
            composer.p(true);
            // The text takes the bar color only when a limit state applies; in normal use it is
            // TextMuted, so a colored label appears only together with a warning or danger bar.
            long j = (trafficInfo.isNearLimit() || trafficInfo.isExhausted()) ? obj : AppColors.TextMuted();
            E1.m_2 fontFamily = VariableFonts.variableFamilyAlias;
            long spOrUnspecified = F.c_2.C(11);
            final long spOrUnspecified2 = F.c_2.C(14);
            // (i62 >> 3 & 14) moves str's slot (0x70) into the first slot of the text call, where
            // str is the first argument.
            C0.t0_2.b(str, null, j, spOrUnspecified, null, fontFamily, 0L, null, spOrUnspecified2, 0, false, 1, 0, null, composer, (i62 >> 3 & 14) | 3072, 3078, 121778);
            // This composer.p(true) is the second of two, one for each composer.c0() in this
            // function: the first closed the track box, this one closes the row.
            composer.p(true);
        }
        F0.v0_2 recomposeScopeImplT = composer.t();
        if (recomposeScopeImplT != null) {
            // ComposableInvoker2 receives the original i6, not the computed mask, together with
            // the three arguments.
            recomposeScopeImplT.d = new ComposableInvoker2(trafficInfo, str, modifier, i6, 0);
        }
    }

    /**
     * Clickable update card followed by a 10-unit gap, shown only when str is non-null; function0
     * is checked by I5.l_2.e under the name "onUpdate".
     */
    public static final void UpdateBanner(final String str, final H5.a_2 function0, F0.q_2 composer, final int i6) {
        int i62;
        I5.l_2.e(function0, "onUpdate");
        composer.a0(-1662795995);
        if ((i6 & 6) == 0) {
            i62 = (composer.g(str) ? 4 : 2) | i6;
        } else {
            i62 = i6;
        }
        if ((i6 & 48) == 0) {
            i62 |= composer.i(function0) ? 32 : 16;
        }
        // The body runs when the masked flags differ from 18 or composer.B() is false; this is the
        // same skip test as in the other functions written the other way round, with 19 keeping
        // bit 0 and the low bits of both slots.
        if ((i62 & 19) != 18 || !composer.B()) {
            // A null str composes nothing inside the body, yet the restart scope below is still
            // registered for this call.
            if (str != null) {
                // (i62 & 112) keeps onUpdate's slot in the same position, which is clickableCard's
                // onClick slot, and 384 marks the content slot. The content lambda is
                // VersionUpdateContent built from str and function0.
                clickableCard(AppColors.Highlight(), function0, N0.f_2.e(770087050, new VersionUpdateContent(str, function0, 0), composer), composer, (i62 & 112) | 384);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 10));
            }
        } else {
            composer.R();
        }
        F0.v0_2 recomposeScopeImplT = composer.t();
        if (recomposeScopeImplT != null) {
            recomposeScopeImplT.d = new ContentLambda(str, function0, i6, 2);
        }
    }

    /**
     * Warning card whose text depends on the whitelist network kind read from
     * VpnStateHolder.uOkStateFlow, followed by a 10-unit gap.
     */
    public static final void VpnModeStatus(final HomeActivity homeActivity, F0.q_2 composer, final int i6) {
        NetworkType networkType;
        composer.a0(-2059896778);
        // Only the activity is compared; the caller's changed is ORed in without checking whether
        // it already decided that slot.
        int i62 = (composer.i(homeActivity) ? 4 : 2) | i6;
        if ((i62 & 3) != 2 || !composer.B()) {
            WhitelistUiState whitelistUiState = (WhitelistUiState) F0.c_2.m(VpnStateHolder.uOkStateFlow, composer).getValue();
            // No state, or a state without a kind, means nothing to show: the function registers
            // ScreenLambda(..., 0) and returns before the card, so no spacer is emitted either.
            if (whitelistUiState == null || (networkType = whitelistUiState.kind) == null) {
                F0.v0_2 recomposeScopeImplT = composer.t();
                if (recomposeScopeImplT != null) {
                    recomposeScopeImplT.d = new ScreenLambda(homeActivity, i6, 0);
                }
                return;
            }
            // Ordinal 0 takes the "wl_on" text from AutoVpnManager's status, 1 a fixed message, 2
            // and 3 the "wl_no_lte" text; any other ordinal throws E3.b_2.
            int ordinal = networkType.ordinal();
            String strB;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        throw new E3.b_2();
                    }
                    strB = AutoVpnManager.INSTANCE.getStatus(homeActivity).getText("wl_no_lte");
                } else {
                    strB = "\u0418\u043d\u0442\u0435\u0440\u043d\u0435\u0442 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0432 \u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0435\u043d\u043d\u043e\u043c \u0440\u0435\u0436\u0438\u043c\u0435. \u0412\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u0441\u0435\u0440\u0432\u0435\u0440 \u0437\u0434\u0435\u0441\u044c \u043d\u0435 \u043e\u0442\u043a\u0440\u043e\u0435\u0442\u0441\u044f \u2014 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0441\u044f \u0447\u0435\u0440\u0435\u0437 LTE?";
                }
            } else {
                strB = AutoVpnManager.INSTANCE.getStatus(homeActivity).getText("wl_on");
            }
            // z, true only for NetworkType.MANUAL, decides both whether ActivityCallback(activity,
            // 4) becomes the card's click and what DeviceStatusContent is told.
            final boolean z = networkType == NetworkType.MANUAL;
            composer.Y(5004770);
            boolean changed = composer.i(homeActivity);
            Object remembered = composer.L();
            F0.X_2 empty = F0.l_2.a;
            // The activity callback is rebuilt whenever the activity instance changes or the slot
            // is empty.
            if (changed || remembered == empty) {
                remembered = new ActivityCallback(homeActivity, 4);
                composer.j0(remembered);
            }
            final H5.a_2 function0 = (H5.a_2) remembered;
            // The "wl_on_back" text is loaded once from LteHintLoader and kept in its slot; unlike
            // the callback above it is not reloaded when the activity instance changes.
            Object rememberedText = f.d_2.i(1849434622, composer, false);
            if (rememberedText == empty) {
                rememberedText = LteHintLoader.loadHintConfig(homeActivity).textFor("wl_on_back");
                composer.j0(rememberedText);
            }
            final String str = (String) rememberedText;
            composer.p(false);
            long color = AppColors.Warning();
            composer.Y(419145298);
            H5.a_2 function02;
            if (z) {
                function02 = function0;
            } else {
                // The card is only clickable in manual mode
                composer.Y(1849434622);
                // For every non-manual kind the card's click is a ValueProvider(16) created once
                // and then reused, the same type the other hint cards in this file pass as
                // onClick.
                Object rememberedNoOp = composer.L();
                if (rememberedNoOp == empty) {
                    rememberedNoOp = new ValueProvider(16);
                    composer.j0(rememberedNoOp);
                }
                function02 = (H5.a_2) rememberedNoOp;
                composer.p(false);
            }
            composer.p(false);
            // DeviceStatusContent receives the text, the kind, the back text, the manual flag and
            // the activity callback, whichever click the card itself got; 384 marks the content
            // slot of clickableCard as fixed.
            clickableCard(color, function02, N0.f_2.e(1474026781, new DeviceStatusContent(strB, networkType, str, z, function0), composer), composer, 384);
            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 10));
        } else {
            composer.R();
        }
        F0.v0_2 recomposeScopeImplT2 = composer.t();
        if (recomposeScopeImplT2 != null) {
            recomposeScopeImplT2.d = new ScreenLambda(homeActivity, i6, 1);
        }
    }

    // Converts to sp while capping the font scale at 1.25
    public static final long toLimitedSp(final float f, runtime.ComposerImpl composer) {
        composer.Y(-576439204);
        // density is read through composer.k(q1.i0_2.h) on each call, so the cap follows that
        // value as it changes.
        final float density = ((M1.c_2) composer.k(q1.i0_2.h)).q();
        // min(density, 1.25) / density is 1 whenever density is at most 1.25, so f passes through
        // unchanged; above that the result shrinks. Example: density 1.5 and f 14 give 1.25 × 14 /
        // 1.5 ≈ 11.67, and 11.67 × 1.5 = 17.5 = 14 × 1.25.
        long spOrUnspecified = F.c_2.M(Math.min(density, 1.25f) * f / density, 4294967296L);
        composer.p(false);
        return spOrUnspecified;
    }

    /**
     * Null input and input that parseInstant cannot read both give null. Otherwise the instant is
     * shown in the device's default zone with the "d MMMM" pattern in the Russian locale, so the
     * same instant can show a different day number in different zones.
     */
    public static final String formatDayMonth(String str) {
        Instant instantParseInstant;
        return (str == null || (instantParseInstant = parseInstant(str)) == null) ? null : DateTimeFormatter.ofPattern("d MMMM", new Locale("ru")).format(instantParseInstant.atZone(ZoneId.systemDefault()));
    }

    /**
     * Splits seconds with integer division. Example: 3725 gives 1 hour, (3725 % 3600) / 60 = 2
     * minutes and 3725 % 60 = 5 seconds, so "1:02:05"; 125 gives 0 hours and the short form
     * "02:05". Hours are not padded and not capped at 24, so 90000 gives "25:00:00".
     */
    public static final String formatDuration(long j) {
        long j2 = j / 3600;
        long j3 = 60;
        long j5 = (j % 3600) / j3;
        long j6 = j % j3;
        // Locale.US keeps ASCII digits whatever the device locale is; both branches use it.
        if (j2 > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j2), Long.valueOf(j5), Long.valueOf(j6)}, 3));
        }
        return String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j5), Long.valueOf(j6)}, 2));
    }

    /**
     * The unit is chosen from the value divided by 1,000,000. Example: 2,500,000 gives 2.5 and the
     * first form "%.1f" with its suffix; 640,000 gives 0.64, below 1, so 640000 / 1000 = 640 with
     * the second suffix ("%.0f", rounded). Exactly 1,000,000 already takes the first form, "1.0".
     */
    public static final String formatSpeed(long j) {
        double d = j / 1000000.0d;
        return d >= 1.0d ? String.format(Locale.US, "%.1f \u041c\u0411/\u0441", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1)) : String.format(Locale.US, "%.0f \u041a\u0411/\u0441", Arrays.copyOf(new Object[]{Double.valueOf(j / 1000.0d)}, 1));
    }

    // Tries an ISO instant, an offset date-time, a local date-time (UTC), then the date part alone (UTC)
    public static final Instant parseInstant(String str) {
        // The argument is checked by I5.l_2.e under the name "raw" first; the text then tried by
        // all four parsers is Q5.o_2.h1(str).toString().
        I5.l_2.e(str, "raw");
        String string = Q5.o_2.h1(str).toString();
        Object instant = null;
        Object objParse;
        // Each attempt catches Throwable and stores t5.a_2.b(e) in its place; a value of type
        // t5.l_2 is then turned into null, so a failed format moves on to the next one and no
        // parse exception leaves this method.
        try {
            objParse = Instant.parse(string);
        } catch (Throwable e) {
            objParse = t5.a_2.b(e);
        }
        if (objParse instanceof t5.l_2) {
            objParse = null;
        }
        Instant instant2 = (Instant) objParse;
        if (instant2 != null) {
            return instant2;
        }
        // The order matters: Instant.parse is tried first; text with an offset that it rejects
        // reaches OffsetDateTime; text without any zone reaches LocalDateTime and is read as UTC.
        Object instant3;
        try {
            instant3 = OffsetDateTime.parse(string).toInstant();
        } catch (Throwable e) {
            instant3 = t5.a_2.b(e);
        }
        if (instant3 instanceof t5.l_2) {
            instant3 = null;
        }
        Instant instant4 = (Instant) instant3;
        if (instant4 != null) {
            return instant4;
        }
        Object instant5;
        try {
            instant5 = LocalDateTime.parse(string).atZone(ZoneOffset.UTC).toInstant();
        } catch (Throwable e) {
            instant5 = t5.a_2.b(e);
        }
        if (instant5 instanceof t5.l_2) {
            instant5 = null;
        }
        Instant instant6 = (Instant) instant5;
        if (instant6 != null) {
            return instant6;
        }
        // The last attempt parses Q5.o_2.g1(string, 10) as a LocalDate at start of day in UTC; if
        // that fails too, instant stays null and the method returns null.
        Object instant7;
        try {
            instant7 = LocalDate.parse(Q5.o_2.g1(string, 10)).atStartOfDay(ZoneOffset.UTC).toInstant();
        } catch (Throwable e) {
            instant7 = t5.a_2.b(e);
        }
        if (!(instant7 instanceof t5.l_2)) {
            instant = instant7;
        }
        return (Instant) instant;
    }

    public static final String formatDays(int i6) {
        // CommonUtils.pluralForm receives the count and three word forms; the chosen form follows
        // the number after a single space.
        return i6 + " " + CommonUtils.pluralForm(i6, "\u0434\u0435\u043d\u044c", "\u0434\u043d\u044f", "\u0434\u043d\u0435\u0439");
    }

    /**
     * Time left until endDate as whole days, hours or minutes, or null when endDate cannot be
     * parsed; now is passed in by the caller, so the result is fixed for that instant.
     */
    public static final String remainingTime(String str, Instant instant) {
        I5.l_2.e(str, "endDate");
        I5.l_2.e(instant, "now");
        Instant instantParseInstant = parseInstant(str);
        if (instantParseInstant == null) {
            return null;
        }
        // ChronoUnit.MINUTES.between truncates, so 59 seconds left counts as 0 minutes; an end
        // already past gives a negative count, which is clamped to 0 next.
        long minutes = ChronoUnit.MINUTES.between(instant, instantParseInstant);
        if (minutes < 0) {
            minutes = 0;
        }
        // Thresholds worked through: 3000 minutes is at least 1440, so formatDays(3000 / 1440 =
        // 2); 90 gives 90 / 60 = 1 followed by the hour suffix; 45 gives 45 with the minute
        // suffix; a passed end gives 0 with the minute suffix. Only whole units count: 2879
        // minutes still shows 1 day.
        return minutes >= 1440 ? formatDays((int) (minutes / 1440)) : minutes >= 60 ? (minutes / 60) + " \u0447" : minutes + " \u043c\u0438\u043d";
    }



    /**
     * Subscription status block with four outcomes, checked in order: a non-null third argument
     * replaces everything with one line; an active trial for a non-close role without a ban or
     * trial restriction shows the trial banner; a non-close "manage" role shows nothing;
     * everything else shows a status line, plus a login link for close roles when onLogin is
     * given.
     */
    public static final void SubscriptionStatus(AccessRole role, H5.a_2 onClick, String loginLabel, SubscriptionInfo info,
            H5.a_2 onSubscribe, TrafficInfo traffic, H5.a_2 onLogin, boolean compact, F0.q_2 composer, int i, int i2) {
        String statusText = "Проверяем доступ…";
        AccessState accessState = AccessState.None;
        AccessState limit = AccessState.Limit;
        composer.a0(274041123);
        // i2 marks omitted arguments with one bit per parameter (1, 2, 4, up to 128). An omitted
        // argument's slot gets both low bits (6, 48, 384 and so on) so it counts as fixed, and its
        // default is assigned below; only arguments actually given are compared.
        int i3 = (i2 & 1) != 0 ? i | 6 : (i & 6) == 0 ? i | (composer.g(role) ? 4 : 2) : i;
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.i(onClick) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.g(loginLabel) ? 256 : 128;
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer.g(info) ? 2048 : 1024;
        }
        int i7 = i2 & 16;
        if (i7 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composer.i(onSubscribe) ? 16384 : 8192;
        }
        int i8 = i2 & 32;
        if (i8 != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= composer.g(traffic) ? 131072 : 65536;
        }
        int i9 = i2 & 64;
        if (i9 != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= composer.i(onLogin) ? 1048576 : 524288;
        }
        int i10 = i2 & 128;
        if (i10 != 0) {
            i3 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i3 |= composer.h(compact) ? 8388608 : 4194304;
        }
        // 4793491 (0x492493) is bit 0 plus the low bit of all eight slots; equality with 4793490
        // means every slot reports unchanged or fixed and no force bit was passed.
        if ((i3 & 4793491) == 4793490 && composer.B()) {
            composer.R();
        } else {
            F0.X_2 empty = F0.l_2.a;
            // Default callbacks are created only when the stored value equals the empty marker.
            // Later passes then get back the same ValueProvider(16) instance instead of a new
            // one.
            if (i4 != 0) {
                composer.Y(1849434622);
                Object rememberedValue = composer.L();
                if (rememberedValue == empty) {
                    rememberedValue = new ValueProvider(16);
                    composer.j0(rememberedValue);
                }
                onClick = (H5.a_2) rememberedValue;
                composer.p(false);
            }
            // The nullable defaults are plain values assigned on each pass and need no slots; only
            // the two callback defaults are remembered.
            if (i5 != 0) {
                loginLabel = null;
            }
            if (i6 != 0) {
                info = null;
            }
            if (i7 != 0) {
                composer.Y(1849434622);
                Object rememberedValue2 = composer.L();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new ValueProvider(16);
                    composer.j0(rememberedValue2);
                }
                onSubscribe = (H5.a_2) rememberedValue2;
                composer.p(false);
            }
            if (i8 != 0) {
                traffic = null;
            }
            if (i9 != 0) {
                onLogin = null;
            }
            if (i10 != 0) {
                compact = false;
            }
            composer.Y(1360535917);
            R0.g_2 startCenter = R0.c_2.g0;
            R0.p_2 base = R0.m_2.a;
            // A given message replaces the whole status block
            if (loginLabel != null) {
                // The single-message row is full width with a shield icon tinted ivoryWhite,
                // followed by the message text given a weight of 1 so it takes the remaining width
                // of the row.
                R0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.d_2.c(base, 1.0F), 20, 4);
                float spacing = 8;
                R0.p_2 bodyM = androidx.compose.foundation.layout.a_2.j(rowModifier, spacing, spacing);
                p0.K_2 arrangement = p0.i.a;
                p0.d0_2 bodyPolicy = p0.c0_2.a(new p0.f_2(spacing), startCenter, composer, 54);
                int ck = composer.P;
                F0.p0_2 bodyLocals = composer.m();
                R0.p_2 bodyMod = R0.a_2.c(composer, bodyM);
                p1.k_2.U.getClass();
                p1.i bodyFactory = p1.j_2.b;
                composer.c0();
                if (composer.O_3) {
                    composer.l(bodyFactory);
                } else {
                    composer.m0();
                }
                F0.c_2.z(composer, p1.j_2.f, bodyPolicy);
                F0.c_2.z(composer, p1.j_2.e, bodyLocals);
                p1.h_2 bodyReuse = p1.j_2.g;
                if (composer.O_3 || !I5.l_2.a(composer.L(), ck)) {
                    f.d_2.t(ck, composer, ck, bodyReuse);
                }
                F0.c_2.z(composer, p1.j_2.d, bodyMod);

                IconSet infoIcon = IconSet.Shield;
                long infoIconTint = ThemeColors2.ivoryWhite;
                AppSupport.renderIcon(infoIcon, infoIconTint, androidx.compose.foundation.layout.d_2.i(base, 16), 0.0F,
                        composer, 390, 8);

                E1.m_2 infoFont = VariableFonts.variableFamilyAlias;
                long infoSize = F.c_2.C(12);
                long infoLine = F.c_2.C(17);
                if (!(1.0F > 0.0)) {
                    q0.a_2.a("invalid weight; must be greater than zero");
                }
                // (i3 >> 6 & 14) moves the third argument's slot (0x380) into the first slot of
                // the text call, where that argument is the text.
                C0.t0_2.b(loginLabel, new LayoutWeightElement(1.0F, true), infoIconTint, infoSize, null, infoFont, 0L,
                        null, infoLine, 0, false, 0, 0, null, composer, (i3 >> 6 & 14) | 3072, 6, 129968);
                composer.p(true);
                composer.p(false);

                // Early exit: restart variant 0 is registered and the method returns, so none of
                // the later checks run while a message is given.
                F0.v0_2 tail = composer.t();
                if (tail != null) tail.d = new SubscriptionScreenContent(role, onClick, loginLabel, info, onSubscribe, traffic, onLogin, compact, i, i2, 0);
                return;
            }
            composer.p(false);

            composer.Y(1360561312);
            // Trial banner with remaining time and traffic usage
            if ((role == null || !role.isCloseRole()) && info != null && info.isTrial && info.isActive) {
                RestrictionInfo ri = info.restriction;
                AccessState accessState2;
                // Restriction classification: no restriction or no reason gives None; the reason
                // is tested against "abuse_limit" first for Limit, then against "abuse_" for Ban,
                // and any other reason gives Trial. Testing the longer text first means a reason
                // that matches both is classed as Limit.
                if (ri != null) {
                    String reason = ri.reason;
                    if (reason != null) {
                        if (Q5.v_2.A0(reason, "abuse_limit", false)) {
                            accessState2 = limit;
                        } else if (Q5.v_2.A0(reason, "abuse_", false)) {
                            accessState2 = AccessState.Ban;
                        } else {
                            accessState2 = AccessState.Trial;
                        }
                    } else {
                        accessState2 = accessState;
                    }
                } else {
                    accessState2 = accessState;
                }

                // Only None and Limit show the banner; Ban and Trial skip it and fall through to
                // the role checks and the generic status line.
                if (accessState2 == accessState || accessState2 == limit) {
                    String end = info.endDate;
                    if (end != null) {
                        Instant now = Instant.now();
                        // remainingTime returns null for an end date it cannot read, which selects
                        // the shorter banner text without a time.
                        end = remainingTime(end, now);
                    } else {
                        end = null;
                    }

                    String seg;
                    if (end != null) {
                        seg = "Пробный · осталось ".concat(end);
                    } else {
                        seg = "Пробный период";
                    }
                    String trialLine = seg;

                    String trialSub;
                    // The traffic line joins the formatted used and total amounts around a fixed
                    // separator; the used amount is first rewritten with Q5.o_2.U0 only when
                    // Q5.v_2.s0 holds for both amounts with the same unit text.
                    if (traffic != null) {
                        X5.U_2 state = TrafficUtils.trafficLiveData;
                        String total = TrafficUtils.formatBytes(traffic.totalBytes);
                        String used = TrafficUtils.formatBytes(traffic.usedBytes);
                        trialSub = A.f_2.k(Q5.v_2.s0(used, " ГБ") && Q5.v_2.s0(total, " ГБ")
                                ? Q5.o_2.U0(used, " ГБ") : used, " из ", total);
                    } else {
                        trialSub = null;
                    }

                    R0.p_2 bodyM = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.d_2.c(base, 1.0F), 20, 4);
                    R0.p_2 content;
                    // Compact mode keeps the plain base modifier, so the joined description and
                    // onSubscribe are attached through l4.b_2.J only in the full layout.
                    if (compact) {
                        content = base;
                    } else {
                        // The description combines trialLine and trialSub with ". " separators and
                        // appends a fixed closing text; it is passed to l4.b_2.J together with
                        // onSubscribe.
                        String desc = A.f_2.j(u5.n_2.G0(u5.l_2.s0(new String[]{trialLine, trialSub}), ". ", null, null, null, 62),
                                ". Оформить подписку");
                        content = l4.b_2.J(base, false, desc, 0, null, null, onSubscribe, 29);
                    }
                    R0.p_2 contentMod = bodyM.f(content);
                    float spacing = 8;
                    R0.p_2 bodyMod = androidx.compose.foundation.layout.a_2.j(contentMod, spacing, spacing);

                    p0.K_2 arrangement = p0.i.a;
                    p0.s_2 bodyPolicy = p0.r_2.a(new p0.f_2(6), R0.c_2.i0, composer, 6);
                    int ck2 = composer.P;
                    F0.p0_2 bodyLocals = composer.m();
                    R0.p_2 bodyFinal = R0.a_2.c(composer, bodyMod);
                    p1.k_2.U.getClass();
                    p1.i bodyFactory = p1.j_2.b;
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(bodyFactory);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, p1.j_2.f, bodyPolicy);
                    F0.c_2.z(composer, p1.j_2.e, bodyLocals);
                    p1.h_2 ck2Reuse = p1.j_2.g;
                    if (composer.O_3 || !I5.l_2.a(composer.L(), ck2)) {
                        f.d_2.t(ck2, composer, ck2, ck2Reuse);
                    }
                    F0.c_2.z(composer, p1.j_2.d, bodyFinal);

                    // The header row is built by SubscribeStatusRow from compact and trialLine,
                    // inside the column set up above.
                    p0.b_2.b(null, p0.i.e, new p0.f_2(2), null, 0, 0,
                        N0.f_2.e(1658072400, new SubscribeStatusRow(compact, trialLine), composer), composer, 1573296, 57);

                    composer.Y(1906973048);
                    if (traffic != null && trialSub != null) {
                        R0.p_2 rmod = androidx.compose.foundation.layout.a_2.m(base, 24, 0.0F, 0.0F, 0.0F, 14);
                        // i3 >> 15 & 14 takes traffic's slot (0x70000) to UsageRow's first slot,
                        // and 0x180 marks the modifier slot, since that modifier is built here
                        // from fixed values.
                        int tsop = 0x180 | ((i3 >> 15) & 14);
                        UsageRow(traffic, trialSub, rmod, composer, tsop);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);

                    // Restart variant 1 is registered at the trial-banner exit.
                    F0.v0_2 tail = composer.t();
                    if (tail != null) tail.d = new SubscriptionScreenContent(role, onClick, loginLabel, info, onSubscribe, traffic, onLogin, compact, i, i2, 1);
                    return;
                }
            }

            composer.p(false);
            // Managing roles that are not limited show nothing here
            if (I5.l_2.a(role != null ? role.role : null, "manage") && !role.isCloseRole()) {
                // Restart variant 2: nothing is drawn for such roles. role cannot be null at this
                // point, because the guard above turns a null role into a null name that does not
                // compare equal to "manage".
                F0.v0_2 tail = composer.t();
                if (tail != null) tail.d = new SubscriptionScreenContent(role, onClick, loginLabel, info, onSubscribe, traffic, onLogin, compact, i, i2, 2);
                return;
            }

            // Owner fallback: a null name, or one for which Q5.o_2.N0 holds, is replaced by a
            // fixed word, so the message always ends with a name.
            if (role != null && role.isCloseRole()) {
                String owner = role.ownerName;
                if (owner == null || Q5.o_2.N0(owner)) {
                    owner = "владелец";
                }
                statusText = "Только VPN. Подпиской управляет ".concat(owner);
            }
            R0.p_2 teal = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            float horizontal = 20;
            float vertical = 4;
            // The whole status row is wrapped with l4.b_2.J carrying statusText and onClick;
            // renderHomeGate passes onAllowVpn in that position, so that action belongs to this
            // row.
            R0.p_2 labelMod = l4.b_2.J(androidx.compose.foundation.layout.a_2.j(teal, horizontal, vertical), false,
                    statusText, 0, null, null, onClick, 29);
            float spacing = 8;
            R0.p_2 bodyM = androidx.compose.foundation.layout.a_2.j(labelMod, spacing, spacing);
            p0.K_2 arrangement = p0.i.a;
            p0.d0_2 bodyPolicy2 = p0.c0_2.a(new p0.f_2(spacing), startCenter, composer, 54);
            int ck3 = composer.P;
            F0.p0_2 bodyLocals = composer.m();
            R0.p_2 bodyMod = R0.a_2.c(composer, bodyM);
            p1.k_2.U.getClass();
            p1.i bodyFactory = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(bodyFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, bodyPolicy2);
            F0.c_2.z(composer, p1.j_2.e, bodyLocals);
            p1.h_2 reuse = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), ck3)) {
                f.d_2.t(ck3, composer, ck3, reuse);
            }
            F0.c_2.z(composer, p1.j_2.d, bodyMod);

            IconSet shield = IconSet.Shield;
            long warmSand = ThemeColors2.warmSand;
            AppSupport.renderIcon(shield, warmSand, androidx.compose.foundation.layout.d_2.i(base, 16), 0.0F, composer, 390, 8);

            long icoColor = ThemeColors2.accentColor;
            E1.m_2 boldFont = VariableFonts.variableFamilyAlias;
            long tsSize = F.c_2.C(12);
            long lhSize = F.c_2.C(17);
            if (!(1.0F > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement iconBodyMod = new LayoutWeightElement(1.0F, true);
            // The icon is tinted warmSand but the text uses accentColor; the flag 3072 marks the
            // fourth slot, where tsSize sits, as fixed, since statusText is not a parameter of
            // this function.
            C0.t0_2.b(statusText, iconBodyMod, icoColor, tsSize, null, boldFont, 0L, null, lhSize, 0, false, 0, 0, null, composer, 3072, 6, 129968);
            composer.p(true);

            // Members without their own account get a sign-in link
            if (role != null && role.isCloseRole() && onLogin != null) {
                long ts3 = F.c_2.C(12);
                long lh3 = F.c_2.C(17);
                E1.u_2 loginWeight = E1.u_2.c0;
                R0.p_2 loginMod = androidx.compose.foundation.layout.a_2.m(base, 44, 0.0F, horizontal, vertical, 2);

                composer.Y(5004770);
                // (i3 & 3670016) == 1048576 means onLogin's slot (0x380000) reports a change;
                // LazyProvider(onLogin, 11) is rebuilt only then or when its slot is empty.
                boolean insert = (i3 & 3670016) == 1048576;
                Object rv2 = composer.L();
                if (insert || rv2 == empty) {
                    rv2 = new LazyProvider(onLogin, 11);
                    composer.j0(rv2);
                }
                H5.a_2 loginClick = (H5.a_2) rv2;
                composer.p(false);

                // The link modifier starts from padding 44 and the row's horizontal and vertical
                // values, is wrapped by l4.b_2.J with the remembered handler, and then by the
                // layout helper with spacing and 6.
                R0.p_2 safePad = androidx.compose.foundation.layout.a_2.j(
                        l4.b_2.J(loginMod, false, null, 0, null, null, loginClick, 31), spacing, 6);
                C0.t0_2.b("Войти в аккаунт, чтобы управлять подпиской", safePad, warmSand, ts3, loginWeight, boldFont, 0L, null, lh3, 0, false, 0, 0, null, composer, 199686, 6, 129936);
            }
        }
        F0.v0_2 tail = composer.t();
        // Variant 3 is registered on the normal path, which includes the case where the body was
        // skipped.
        if (tail != null) tail.d = new SubscriptionScreenContent(role, onClick, loginLabel, info, onSubscribe, traffic, onLogin, compact, i, i2, 3);
    }

    /**
     * Full-width padded block whose only content is ComposeBlock built from onOpenCabinet and
     * connection; connection is compared by ordinal, onOpenCabinet by instance.
     */
    public static final void AccessActionButton(ConnectionStatus connection, H5.a_2 onOpenCabinet, F0.q_2 composer, int i) {
        composer.a0(1061928881);
        int i2 = (i & 6) == 0 ? i | (composer.e(connection.ordinal()) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            i2 |= composer.i(onOpenCabinet) ? 32 : 16;
        }
        // 19 (0x13) keeps bit 0 and the two slots' low bits; 18 means both arguments are
        // unchanged.
        if ((i2 & 19) == 18 && composer.B()) {
            composer.R();
        } else {
            p0.d_2 bodyP = p0.i.e;
            p0.f_2 bodyS = new p0.f_2(8);
            p0.b_2.b(androidx.compose.foundation.layout.a_2.j(p0.b_2.m(androidx.compose.foundation.layout.d_2.c(R0.m_2.a,
                    1.0F)), 20, 10), bodyP, bodyS, null, 0, 0,
                    N0.f_2.e(365016726, new ComposeBlock(2, onOpenCabinet, connection), composer), composer, 1573296, 56);
        }
        F0.v0_2 tail = composer.t();
        if (tail != null) tail.d = new ContentLambda(connection, onOpenCabinet, i, 1);
    }

    /**
     * Gradient tile with the Zap icon built from fixed values; i is its only input, so the body is
     * skipped only when i is 0 and composer.B() holds.
     */
    public static final void ZapIcon(int i, F0.q_2 composer) {
        composer.a0(2008349886);
        if (i == 0 && composer.B()) {
            composer.R();
        } else {
            R0.h_2 center = R0.c_2.a0;
            R0.m_2 outerMod = R0.m_2.a;
            R0.p_2 ret = androidx.compose.foundation.layout.d_2.i(outerMod, 34);
            Y0.p_2[] brushes = new Y0.p_2[2];
            long color2a = Y0.l_2.c(4282199930L);
            brushes[0] = new Y0.p_2(color2a);
            long color2b = Y0.l_2.c(4280165200L);
            brushes[1] = new Y0.p_2(color2b);
            R0.p_2 combined = androidx.compose.foundation.a_2.b(ret, x4.d_2.x(u5.o_2.h0(brushes), 0.0F, 0.0F, 14),
                    v0.e_2.a(11), 4);

            n1.H_2 bodyPolicy = p0.n_2.d(center, false);
            int compoundKeyHash = composer.P;
            F0.p0_2 localMap = composer.m();
            R0.p_2 bodyMod = R0.a_2.c(composer, combined);
            p1.k_2.U.getClass();
            p1.i factory = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, bodyPolicy);
            F0.c_2.z(composer, p1.j_2.e, localMap);
            p1.h_2 reuse = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), compoundKeyHash)) {
                f.d_2.t(compoundKeyHash, composer, compoundKeyHash, reuse);
            }
            F0.c_2.z(composer, p1.j_2.d, bodyMod);

            AppSupport.renderIcon(IconSet.Zap, ThemeColors2.headerBrush, androidx.compose.foundation.layout.d_2.i(outerMod, 17), 0.0F, composer, 0x186, 8);
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ZapIconLambda(i, 12);
        }
    }

    public static final void CabinetButton(H5.a_2 onClick, F0.q_2 composer, int i) {
        composer.a0(-286342821);
        int flags = i | (composer.i(onClick) ? 4 : 2);
        if ((flags & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            String label = "Кабинет";
            IconSet icon = IconSet.UserRound;
            String cd = "Открыть кабинет";
            // 438 (0x1b6) sets both low bits in the first three slots, marking the fixed label,
            // icon and description; (flags << 9) & 7168 moves onClick's slot from 0xe to 0x1c00,
            // ActionChip's fourth slot.
            ActionChip(label, icon, cd, onClick, composer, 438 | ((flags << 9) & 7168));
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionDispatcher(i, 2, onClick);
        }
    }

    /**
     * Wraps header, body, actions and snackbar blocks in a container given
     * androidx.compose.foundation.layout.d_2.c; its single content lambda, LoginLayoutLambda,
     * receives all six arguments.
     */
    public static final void AccessScaffold(ConnectionStatus selectedMode, H5.a_2 onModeChange, N0.e_2 header, N0.e_2 body, N0.e_2 actions, N0.e_2 snackbar, F0.q_2 composer, int i) {
        composer.a0(1188744165);
        int i2 = (i & 6) == 0 ? i | (composer.e(selectedMode.ordinal()) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            i2 |= composer.i(onModeChange) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(header) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.i(body) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.i(actions) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.i(snackbar) ? 131072 : 65536;
        }
        // 74899 (0x12493) covers bit 0 and the six slots; 74898 means all six arguments are
        // unchanged.
        if ((i2 & 74899) == 74898 && composer.B()) {
            composer.R();
        } else {
            p0.b_2.a(androidx.compose.foundation.layout.d_2.c, null,
                    N0.f_2.e(2053261391, new LoginLayoutLambda(snackbar, selectedMode, onModeChange, header, actions, body), composer),
                    composer, 3078);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScaffoldLambda(selectedMode, onModeChange, header, body, actions, snackbar, i);
        }
    }


    /**
     * Gate screen: an animated panel chosen by subscription status takes the remaining height, the
     * subscription status block sits under it, and a VIP row is added when the status is None and
     * a VIP status survives the filter below.
     */
    public static final void renderHomeGate(HomeActivity activity, Function0 onOpenServers, Function0 onSubscribe,
            Function0 onAllowVpn, Function0 onLogin, F0.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onOpenServers, "onOpenServers");
        composer.a0(-2128919996);
        // All five arguments are compared, giving slots 0xe to 0xe000; the 0x2493 test against
        // 9362 covers them.
        int dirty = changed | (composer.i(activity) ? 4 : 2) | (composer.i(onOpenServers) ? 32 : 16)
                | (composer.i(onSubscribe) ? 256 : 128) | (composer.i(onAllowVpn) ? 2048 : 1024)
                | (composer.i(onLogin) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.R();
        } else {
            F0.X_2 empty = F0.l_2.a;
            F0.Y0_2 accessRoleState = F0.c_2.m(activity.accessRole, composer);
            // The gate's purchase options load once the access role is known (CheckTrialCoroutine, keyed on the role).
            F0.c_2.f(composer, new CheckTrialCoroutine(activity, (F0.c0_2) accessRoleState, null), accessRoleState.getValue());
            F0.Y0_2 vpnPermissionState = F0.c_2.m(activity.vpnPermission, composer);
            F0.Y0_2 notificationPermissionState = F0.c_2.m(activity.notificationPermission, composer);
            F0.Y0_2 subscriptionState = F0.c_2.m(activity.subscription, composer);
            F0.Y0_2 hasConnectionState = F0.c_2.m(activity.hasConnection, composer);
            F0.Y0_2 isActiveState = F0.c_2.m(activity.isActive, composer);
            F0.Y0_2 vpnRunningState = F0.c_2.m(activity.isVpnRunning, composer);
            F0.Y0_2 clientIdState = F0.c_2.m(activity.clientId, composer);
            X5.U_2 trafficScope = TrafficUtils.trafficLiveData;
            F0.Y0_2 trafficState = F0.c_2.m(TrafficUtils.observeTraffic(activity), composer);
            // TrafficUtils.fromSubscription merges the subscription with the live traffic flow;
            // the result may be null, and the limit check below treats null as not limited.
            TrafficInfo trafficInfo = TrafficUtils.fromSubscription((SubscriptionInfo) subscriptionState.getValue(),
                    (TrafficInfo) trafficState.getValue());
            VipStatus vipStatus = (VipStatus) F0.c_2.m(activity.vipStatus, composer).getValue();
            // VIP client info is hidden for privileged roles and once a client id is known
            if (vipStatus != null) {
                AccessRole role = (AccessRole) accessRoleState.getValue();
                if (role != null && role.isCloseRole() || (String) clientIdState.getValue() != null) {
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
            // Only an exhausted quota counts as a limit here; near-limit does not change the
            // status.
            if (trafficInfo != null && trafficInfo.isExhausted()) {
                trafficLimited = true;
            } else {
                trafficLimited = false;
            }
            // AppInfo.resolveStatus reduces subscription, connection, running, active and limit
            // flags to one status, which keys the animated panel and gates the VIP row.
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
                app.compose.ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            F0.c_2.z(composer, p1.j_2.d, columnModifier);
            if (!(1.0F > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            // The animated panel gets weight 1, so the subscription block below keeps its own
            // height and the panel takes the rest of the column.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            composer.Y(1849434622);
            Object rememberedSpec = composer.L();
            if (rememberedSpec == empty) {
                rememberedSpec = new TransitionSpecs(28);
                composer.j0(rememberedSpec);
            }
            Function1 transitionSpec = (Function1) rememberedSpec;
            composer.p(false);
            VipStatus shownVipStatus;
            // shownVipStatus is assigned inside the call's argument list, so the value handed to
            // HomeGateContent and the one tested for the VIP row below are the same.
            androidx.compose.animation.a_2.b(status, weight, transitionSpec, null, "homeGate", null,
                    N0.f_2.e(443664075, new HomeGateContent(shownVipStatus = vipStatus, activity, onAllowVpn,
                            onOpenServers, onSubscribe, onLogin, 0), composer), composer, 1597824, 40);
            AccessRole currentRole = (AccessRole) accessRoleState.getValue();
            String clientId = (String) clientIdState.getValue();
            SubscriptionInfo currentSubscription = (SubscriptionInfo) subscriptionState.getValue();
            composer.Y(5004770);
            boolean activityChanged = composer.i(activity);
            Object rememberedSubscribe = composer.L();
            // Rebuilt whenever activity changes, so the subscribe action never keeps an earlier
            // activity. The login action below follows the same rule.
            if (activityChanged || rememberedSubscribe == empty) {
                rememberedSubscribe = new HomeActionHandler(activity, 2);
                composer.j0(rememberedSubscribe);
            }
            Function0 subscribeAction = (Function0) rememberedSubscribe;
            // The login handler is kept in a second slot and rebuilt under the same
            // activity-change rule as the subscribe handler.
            boolean activityChangedAgain = app.compose.ComposeHelpers.endGroupAndStartChanged(5004770, composer, activity, false);
            Object rememberedLogin = composer.L();
            if (activityChangedAgain || rememberedLogin == empty) {
                rememberedLogin = new HomeActionHandler(activity, 3);
                composer.j0(rememberedLogin);
            }
            Function0 loginAction = (Function0) rememberedLogin;
            composer.p(false);
            // Positional mapping into SubscriptionStatus: onAllowVpn becomes its onClick, clientId
            // its third argument, and the activity-bound handlers its subscribe and login
            // callbacks; the onSubscribe and onLogin parameters only reach HomeGateContent. dirty
            // >> 6 & 0x70 moves onAllowVpn's slot (0x1c00) to 0x70, and the final 0 means no
            // argument was omitted.
            SubscriptionStatus(currentRole, (H5.a_2) onAllowVpn::invoke, clientId, currentSubscription, (H5.a_2) subscribeAction::invoke, trafficInfo, (H5.a_2) loginAction::invoke,
                    (Boolean) F0.c_2.m(new X5.D_2(DebugSettings.showDebugSwitch), composer).getValue(), composer,
                    dirty >> 6 & 0x70, 0);
            composer.Y(-559924850);
            // The VIP row needs a VIP status that passed the role and client-id filter and a
            // status equal to SubscriptionStatus.None.
            if (shownVipStatus != null && status == SubscriptionStatus.None) {
                VipScreens.vipStatusRow(shownVipStatus, composer, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new HomeGateRestart(activity, onOpenServers, onSubscribe, onAllowVpn, onLogin, changed, 1);
        }
    }

    /**
     * The TV home's call to action: a button with title and subtitle that runs onConnectClick,
     * then the selected server (left out while it is empty) and the hint under it (left out when
     * null).
     */
    public static final void HomeCtaRow(String title, String subtitle, String server, String hint, H5.a_2 onConnectClick,
            F0.q_2 composer, int changed) {
        // No change flags are computed, so this function never skips and its body runs on every
        // recomposition.
        composer.a0(-1020771946);
        R0.m_2 base = R0.m_2.a;
        // The button column gets lightAmber under an 18-radius shape and onConnectClick as its
        // click; only title and subtitle are emitted inside it.
        R0.p_2 buttonModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.c(base, ThemeColors2.lightAmber,
                v0.e_2.a(18)), true, null, null, onConnectClick, 6);
        p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
        int keyHash = composer.P;
        F0.p0_2 localMap = composer.m();
        R0.p_2 materialized = R0.a_2.c(composer, buttonModifier);
        composer.c0();
        if (composer.O_3) {
            composer.l(p1.j_2.b);
        } else {
            composer.m0();
        }
        F0.c_2.z(composer, p1.j_2.f, columnPolicy);
        F0.c_2.z(composer, p1.j_2.e, localMap);
        if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
            f.d_2.t(keyHash, composer, keyHash, p1.j_2.g);
        }
        F0.c_2.z(composer, p1.j_2.d, materialized);
        C0.t0_2.b(title, null, 0L, F.c_2.C(17), E1.u_2.d0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
        C0.t0_2.b(subtitle, null, 0L, F.c_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        composer.p(true);
        // Server and hint texts come after the composer.p(true) that pairs with the button's
        // composer.c0(), so they sit outside the tappable column.
        composer.Y(-1020770301);
        // An empty server string is treated like null; the hint has no such check, so an empty
        // hint still emits an empty text.
        if (server != null && server.length() > 0) {
            C0.t0_2.b(server, null, ThemeColors2.mutedTeal, F.c_2.C(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        composer.p(false);
        composer.Y(-1020769852);
        if (hint != null) {
            C0.t0_2.b(hint, null, ThemeColors2.lightAmber, F.c_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        composer.p(false);
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (c, flags) -> {
                // The restart lambda passes F0.c_2.B(changed | 1) instead of the raw value.
                HomeCtaRow(title, subtitle, server, hint, onConnectClick, (F0.q_2) c, F0.c_2.B(changed | 1));
                return t5.z_2.a;
            };
        }
    }

    public static final void renderConnectButton(ConnectionStatus status, Function0 onClick, F0.q_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.a0(-1666706045);
        // status is compared by ordinal and onClick by instance; the 0x13 test against 18 needs
        // both unchanged.
        int dirty = changed | (composer.e(status.ordinal()) ? 4 : 2) | (composer.i(onClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            composer.Y(1849434622);
            Object rememberedSource = composer.L();
            F0.X_2 empty = F0.l_2.a;
            // The interaction source is created once and shared: the press-scale state reads it
            // here and the clickable further down uses it, so presses on that clickable are what
            // the scale follows.
            if (rememberedSource == empty) {
                rememberedSource = new n0.k_2();
                composer.j0(rememberedSource);
            }
            n0.k_2 interactionSource = (n0.k_2) rememberedSource;
            composer.p(false);
            // The scale target is 0.97 while the O.g_2.k state of the interaction source is true
            // and 1.0 otherwise; j0.f_2.b animates between them under the label "press".
            F0.Y0_2 pressScale = j0.f_2.b(
                    ((Boolean) O.g_2.k(interactionSource, composer, 6).getValue()).booleanValue() ? 0.97F : 1.0F,
                    j0.c_2.o(0.6F, 900.0F, null, 4), "press", composer, 3120);
            // The glow target is 1.0 only for ConnectionStatus.Off and 0 for every other state,
            // animated under the label "glow".
            F0.Y0_2 glowAlpha = j0.f_2.b(status == ConnectionStatus.Off ? 1.0F : 0.0F, j0.c_2.p(320, 0, null, 6),
                    "glow", composer, 3120);
            f1.a_2 haptics = (f1.a_2) composer.k(q1.i0_2.l);
            int ordinal = status.ordinal();
            // Label by ordinal: 1 selects the third text, 3 the second, and every other ordinal
            // the first.
            String label = ordinal != 1
                    ? ordinal != 3 ? "\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c VPN"
                    : "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c VPN"
                    : "\u041e\u0442\u043c\u0435\u043d\u0430";
            v0.d_2 shape = v0.e_2.a(18);
            R0.h_2 center = R0.c_2.a0;
            R0.m_2 modifier = R0.m_2.a;
            // The outer box modifier passes the current pressScale value to u6.d_2.f0, and the
            // glow and the button are both children of that box.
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
                app.compose.ComposeHelpers.updateCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, outerMaterialized);
            composer.Y(-1939214262);
            // Soft glow behind the button, skipped when reduced motion is on
            if (!app.motion.ReduceMotionKt.reduceMotionEnabled(composer, 0)) {
                R0.p_2 glowModifier = a.a_2.j(androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), 64), 0.0F, 8, 1),
                        ((Number) glowAlpha.getValue()).floatValue());
                Y0.p_2[] glowColors = new Y0.p_2[2];
                long glowStart = Y0.p_2.b(0.32F, ThemeColors2.glow);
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
            // Border by ordinal, with the same split as the label: 1 uses CancelBorder, 3 a color
            // from Y0.l_2.b with a fixed number, others ConnectedBorder; all are 1.5 wide with the
            // 18 shape.
            R0.p_2 borderedModifier = buttonSize.f(borderOrdinal != 1
                    ? borderOrdinal != 3 ? AppInfo.border(modifier, (float) 1.5, ThemeColors2.ConnectedBorder, shape)
                    : AppInfo.border(modifier, (float) 1.5, Y0.l_2.b(950504442), shape)
                    : AppInfo.border(modifier, (float) 1.5, ThemeColors2.CancelBorder, shape));
            x1.f_2 role = new x1.f_2(0);
            composer.Y(-1633490746);
            // The click is rebuilt when the haptics instance changes or onClick's slot reports a
            // change ((dirty & 0x70) == 32); ChainedAction(haptics, onClick, 1) holds both.
            boolean clickChanged = composer.i(haptics) | (dirty & 0x70) == 32;
            Object rememberedClick = composer.L();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new ChainedAction(haptics, onClick, 1);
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
                app.compose.ComposeHelpers.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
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
                app.compose.ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            F0.c_2.z(composer, setModifier, rowMaterialized);
            IconSet icon = IconSet.Power;
            long contentColor = ThemeColors2.ButtonContent;
            AppSupport.renderIcon(icon, contentColor, androidx.compose.foundation.layout.d_2.i(modifier, 19), 0.0F, composer,
                    390, 8);
            long fontSize = F.c_2.C(16);
            E1.u_2 fontWeight = E1.u_2.d0;
            C0.t0_2.b(label, androidx.compose.foundation.layout.a_2.m(modifier, 10, 0.0F, 0.0F, 0.0F, 14),
                    contentColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0,
                    131024);
            // Three composer.p(true) calls follow the three composer.c0() node starts of the row,
            // the inner box and the outer box, closing them in reverse order.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new DispatchTarget(status, onClick, changed, 0);
        }
    }

    /**
     * Cards that report connection trouble under the main controls: a server-error card once an
     * error has lasted long enough, or, while active and with the third argument true, a card
     * describing the tunnel's health state.
     */
    public static final void renderConnectionStatus(HomeActivity activity, boolean isActive, boolean isOnline,
            Function0 onRetry, F0.q_2 composer, int changed) {
        boolean canSwitchToWifi = true;
        composer.a0(1309731472);
        // activity and isActive are always compared, isOnline only when the caller left its slot
        // open, and onRetry is not compared, so the 0x93 skip test looks at three slots only.
        int dirty = (composer.i(activity) ? 4 : 2) | changed | (composer.h(isActive) ? 32 : 16);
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
            // aliveTick starts at the elapsedRealtime of the first composition and is not reset by
            // later passes; it is handed to ConnectionErrorEffect below.
            if (rememberedTick == empty) {
                rememberedTick = F0.c_2.u(SystemClock.elapsedRealtime());
                composer.j0(rememberedTick);
            }
            F0.c0_2 aliveTick = (F0.c0_2) rememberedTick;
            composer.p(false);
            Boolean activeKey = isActive;
            String errorKey = (String) errorState.getValue();
            composer.Y(-1746271574);
            // (dirty & 0x70) ^ 0x30 tests isActive's slot. With the caller's 0x40 bit clear, a
            // slot of 16 gives 16 ^ 48 = 32, not above 32, and (16 & 48) is not 32, so only
            // errorState's check counts; a slot of 32 makes (dirty & 0x30) == 32 true and the
            // effect is rebuilt. F0.c_2.g then receives isActive and the current error text as
            // keys.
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
            VpnStatusHolder2 holder = VpnStatusHolder2.INSTANCE;
            long now = ((Number) aliveTick.getValue()).longValue();
            NetworkCapabilities capabilities;
            int showServerError;
            // The error card appears once the same error has lasted 90 s without a healthy check in between
            synchronized (holder) {
                Intrinsics.checkNotNullParameter(health, "health");
                // VpnStatusHolder2's fields are static and shared by every call, so the timing
                // survives recompositions, and the lock keeps the read and update of lastError and
                // lastChangeMillis together. Timing runs only while an error exists, isActive is
                // true and health.state is in activeStates; any other pass clears both fields.
                if (error != null && isActive && VpnStatusHolder2.activeStates.contains(health.state)) {
                    // A different error text restarts the clock at now; the same text keeps the
                    // earlier start.
                    if (!error.equals(VpnStatusHolder2.lastError)) {
                        VpnStatusHolder2.lastError = error;
                        VpnStatusHolder2.lastChangeMillis = now;
                    }
                    long nextMillis = VpnStatusHolder2.lastChangeMillis + 1L;
                    capabilities = null;
                    long lastHealthyAt = health.lastSuccessAt;
                    // A healthy check strictly after the start and not after now moves the start
                    // to that check. Example: error first seen at 100,000 ms, success at 150,000,
                    // now 200,000: the start becomes 150,000 and only 50,000 ms have passed, so no
                    // card; at now 240,000 the 90,000 ms threshold is met.
                    if (nextMillis <= lastHealthyAt && lastHealthyAt <= now) {
                        VpnStatusHolder2.lastChangeMillis = lastHealthyAt;
                    }
                    // now is the value held in aliveTick, not a fresh clock reading, so this test
                    // only advances when that state changes.
                    showServerError = now - VpnStatusHolder2.lastChangeMillis >= 90000L ? 1 : 0;
                } else {
                    capabilities = null;
                    VpnStatusHolder2.lastError = null;
                    VpnStatusHolder2.lastChangeMillis = 0L;
                    showServerError = 0;
                }
            }
            if (showServerError != 0 && error != null) {
                // The Wi-Fi option is considered only for errors that ServerListKt.categoryOf puts
                // in AnnouncementAudience.Mobile; any other category sets canSwitchToWifi to
                // false.
                if (ServerListKt.categoryOf(error) == AnnouncementAudience.Mobile) {
                    Object wifiResult;
                    try {
                        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
                        SocketProtector protector = SocketProtector.INSTANCE;
                        Network underlying = SocketProtector.network;
                        // When SocketProtector knows the underlying network, its transport alone
                        // decides; an unknown network, or null capabilities for it, falls back to
                        // scanning all networks.
                        if (underlying != null) {
                            capabilities = connectivity.getNetworkCapabilities(underlying);
                        }
                        boolean hasWifi;
                        check: {
                            if (capabilities != null) {
                                hasWifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                            } else {
                                // Looks for a non-VPN Wi-Fi network with internet access
                                Network[] allNetworks = connectivity.getAllNetworks();
                                Intrinsics.checkNotNullExpressionValue(allNetworks, "getAllNetworks(...)");
                                ArrayList list = new ArrayList<>();
                                // Networks whose capabilities come back null are dropped before
                                // the scan.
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
                                        } while (!candidate.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN) || !candidate.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                                || !candidate.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
                                        hasWifi = true;
                                        break check;
                                    }
                                }
                                hasWifi = false;
                            }
                        }
                        wifiResult = hasWifi;
                    } catch (Throwable failure) {
                        // Any exception from the connectivity calls becomes a Failure, which is
                        // read as no Wi-Fi, so the card still appears without the switch option.
                        wifiResult = ResultKt.createFailure(failure);
                    }
                    Boolean fallback = Boolean.FALSE;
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
                // The card click is HomeActionHandler(activity, 6), rebuilt when the activity
                // instance changes.
                if (activityChanged || rememberedClick == F0.l_2.a) {
                    rememberedClick = new HomeActionHandler(activity, 6);
                    composer.j0(rememberedClick);
                }
                Function0 onCardClick = (Function0) rememberedClick;
                composer.p(false);
                clickableCard(cardColor, (H5.a_2) onCardClick::invoke,
                        N0.f_2.e(1627133037, new ServerErrorContent(error, canSwitchToWifi, activity), composer),
                        composer, 384);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 10));
                composer.p(false);
                F0.v0_2 restartScope = composer.t();
                if (restartScope != null) {
                    // Restart variant 0 marks the server-error exit; variant 1 at the end covers
                    // the other outcomes, including the skipped body.
                    restartScope.d = new ConnectSectionLambda(activity, isActive, isOnline, onRetry, changed, 0);
                }
                return;
            }
            composer.p(false);
            // The health card needs both isActive and the third argument true; renderMainScreen
            // passes isVpnLoading in that position. Neither card appears otherwise.
            if (isActive && isOnline) {
                // The state is read again from healthState rather than from the health captured
                // above. Ordinals 4, 5 and 6 have fixed texts, 8 shows the retry countdown, and
                // any other ordinal the default text.
                int ordinal = ((HealthSnapshot) healthState.getValue()).state.ordinal();
                String statusText;
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            if (ordinal != 8) {
                                statusText = "\u041d\u0430\u0436\u043c\u0438\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u043f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c";
                            } else {
                                // Integer division truncates. Example: nextRetryAt 2,500 ms ahead
                                // gives 2. Anything under 1,000 ms gives 0, which selects the
                                // second text.
                                long secondsLeft = (((HealthSnapshot) healthState.getValue()).nextRetryAt
                                        - SystemClock.elapsedRealtime()) / 1000;
                                // A nextRetryAt in the past would give a negative count, so it is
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
                    rememberedClick = new HomeActionHandler(activity, 5);
                    composer.j0(rememberedClick);
                }
                Function0 onCardClick = (Function0) rememberedClick;
                composer.p(false);
                // HomeScreenContent(5, statusText, healthState) receives the state holder itself,
                // not a snapshot, together with the text chosen above.
                clickableCard(cardColor, (H5.a_2) onCardClick::invoke,
                        N0.f_2.e(1655521225, new HomeScreenContent(5, statusText, healthState), composer), composer,
                        384);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 10));
            }
        }
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ConnectSectionLambda(activity, isActive, isOnline, onRetry, changed, 1);
        }
    }


    /**
     * Labelled value in a column: a small title above a larger value, both sized with toLimitedSp,
     * so large font settings stay capped at 1.25.
     */
    public static final void InfoRow(String title, String value, boolean monospaced, Modifier modifier, ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(-1046065006);
        // title is not compared here; its slot holds only what the caller passed. The 0x493 test
        // against 1170 includes that slot's low bit, so a caller that marks title as fixed, as
        // SubscriptionDetails does with 6, can still let this row skip.
        int dirty = changed | (composer.changed(value) ? 32 : 16) | (composer.changed(monospaced) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalAlignment alignmentStart = Alignments.startHorizontal;
            ColumnPolicy measurePolicy = Columns.measurePolicy(Arrangements.top, alignmentStart, composer, 48);
            int compoundKeyHash = composer.compoundKeyHash;
            LocalMap microscopes = composer.currentCompositionLocalMap();
            Modifier transformedModifier = ComposedModifiers.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, ComposeUiNodeSetters.setMeasurePolicy, measurePolicy);
            RuntimeHelpers.set(composer, ComposeUiNodeSetters.setCompositionLocals, microscopes);
            NodeBlock inspector = ComposeUiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                HashUtils.updateNodeReconcile(compoundKeyHash, composer, compoundKeyHash, inspector);
            }
            RuntimeHelpers.set(composer, ComposeUiNodeSetters.setModifier, transformedModifier);

            // The title uses toLimitedSp(10), FontWeights.labelWeight and a letter spacing from
            // ComposeHelper.packTextUnit(0.07, ...).
            TextKt.Text(title, null, AppColors.textMuted(), toLimitedSp(10.0F, composer), FontWeights.labelWeight, null,
                    ComposeHelper.packTextUnit((float) 0.07, 8589934592L), null, 0L, 2,
                    false, 1, 0, null, composer, 12779526, 3504, 116562);
            // monospaced only changes the value color here, a fixed color instead of textPrimary;
            // SubscriptionDetails sets it for its placeholder values, so unknown values are
            // colored differently.
            long valueColor = monospaced ? ColorFactory.fromArgb(4283126888L) : AppColors.textPrimary();
            long valueSize = toLimitedSp(14.5F, composer);
            FontWeights valueWeight = FontWeights.valueWeight;
            // dirty >> 3 & 0xe moves value's slot (0x70) into the text call's first slot, where
            // value is the text.
            TextKt.Text(value, PaddingKt.m(ModifierCompanion.INSTANCE, 0.0F, 5, 0.0F, 0.0F, 13), valueColor, valueSize,
                    valueWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, dirty >> 3 & 0xe | 0x30030, 3504,
                    116688);
            composer.endReplaceableGroup(true);
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new NetworkProbeFactory(title, value, monospaced, modifier, changed, 0);
        }
    }

    /**
     * Separator box in AppColors.separator; its only input is changed, so it is drawn when changed
     * is non-zero or skipping is not allowed, and skipped otherwise.
     */
    public static final void Spacer(int changed, ComposerImpl composer) {
        composer.startReplaceableGroup(-1571331918);
        if (changed != 0 || !composer.getSkipping()) {
            Boxes.box(androidx.compose.foundation.a_2.c(SizeKt.d(SizeKt.l(PaddingKt.m(ModifierCompanion.INSTANCE,
                    0.0F, 3, 0.0F, 0.0F, 13), 1), 32), AppColors.separator(), ColorFactory.rectangleShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // UpdateBlock(changed, 11) replays it; Divider uses the same class with 10.
            scopeUpdateScope.block = new UpdateBlock(changed, 11);
        }
    }

    /**
     * Same scheme as Spacer, built with different size helpers and AppColors.divider.
     */
    public static final void Divider(int changed, ComposerImpl composer) {
        composer.startReplaceableGroup(-1116009005);
        if (changed != 0 || !composer.getSkipping()) {
            Boxes.box(androidx.compose.foundation.a_2.c(SizeKt.d(SizeKt.c(PaddingKt.m(ModifierCompanion.INSTANCE,
                    0.0F, 2, 0.0F, 0.0F, 13), 1.0F), 1), AppColors.divider(), ColorFactory.rectangleShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new UpdateBlock(changed, 10);
        }
    }

    /**
     * Row of four equal-width InfoRows for session duration, download speed, upload speed and
     * remaining subscription time, separated by Spacers; a missing value shows a placeholder and
     * is flagged to InfoRow.
     */
    public static final void SubscriptionDetails(boolean trafficKnown, long duration, long downloadSpeed, long uploadSpeed,
            SubscriptionInfo info, boolean durationKnown, ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(596234639);
        // All six slots (0xe to 0x70000) are compared inside the test itself and no mask is kept;
        // none of them flow into the children's flags, which all receive 6.
        if (((changed | (composer.changed(trafficKnown) ? 4 : 2) | (composer.changedLong(duration) ? 32 : 16)
                | (composer.changedLong(downloadSpeed) ? 256 : 128) | (composer.changedLong(uploadSpeed) ? 2048 : 1024)
                | (composer.changed(info) ? 16384 : 8192) | (composer.changed(durationKnown) ? 131072 : 65536))
                & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            String endDate;
            String valueRemaining;
            // Remaining time is computed from Instant.now() during composition, so it changes only
            // when this function recomposes.
            if (info != null && (endDate = info.endDate) != null) {
                valueRemaining = remainingTime(endDate, Instant.now());
            } else {
                valueRemaining = null;
            }
            Modifier modifier = PaddingKt.m(SizeKt.c(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 10, 0.0F, 2, 5);
            RowPolicy measurePolicy = Rows.measurePolicy(Arrangements.start, Alignments.topVertical, composer, 0);
            int compoundKeyHash = composer.compoundKeyHash;
            LocalMap microscopes = composer.currentCompositionLocalMap();
            Modifier transformedModifier = ComposedModifiers.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, ComposeUiNodeSetters.setMeasurePolicy, measurePolicy);
            RuntimeHelpers.set(composer, ComposeUiNodeSetters.setCompositionLocals, microscopes);
            NodeBlock inspector = ComposeUiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                HashUtils.updateNodeReconcile(compoundKeyHash, composer, compoundKeyHash, inspector);
            }
            RuntimeHelpers.set(composer, ComposeUiNodeSetters.setModifier, transformedModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // When durationKnown is false the placeholder is shown and InfoRow's flag is set; flag
            // 6 marks the constant title as fixed.
            InfoRow("Время", durationKnown ? formatDuration(duration) : "—", !durationKnown, rowScope.weight(1.0F),
                    composer, 6);
            Spacer(0, composer);
            // Both speeds depend on trafficKnown alone; when it is false both show the placeholder
            // and share the same flag.
            String valueTraffic = trafficKnown ? formatSpeed(downloadSpeed) : "—";
            boolean trafficMissing = !trafficKnown;
            InfoRow("Загрузка", valueTraffic, trafficMissing, rowScope.weight(1.0F), composer, 6);
            Spacer(0, composer);
            InfoRow("Отдача", trafficKnown ? formatSpeed(uploadSpeed) : "—", trafficMissing, rowScope.weight(1.0F),
                    composer, 6);
            Spacer(0, composer);
            // valueRemaining is null when info, its end date or the parse is missing.
            InfoRow("Осталось", valueRemaining == null ? "—" : valueRemaining, valueRemaining == null,
                    rowScope.weight(1.0F), composer, 6);
            composer.endReplaceableGroup(true);
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new SubscriptionBannerContent(trafficKnown, duration, downloadSpeed, uploadSpeed, info,
                    durationKnown, changed);
        }
    }

    /**
     * Round logo with an animated halo, a press scale and a ring inside that reflects the status.
     * size is the whole logo's size; clickEnabled defaults to true; onClick runs through a haptic
     * action.
     */
    public static final void StatusLogo(ConnectionStatus connectionStatus, boolean highlighted, float size,
            boolean clickEnabled, Function0 onClick, ComposerImpl composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(connectionStatus, "state");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startReplaceableGroup(-1313131222);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(connectionStatus.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(highlighted) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        // Bit 8 of defaults marks clickEnabled as omitted: its slot is set to 0xc00, marking it
        // fixed, and the value becomes true in the body.
        int clickEnabledDefault = defaults & 8;
        if (clickEnabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(clickEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (clickEnabledDefault != 0) {
                clickEnabled = true;
            }
            composer.startReplaceGroup(1849434622);
            Object prevAnim = composer.rememberedValue();
            EmptyComposerState empty = ComposerDefaults.empty;
            if (prevAnim == empty) {
                prevAnim = new SnapshotStateHolder();
                composer.updateRememberedValue(prevAnim);
            }
            SnapshotStateHolder currentAnim = (SnapshotStateHolder) prevAnim;
            composer.endReplaceableGroup(false);
            // The press target is 0.96 while the interaction source's pressed state is true and
            // 1.0 otherwise, under the label "logoPress".
            ValueState scale = AnimatedFloatFactory.animateFloat(
                    ((Boolean) press.SubscriptionStatus.collectIsPressed(currentAnim, composer, 6).getValue()).booleanValue()
                            ? 0.96F : 1.0F,
                    AnimationSpecs.spring(0.6F, 900.0F, null, 4), "logoPress", composer, 3120);
            Haptics haptics = (Haptics) composer.consume(CompositionLocals.hapticFeedback);
            ConnectionStatus off = ConnectionStatus.Off;
            float haloScale = 0.9F;
            // Halo alpha target: 0.9 for any state other than Off and Neutral, 0 for those two.
            float haloBaseAlpha = connectionStatus != off && connectionStatus != ConnectionStatus.Neutral ? 0.9F : 0.0F;
            EasingCurve switchAnim = EasingHolder.defaultEasing;
            ValueState alpha = AnimatedFloatFactory.animateFloat(haloBaseAlpha, AnimationSpecs.tween(420, 0, switchAnim, 2),
                    "halo", composer, 3072);
            // Halo scale target by ordinal: 0 gives 1.14; 3 or 5 keep 0.9; all others give 1.04.
            // Both halo animations use AnimationSpecs.tween(420, 0, ...) with the default easing.
            int ordinal = connectionStatus.ordinal();
            if (ordinal != 0) {
                if (ordinal != 3 && ordinal != 5) {
                    haloScale = 1.04F;
                }
            } else {
                haloScale = 1.14F;
            }
            ValueState intensity = AnimatedFloatFactory.animateFloat(haloScale,
                    AnimationSpecs.tween(420, 0, switchAnim, 2), "haloScale", composer, 3072);
            composer.startReplaceGroup(801320397);
            // Glow color: On uses vipGlow when the VipScreens.cache local is true, else statusOn;
            // Recovering and Warn have their own colors; every other state uses statusIdle.
            long glow = connectionStatus == ConnectionStatus.On
                    ? ((Boolean) composer.consume(VipScreens.cache)).booleanValue() ? ThemeColors.vipGlow
                            : AppColors.statusOn()
                    : connectionStatus == ConnectionStatus.Recovering ? AppColors.statusRecovering()
                    : connectionStatus == ConnectionStatus.Warn ? AppColors.statusWarn() : AppColors.statusIdle();
            composer.endReplaceableGroup(false);
            BoxAlignment alignmentCenter = Alignments.center;
            Modifier baseModifier = ModifierCompanion.INSTANCE;
            Modifier baseSize = SizeKt.i(baseModifier, size);
            LayoutPolicy materializedBaseSize = Boxes.measurePolicy(alignmentCenter, false);
            int valid = composer.compoundKeyHash;
            LocalMap valid2 = composer.currentCompositionLocalMap();
            Modifier transformedModifier = ComposedModifiers.materialize(composer, baseSize);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeBlock setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            RuntimeHelpers.set(composer, setMeasurePolicy, materializedBaseSize);
            NodeBlock setCompositionLocals = ComposeUiNodeSetters.setCompositionLocals;
            RuntimeHelpers.set(composer, setCompositionLocals, valid2);
            NodeBlock inspector = ComposeUiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), valid)) {
                HashUtils.updateNodeReconcile(valid, composer, valid, inspector);
            }
            NodeBlock setModifier = ComposeUiNodeSetters.setModifier;
            RuntimeHelpers.set(composer, setModifier, transformedModifier);
            composer.startReplaceGroup(409316210);
            // Radial glow behind the logo, drawn only while reduced motion is off
            if (!app.motion.ReduceMotionKt.reduceMotionEnabled(composer, 0)) {
                // The halo box uses the full size with the animated scale, receives the animated
                // alpha through a.a_2.j, and is filled with a radial gradient from the glow color
                // at 0.3 to transparent in a circle shape.
                Modifier haloModifier = a.a_2.j(Transforms.scale(SizeKt.i(baseModifier, size),
                        ((Number) intensity.getValue()).floatValue()), ((Number) alpha.getValue()).floatValue());
                BrushFactory[] gradientColors = new BrushFactory[2];
                long innerColor = BrushFactory.copyAlpha(0.3F, glow);
                gradientColors[0] = new BrushFactory(innerColor);
                long transparent = BrushFactory.transparent;
                gradientColors[1] = new BrushFactory(transparent);
                Boxes.box(androidx.compose.foundation.a_2.b(haloModifier,
                        Gradients.radialGradient(util.Lists.listOf(gradientColors), 0L, 0.0F, 14), ShapeDefaults2.circleShape, 4),
                        composer, 0);
            }
            composer.endReplaceableGroup(false);
            // The logo is 0.84 of size, so 120 gives 100.8; the press scale applies to the logo
            // only, not to the halo.
            float logoSize = 0.84F * size;
            Modifier upScale = DrawModifiers.clip(Transforms.scale(SizeKt.i(baseModifier, logoSize),
                    ((Number) scale.getValue()).floatValue()), ShapeDefaults2.circleShape);
            composer.startReplaceGroup(-1633490746);
            // Semantics are rebuilt when clickEnabled's slot (0x1c00) or the status slot (0xe)
            // reports a change.
            int semanticsChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new app.settings.VpnStatusSemantics(clickEnabled, connectionStatus);
                composer.updateRememberedValue(semanticsBlock);
            }
            Function1 statusSemantics = (Function1) semanticsBlock;
            composer.endReplaceableGroup(false);
            // The semantics modifier comes first and the clickable is appended with then, so both
            // apply to the inner box.
            Modifier semanticsModifier = ConnectionStatus2.semantics(upScale, false, statusSemantics);
            composer.startReplaceGroup(409368934);
            if (clickEnabled) {
                // The clickable uses currentAnim as its interaction source, the same holder the
                // press animation reads, so presses on the logo drive the scale.
                InteractionSourceHolder role = new InteractionSourceHolder(0);
                composer.startReplaceGroup(-1633490746);
                boolean actionChanged = composer.changedInstance(haptics) | (0xe000 & dirty) == 16384;
                Object clickedLabel = composer.rememberedValue();
                if (actionChanged || clickedLabel == empty) {
                    clickedLabel = new ChainedAction(haptics, onClick, 0);
                    composer.updateRememberedValue(clickedLabel);
                }
                Function0 clickAction = (Function0) clickedLabel;
                composer.endReplaceableGroup(false);
                baseModifier = androidx.compose.foundation.a_2.e(baseModifier, currentAnim, null, false, role,
                        clickAction, 12);
            }
            composer.endReplaceableGroup(false);
            Modifier transformedModifier2 = semanticsModifier.then(baseModifier);
            LayoutPolicy materializedBaseSize2 = Boxes.measurePolicy(alignmentCenter, false);
            int valid3 = composer.compoundKeyHash;
            LocalMap valid4 = composer.currentCompositionLocalMap();
            Modifier transformedModifier3 = ComposedModifiers.materialize(composer, transformedModifier2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, setMeasurePolicy, materializedBaseSize2);
            RuntimeHelpers.set(composer, setCompositionLocals, valid4);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), valid3)) {
                HashUtils.updateNodeReconcile(valid3, composer, valid3, inspector);
            }
            RuntimeHelpers.set(composer, setModifier, transformedModifier3);
            // dirty << 3 & 0x3f0 moves status (0xe) to 0x70 and highlighted (0x70) to 0x380,
            // matching ConnectionRing's second and third arguments; the logoSize slot is left at
            // 0.
            ConnectionIndicators.ConnectionRing(logoSize, connectionStatus, highlighted, (F0.q_2) composer, dirty << 3 & 0x3f0);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ConnectionStatusHolder(connectionStatus, highlighted, size, clickEnabled, onClick,
                    changed, defaults);
        }
    }

    /**
     * Pill-shaped chip: icon and text on a tinted background with a border, made clickable through
     * LabelBox.clickable with desc.
     */
    public static final void ActionChip(String text, IconSet icon, String desc, Function0 onClick, ComposerImpl composer,
            int changed) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startReplaceableGroup(-1545327825);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(desc) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedCornerShape pillShape = ShapeDefaults2.roundedCornerShape(999);
            VerticalAlignment pillAlignment = Alignments.centerVertical;
            ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            // One accent color tints every part: the background at 0.16 alpha, the border at 0.45
            // and the icon unchanged.
            long iconTint = AppColors.accent();

            Modifier pillModifier = DrawModifiers.border(
                    androidx.compose.foundation.a_2.c(baseModifier, BrushFactory.copyAlpha(0.16F, iconTint), pillShape),
                    1,
                    BrushFactory.copyAlpha(0.45F, iconTint),
                    pillShape
            );

            composer.startReplaceGroup(5004770);
            // onClick's slot reports a change when (dirty & 0x1c00) == 2048; only then, or when
            // the slot is empty, is LazyProvider(onClick, 5) rebuilt.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object chipModifier = composer.rememberedValue();
            if (clickChanged != 0 || chipModifier == ComposerDefaults.empty) {
                chipModifier = new LazyProvider(onClick, 5);
                composer.updateRememberedValue(chipModifier);
            }
            Function0 chipClick = (Function0) chipModifier;
            composer.endReplaceableGroup(false);

            Modifier clickablePillModifier =
                    LabelBox.clickable(
                            pillModifier,
                            false,
                            desc,
                            0,
                            null,
                            null,
                            chipClick,
                            29
                    );

            // 7 serves both as the pill's vertical padding and as the start padding of the text.
            float verticalPadding = 7;
            Modifier paddedModifier =
                    PaddingKt.j(clickablePillModifier, 12, verticalPadding);

            RowPolicy rowMeasurePolicy =
                    Rows.measurePolicy(
                            Arrangements.start,
                            pillAlignment,
                            composer,
                            48
                    );

            int compositeKeyHash = composer.compoundKeyHash;

            LocalMap currentMicroscopes =
                    composer.currentCompositionLocalMap();

            Modifier materializedModifier =
                    ComposedModifiers.materialize(composer, paddedModifier);

            ComposeUiNode.Companion.getClass();

            NodeFactory nodeFactory =
                    ComposeUiNodeSetters.constructor;

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            RuntimeHelpers.set(
                    composer,
                    ComposeUiNodeSetters.setMeasurePolicy,
                    rowMeasurePolicy
            );

            RuntimeHelpers.set(
                    composer,
                    ComposeUiNodeSetters.setCompositionLocals,
                    currentMicroscopes
            );

            NodeBlock nodeBlock =
                    ComposeUiNodeSetters.setCompositeKeyHash;

            if (composer.inserting ||
                    !Intrinsics.areEqual(
                            composer.rememberedValue(),
                            compositeKeyHash
                    )) {

                HashUtils.updateNodeReconcile(
                        compositeKeyHash,
                        composer,
                        compositeKeyHash,
                        nodeBlock
                );
            }

            RuntimeHelpers.set(
                    composer,
                    ComposeUiNodeSetters.setModifier,
                    materializedModifier
            );

            // dirty >> 3 & 0xe moves the icon slot to IconBadge.Icon's first slot, and 0x180 marks
            // the fixed size modifier.
            IconBadge.Icon(
                    icon,
                    iconTint,
                    SizeKt.i(
                            baseModifier,
                            14
                    ),
                    0.0F,
                    composer,
                    dirty >> 3 & 0xe | 0x180,
                    8
            );

            long textColor = AppColors.textPrimary();
            long textSize = ComposeHelper.doubleToTextUnit(11.5);
            FontWeights valueWeight = FontWeights.valueWeight;

            // dirty & 0xe forwards the text slot unchanged to the text call.
            TextKt.Text(
                    text,
                    PaddingKt.m(
                            baseModifier,
                            verticalPadding,
                            0.0F,
                            0.0F,
                            0.0F,
                            14
                    ),
                    textColor,
                    textSize,
                    valueWeight,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    dirty & 0xe | 0x30c30,
                    0,
                    131024
            );

            composer.endReplaceableGroup(true);
        }

        RestartScope endRestartGroup =
                composer.endRestartGroup();

        if (endRestartGroup != null) {
            endRestartGroup.block =
                    new ActionChipFactory(
                            text,
                            icon,
                            desc,
                            onClick,
                            changed
                    );
        }
    }

    /**
     * Status panel: tracks a timestamp through a coroutine effect and feeds BracketPanel an arc
     * opacity derived from the status and the connection step.
     */
    public static final void StatusIndicator(ConnectionStatus connectionStatus, int step, N0.e_2 probeState,
            ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(-1251823713);
        // status and step are compared; probeState is not, so the 0x93 skip test relies on the
        // caller for that slot.
        int dirty = (composer.changed(connectionStatus.ordinal()) ? 4 : 2) | changed | (composer.changed(step) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object obj = composer.rememberedValue();
            EmptyComposerState empty = ComposerDefaults.empty;
            if (obj == empty) {
                // mutableState starts null, is handed to ModeTimestampCoroutine, and its value is
                // passed to BracketPanel as the timestamp.
                obj = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(obj);
            }
            F0.c0_2 mutableState = (F0.c0_2) obj;
            Object statusObj = HashUtils.rememberSaved(1849434622, composer, false);
            if (statusObj == empty) {
                // statusState is seeded with the first status and not reseeded on later passes;
                // the coroutine receives it together with the current status.
                statusObj = RuntimeHelpers.mutableStateOf(connectionStatus);
                composer.updateRememberedValue(statusObj);
            }
            F0.c0_2 statusState = (F0.c0_2) statusObj;
            composer.endReplaceableGroup(false);
            composer.startReplaceGroup(-1746271574);
            int statusChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object effectObj = composer.rememberedValue();
            // The coroutine object is rebuilt when the status slot reports a change, and
            // RuntimeHelpers.launchedEffect is keyed on the status.
            if (statusChanged != 0 || effectObj == empty) {
                effectObj = new ModeTimestampCoroutine(connectionStatus, statusState, mutableState, null);
                composer.updateRememberedValue(effectObj);
            }
            Function2 effect = (Function2) effectObj;
            composer.endReplaceableGroup(false);
            RuntimeHelpers.launchedEffect(composer, effect, connectionStatus);
            AccentPalette arcColor = AccentPalette.Brand;
            int ordinal = connectionStatus.ordinal();
            float arcAlpha = 1.0F;
            // arcAlpha: ordinals 0 and 2 give 1.0; ordinal 1 gives (step + 1) / 5 with bounds 0.15
            // and 1.0 passed to VpnHelpers.coerceIn; any other ordinal gives 0. Examples inside
            // those bounds: step 0 gives 0.2, step 2 gives 0.6, step 4 gives 1.0.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        arcAlpha = 0.0F;
                    }
                } else {
                    arcAlpha = VpnHelpers.coerceIn((step + 1) / 5.0F, 0.15F, 1.0F);
                }
            }
            composer.startReplaceGroup(-411721770);
            AccentPalette baseColor;
            // Recovering uses Amber; any other status uses Gold or Green depending on the
            // VipScreens.cache local.
            if (connectionStatus == ConnectionStatus.Recovering) {
                baseColor = AccentPalette.Amber;
            } else {
                composer.startReplaceGroup(-411719610);
                boolean booleanValue = (Boolean) composer.consume(VipScreens.cache);
                composer.endReplaceableGroup(false);
                baseColor = booleanValue ? AccentPalette.Gold : AccentPalette.Green;
            }
            composer.endReplaceableGroup(false);
            // connectionStatus == On is passed as a flag next to the timestamp and probeState.
            CommonUtils.BracketPanel(null, null, null, arcColor, arcAlpha, baseColor, connectionStatus == ConnectionStatus.On,
                    (Long) mutableState.getValue(), false, probeState, composer, 905972736, 0, 7);
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new StatusIndicatorFactory(connectionStatus, step, probeState, changed);
        }
    }



    /**
     * Main home content: collects the activity's flows and VpnStatusStore values, resolves one
     * connection state, adjusts it for server switching, account limits and pending restarts, runs
     * the ticker, lifetime and flash effects, then uses renderHomeContent for limited accounts or
     * AccessScaffold for the rest.
     */
    public static final void HomeContent(HomeActivity activity, H5.a_2 onSelectServer, H5.a_2 onOpenApps, H5.a_2 onToggle, H5.a_2 onOpenSubscription, F0.q_2 composer, int changed) {
        composer.a0(-2074496933);
        // Five slots are compared; 0x2493 against 9362 skips only when all report unchanged.
        int dirty = changed | (composer.i(activity) ? 4 : 2) | (composer.i(onSelectServer) ? 32 : 16) | (composer.i(onOpenApps) ? 256 : 128)
                | (composer.i(onToggle) ? 2048 : 1024) | (composer.i(onOpenSubscription) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.R();
        } else {
            F0.c0_2 accountState = F0.c_2.m(app.settings.MaintenanceCache.INSTANCE.getHostsState(), composer);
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
            // autoEnabled is derived again only when the autoKey value changes:
            // AutoControllerUiParser.parse of the key, true only for a non-null result that is
            // active; a key that parses to null gives false.
            if (autoKeyChanged || autoSlot == empty) {
                String key = (String) autoKeyState.getValue();
                AutoController.Ui ui = AutoControllerUiParser.parse(key);
                boolean autoActive;
                if (ui != null && ui.active) {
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
            // ConnectStates.resolve combines enabled, connected, the app store's loaded flag and
            // the health snapshot into one status.
            ConnectionStatus connectState = ConnectStates.resolve((Boolean) enabledState.getValue(), (Boolean) connectedState.getValue(), activity.appStore().isLoaded(),
                    (HealthSnapshot) statusState.getValue());
            composer.Y(1849434622);
            Object seenOnSlot = composer.L();
            ConnectionStatus on = ConnectionStatus.On;
            // seenOn is seeded once, from whether the very first resolved state was On. Later
            // updates come only through VpnStateUpdater.
            if (seenOnSlot == empty) {
                seenOnSlot = F0.c_2.u(connectState == on);
                composer.j0(seenOnSlot);
            }
            F0.c0_2 seenOnState = (F0.c0_2) seenOnSlot;
            composer.p(false);
            Boolean enabled = (Boolean) enabledState.getValue();
            composer.Y(-1746271574);
            // VpnStateUpdater is rebuilt when the enabledState holder differs or the resolved
            // status ordinal changes; F0.c_2.g receives enabled and that status as keys.
            boolean stateChanged = composer.g(enabledState) | composer.e(connectState.ordinal());
            Object stateEffectSlot = composer.L();
            if (stateChanged || stateEffectSlot == empty) {
                stateEffectSlot = new VpnStateUpdater(connectState, enabledState, seenOnState, null);
                composer.j0(stateEffectSlot);
            }
            H5.e_2 stateEffect = (H5.e_2) stateEffectSlot;
            composer.p(false);
            F0.c_2.g(enabled, connectState, stateEffect, composer);
            F0.Y0_2 switchReasonState = F0.c_2.m(activity.switchReason, composer);
            int starting;
            // starting is 1 while the tunnel state is STARTING or VERIFYING, and 0 for every other
            // state.
            if (((HealthSnapshot) statusState.getValue()).state != TunnelState.STARTING
                    && ((HealthSnapshot) statusState.getValue()).state != TunnelState.VERIFYING) {
                starting = 0;
            } else {
                starting = 1;
            }
            boolean userSwitching;
            // userSwitching needs five things at once: VPN enabled, switch reason UserSwitching,
            // an On seen before, a health snapshot that is not failed, and a starting tunnel.
            // autoRetry needs only enabled, reason AutoRetry and starting.
            if ((Boolean) enabledState.getValue() && ((ReconnectReason) switchReasonState.getValue() == ReconnectReason.UserSwitching && (Boolean) seenOnState.getValue()
                    && !((HealthSnapshot) statusState.getValue()).isFailed() && starting != 0)) {
                userSwitching = true;
            } else {
                userSwitching = false;
            }
            boolean autoRetry;
            if ((Boolean) enabledState.getValue() && (ReconnectReason) switchReasonState.getValue() == ReconnectReason.AutoRetry && starting != 0) {
                autoRetry = true;
            } else {
                autoRetry = false;
            }
            // Starts as Recovering; replaced by the real state unless a limited account would show On
            ConnectionStatus displayState = ConnectionStatus.Recovering;
            // Starts as Busy; replaced by displayState unless a pending restart would show Off
            ConnectionStatus effectiveState = ConnectionStatus.Busy;
            // During a user-initiated switch, a resolved Busy or Recovering becomes On. Example: a
            // server switch while the tunnel is VERIFYING that resolves to Busy keeps showing On.
            if (userSwitching && (connectState == effectiveState || connectState == displayState)) {
                connectState = on;
            }
            SubscriptionInfo subscription = (SubscriptionInfo) subscriptionState.getValue();
            AccessState limit = AccessState.Limit;
            RestrictionInfo restriction;
            String reason;
            AccessState restrictionKind;
            // Restriction classification matches SubscriptionStatus: "abuse_limit" is tested first
            // for Limit, then "abuse_" for Ban, any other reason gives Trial, and no reason gives
            // None; only Limit sets limited.
            if (subscription != null && (restriction = subscription.restriction) != null && (reason = restriction.reason) != null) {
                restrictionKind = Q5.v_2.A0(reason, "abuse_limit", false) ? limit
                        : Q5.v_2.A0(reason, "abuse_", false) ? AccessState.Ban : AccessState.Trial;
            } else {
                restrictionKind = AccessState.None;
            }
            boolean limited;
            if (restrictionKind == limit) {
                limited = true;
            } else {
                limited = false;
            }
            // displayState stays Recovering only for a limited account whose status resolved to
            // On; otherwise it copies connectState. connectState itself keeps On for those
            // accounts and still drives the other panels.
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
            // The ticker runs while the VPN is enabled and the status is On or Warn.
            if ((Boolean) enabledState.getValue() && (connectState == on || connectState == ConnectionStatus.Warn)) {
                ticking = true;
            } else {
                ticking = false;
            }
            androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) composer.k(I2.b_2.a);
            Boolean tickingKey = ticking;
            Long connectedAt = ((Number) connectedAtState.getValue()).longValue();
            composer.Y(-1224400529);
            // The ticker effect is rebuilt when ticking changes, the connectedAt holder differs or
            // the lifecycle owner changes instance; F0.c_2.h receives ticking, connectedAt's value
            // and the lifecycle owner as keys.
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
                // restartPending starts false and is handed to LifetimeEffect, which is keyed on
                // the lifetime value.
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
                lifetimeSlot = new LifetimeEffect(lifetimeState, restartPendingState, null);
                composer.j0(lifetimeSlot);
            }
            H5.e_2 lifetimeEffect = (H5.e_2) lifetimeSlot;
            composer.p(false);
            F0.c_2.f(composer, lifetimeEffect, lifetime);
            String autoName = activity.autoServerName();
            String serverName;
            // Server choice: while enabled, the active server wins when known; otherwise the
            // selected one is used. A name equal to the auto server's name or to "Авто" is treated
            // as automatic (null), which gives the fixed auto title and no flag.
            if (!(Boolean) enabledState.getValue() || (serverName = (String) activeServerState.getValue()) == null) {
                serverName = (String) selectedServerState.getValue();
            }
            if (serverName == null || serverName.equals(autoName) || serverName.equals("Авто")) {
                serverName = null;
            }
            String serverTitle = serverName != null ? ServerListKt.displayName(serverName)
                    : "Умный автовыбор";
            String serverFlag = serverName != null ? AppUtils.countryFlagEmoji(serverName) : null;
            // In Full mode the apps sent past the VPN are counted. Otherwise only the selected apps
            // are counted.
            int appCount = ((RoutingMode) tunnelModeState.getValue() == RoutingMode.Full ? activity.appStore().allApps() : activity.appStore().selectedApps()).size();
            // effectiveState stays Busy only when a restart is pending and the status is Off; for
            // example, restartPending with Off shows Busy, while restartPending with On shows
            // displayState.
            if (!(Boolean) restartPendingState.getValue() || connectState != ConnectionStatus.Off) {
                effectiveState = displayState;
            }
            composer.Y(5004770);
            boolean activityChanged = composer.i(activity);
            Object actionSlot = composer.L();
            if (activityChanged || actionSlot == empty) {
                actionSlot = new HomeActionHandler(activity, 1);
                composer.j0(actionSlot);
            }
            H5.a_2 activityAction = (H5.a_2) actionSlot;
            // tapCount and flashState live in their own slots; tapCount is also given to the
            // pointer handler created below, and its value is a key of the flash effect.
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
            // StateFlashEffect is rebuilt when effectiveState's ordinal changes, and F0.c_2.g
            // receives effectiveState and the tap count as keys.
            if (effectiveChanged || flashEffectSlot == empty) {
                flashEffectSlot = new StateFlashEffect(effectiveState, flashState, null);
                composer.j0(flashEffectSlot);
            }
            H5.e_2 flashEffect = (H5.e_2) flashEffectSlot;
            composer.p(false);
            F0.c_2.g(effectiveState, taps, flashEffect, composer);
            // Three content lambdas are built on every pass with fixed keys; the values they
            // capture carry the states into the two layouts below.
            N0.e_2 statusPanel = N0.f_2.e(-97331701,
                    new VpnStatusSection(connectState, serverTitle, userSwitching, autoRetry, limited, activity, effectiveState, lifetimeState, statusHintState, restartPendingState, flashState, noticeState, statusState,
                    enabledState), composer);
            N0.e_2 detailsPanel = N0.f_2.e(-784340333,
                    new HomeContentComposable(displayState, activity, onOpenApps, onOpenSubscription, serverName, serverTitle, onSelectServer, enabledState, tunnelModeState, pendingActionState, hostsState, accountState, noticeState, serverFlag, limited,
                    autoEnabled, appCount, ticking, appFilterState, errorsState, checksState, pingState, regionState, connectedState, elapsedState, sessionStatsState, sessionQuotaState, subscriptionState), composer);
            N0.e_2 header = N0.f_2.e(-2114618067, new HomeContentRenderer(0, connectState, activity), composer);
            N0.e_2 overlay = HomeDialogs.overlay(activity, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            t5.z_2 unit = t5.z_2.a;
            composer.Y(5004770);
            Object handlerSlot = composer.L();
            if (handlerSlot == empty) {
                // The pointer handler is created once and keeps the same tapCount object for the
                // life of this composition.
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
            // The limited branch passes eight blocks in renderHomeContent's order: effectiveState,
            // onToggle, an action block, statusPanel, detailsPanel, header, a second action block
            // and overlay. dirty >> 6 & 0x70 moves onToggle's slot (0x1c00) to the second slot in
            // both branches.
            if (limited) {
                composer.Y(-1035169651);
                renderHomeContent(effectiveState, onToggle, N0.f_2.e(1648422232, new ActionDispatcher2(activityAction, 4), composer), statusPanel, detailsPanel, header,
                        N0.f_2.e(-1672397612, new ActionDispatcher2(activityAction, 5), composer), overlay, composer, dirty >> 6 & 0x70 | 0x1b6d80);
                composer.p(false);
            } else {
                composer.Y(-1034943258);
                // AccessScaffold receives effectiveState, onToggle and the four blocks in its own
                // order; 0x6d80 marks those four block slots.
                AccessScaffold(effectiveState, onToggle, statusPanel, detailsPanel, header, overlay, composer, dirty >> 6 & 0x70 | 0x6d80);
                composer.p(false);
            }
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            // ScreenContentLambda with variant 0 replays this function with the original
            // arguments.
            scope.d = new ScreenContentLambda(activity, onSelectServer, onOpenApps, onToggle, onOpenSubscription, changed, 0);
        }
    }

    /**
     * Support panel: a bordered full-width column with a title, an explanation and a card that
     * calls onSupport.
     */
    public static final void SupportSection(H5.a_2 onSupport, F0.q_2 composer, int changed) {
        composer.a0(1334329586);
        int dirty = changed | (composer.i(onSupport) ? 4 : 2);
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
            // dirty << 6 & 0x380 moves onSupport (0xe) to drawIconCard's onClick slot, and 0x36
            // marks the fixed text and icon slots.
            drawIconCard("Написать в поддержку",
                    IconSet.MessageCircle, onSupport, composer, dirty << 6 & 0x380 | 0x36);
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            // ActionDispatcher is shared with SupportButton. The middle argument, 0 here and 1
            // there, tells the two apart.
            scope.d = new ActionDispatcher(changed, 0, onSupport);
        }
    }

    /**
     * BracketPanel with a fixed heading and the Pink accent; its content, SupportDialogContent,
     * receives onSupport as a function reference.
     */
    public static final void SupportButton(H5.a_2 onSupport, F0.q_2 composer, int changed) {
        composer.a0(1005088472);
        if ((((composer.i(onSupport) ? 4 : 2) | changed) & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            CommonUtils.BracketPanel(null, "Что сделать", null, AccentPalette.Pink, 0.0F, null,
                    false, null, false, N0.f_2.e(-1536216523, new SupportDialogContent((H5.Function0) onSupport::invoke, 0), composer), composer, 805309488, 0, 501);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionDispatcher(changed, 1, onSupport);
        }
    }


    /**
     * Scrolling column that places the caller's blocks by position: AccessActionButton first, the
     * third argument in a padded box, the eighth when non-null, the fourth in a centered padded
     * column, the fifth and sixth together, a gap, then the seventh.
     */
    public static final void renderHomeContent(ConnectionStatus connectionStatus, H5.a_2 onOpenCabinet,
            N0.e_2 rememberScrollState, N0.e_2 animatedSpeedCard, N0.e_2 neonConnectButton,
            N0.e_2 statusLabelComposable, N0.e_2 showStatusInfo, N0.e_2 serverDiagnosticsCard, F0.q_2 composer,
            int changed) {
        composer.a0(1368372176);
        int dirty;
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
        // 0x492493 covers bit 0 and all eight slots; 4793490 means every slot is unchanged.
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
            if (composer.O_3 || !I5.l_2.a(composer.L(), compoundKey)) {
                f.d_2.t(compoundKey, composer, compoundKey, setCompoundKey);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, materialized);
            // 0x7e keeps bits 1–6, which are the slots of connectionStatus and onOpenCabinet. They
            // stay in the same positions, because AccessActionButton takes those two arguments first.
            AccessActionButton(connectionStatus, onOpenCabinet, composer, dirty & 0x7e);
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
            int dirtyShifted = dirty >> 6;
            // dirtyShifted & 0xe is the third argument's slot (0x380 >> 6) placed in the first
            // position of its call.
            rememberScrollState.k(composer, dirtyShifted & 0xe);
            composer.p(true);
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
                // dirty >> 21 & 0xe takes the eighth slot (0x1c00000) to the first position of its
                // call.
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
            // The fourth block is called with the column scope and M1.f_2(124); dirty >> 3 & 0x380
            // brings its slot (0x1c00) to the third position, with 0x36 for the two fixed leading
            // arguments.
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
            // Both blocks receive Boolean.TRUE; the fifth block's slot comes from dirtyShifted
            // (0xe000 >> 6) and the sixth's from dirty >> 9 (0x70000).
            neonConnectButton.h(columnScope, visible, composer, 0x36 | dirtyShifted & 0x380);
            statusLabelComposable.h(columnScope, visible, composer, 0x36 | dirty >> 9 & 0x380);
            composer.p(true);
            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(baseModifier, verticalPadding));
            // The seventh block follows the gap; dirty >> 18 & 0xe maps its slot 0x380000 to the
            // first position.
            f.d_2.u(dirty >> 18 & 0xe, showStatusInfo, composer, true);
        }
        // Re-invoked by the runtime when this content recomposes.
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new HomeContentRestart(connectionStatus, onOpenCabinet, rememberScrollState, animatedSpeedCard,
                    neonConnectButton, statusLabelComposable, showStatusInfo, serverDiagnosticsCard, changed);
        }
    }

    /**
     * Box filled with a three-stop gradient in warningColor, whose graphics layer reads an
     * animatable driven by TrafficGraphEffect; connectedGreen is not drawn directly but keys that
     * effect.
     */
    public static final void drawTrafficGraph(long connectedGreen, long warningColor, R0.p_2 modifier,
            F0.q_2 composer, int changed) {
        composer.a0(-1857138068);
        int dirty = changed | (composer.f(connectedGreen) ? 4 : 2) | (composer.f(warningColor) ? 32 : 16)
                | (composer.g(modifier) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            boolean themeFlag = O.g_2.N(composer);
            composer.Y(1849434622);
            Object cached = composer.L();
            F0.X_2 emptyComposerState = F0.l_2.a;
            if (cached == emptyComposerState) {
                // The animatable starts at 1.0 and is created once for this composition slot.
                cached = j0.c_2.a(1.0F);
                composer.j0(cached);
            }
            j0.b_2 animatableValue = (j0.b_2) cached;
            composer.p(false);
            Long effectKey = connectedGreen;
            composer.Y(-1746271574);
            // The effect object is rebuilt when the first color's slot reports a change, when
            // O.g_2.N's result changes, or when the animatable instance changes; F0.c_2.f is keyed
            // on connectedGreen.
            boolean effectInvalid = (dirty & 0xe) == 4 | composer.h(themeFlag) | composer.i(animatableValue);
            Object cachedEffect = composer.L();
            if (effectInvalid || cachedEffect == emptyComposerState) {
                TrafficGraphEffect effect = new TrafficGraphEffect(connectedGreen, themeFlag, animatableValue, null);
                composer.j0(effect);
                cachedEffect = effect;
            }
            H5.e_2 effectBlock = (H5.e_2) cachedEffect;
            composer.p(false);
            F0.c_2.f(composer, effectBlock, effectKey);
            composer.Y(5004770);
            boolean layerInvalid = composer.i(animatableValue);
            Object cachedLayer = composer.L();
            if (layerInvalid || cachedLayer == emptyComposerState) {
                cachedLayer = new GraphicsLayerLambda2(animatableValue, 0);
                composer.j0(cachedLayer);
            }
            Function1 layerBlock = (Function1) cachedLayer;
            composer.p(false);
            R0.p_2 layered = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock);
            // Gradient fading from the given color to transparent.
            Y0.p_2[] gradientColors = new Y0.p_2[3];
            // Gradient stops: warningColor at 0.55, then at 0.18, then transparent.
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
            scope.d = new ColorContent(connectedGreen, warningColor, modifier, changed);
        }
    }

    /**
     * Hint card shown while the budget flag from VpnStateHolder.budgetStateFlow is true, followed
     * by a 10-unit gap; only the activity is compared.
     */
    public static final void showOptimizationCard(HomeActivity activity, F0.q_2 composer, int changed) {
        composer.a0(1645595315);
        if ((((composer.i(activity) ? 4 : 2) | changed) & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // When the hint flag is false, a restart scope is still registered before the early
            // return, so the card can appear later if the flag changes.
            // The hint flag is the LTE-hint flag TunnelMirrorManager publishes as budgetState.
            if (!(Boolean) F0.c_2.m(VpnStateHolder.budgetStateFlow, composer).getValue()) {
                F0.v0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ScreenLambda(activity, changed, 2);
                    return;
                }
                return;
            }
            // The hint config is loaded once for this slot; a new activity instance does not
            // reload it.
            composer.Y(1849434622);
            Object cached = composer.L();
            F0.X_2 emptyComposerState = F0.l_2.a;
            if (cached == emptyComposerState) {
                cached = LteHintLoader.loadHintConfig(activity);
                composer.j0(cached);
            }
            PickConfig pickConfig = (PickConfig) cached;
            composer.p(false);
            long cardColor = ThemeColors2.accent;
            composer.Y(1849434622);
            Object cachedClick = composer.L();
            if (cachedClick == emptyComposerState) {
                // The click is a ValueProvider(16) created once; the card content
                // HomeScreenContent(6, pickConfig, activity) receives the config and the activity.
                cachedClick = new ValueProvider(16);
                composer.j0(cachedClick);
            }
            H5.a_2 onClick = (H5.a_2) cachedClick;
            composer.p(false);
            // 432 (0x1b0) marks onClick and content as fixed, leaving the color slot at 0.
            clickableCard(cardColor, onClick,
                    N0.f_2.e(-330613414, new HomeScreenContent(6, pickConfig, activity), composer), composer, 432);
            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 10));
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenLambda(activity, changed, 3);
        }
    }

    public static final void showNotificationPermission(HomeActivity activity, F0.q_2 composer, int changed) {
        composer.a0(102422821);
        if ((((composer.i(activity) ? 4 : 2) | changed) & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // The card is shown only for DetourState.ASK; any other value registers variant 4 and
            // returns without drawing.
            if ((DetourState) F0.c_2.m(VpnStateHolder.statusStateFlow, composer).getValue() != DetourState.ASK) {
                F0.v0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ScreenLambda(activity, changed, 4);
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
            // Same card structure as the optimization hint, with HomeContentLambda(activity, 0) as
            // content.
            clickableCard(cardColor, onClick,
                    N0.f_2.e(-1030505634, new HomeContentLambda(activity, 0), composer), composer, 432);
            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 10));
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenLambda(activity, changed, 5);
        }
    }

    /**
     * Notice text naming the server, then a button that calls onOpenServers; both arguments are
     * checked by I5.l_2.e first.
     */
    public static final void showServerMaintenance(String name, H5.a_2 onOpenServers, F0.q_2 composer, int changed) {
        I5.l_2.e(name, "name");
        I5.l_2.e(onOpenServers, "onOpenServers");
        composer.a0(-1546937261);
        int dirty = changed | (composer.g(name) ? 4 : 2) | (composer.i(onOpenServers) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            C0.t0_2.b(u.b_2.g("На сервере ", name,
                    " технические работы. Если VPN не работает, выберите другой сервер."),
                    null, ThemeColors2.noticeText, F.c_2.C(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 131058);
            // dirty >> 3 & 0xe moves onOpenServers (0x70) to the button call's first slot; the
            // label is HomeComposableSingletons.openServersLabel.
            C0.g0_2.b(onOpenServers, null, false, null, null, null, HomeComposableSingletons.openServersLabel,
                    composer, dirty >> 3 & 0xe | 0x30000000, 510);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionRowContent(name, onOpenServers, changed, 0);
        }
    }

    /**
     * Two-option segmented control for RoutingMode with an animated pill behind the selected
     * option; enabled lowers the container's opacity and compact shrinks the options and their
     * text.
     */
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
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(compact) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onSelect) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            if (compactDefault != 0) {
                compact = false;
            }
            v0.d_2 defaultShape = v0.e_2.a;
            v0.c_2 cornerSize = new v0.c_2(50);
            v0.d_2 pillShape = new v0.d_2(cornerSize, cornerSize, cornerSize, cornerSize);
            f1.a_2 haptics = (f1.a_2) composer.k(q1.i0_2.l);
            RoutingMode full = RoutingMode.Full;
            // Pill target: 0 for Full, 1 for any other mode, animated by j0.f_2.b under the label
            // "modePill"; ModePillDrawer reads it while drawing.
            F0.Y0_2 pillOffset = j0.f_2.b(mode == full ? 0.0F : 1.0F,
                    j0.c_2.p(380, 0, new j0.t_2(0.2F, 0.0F, 0.0F), 2), "modePill", composer, 3120);
            long pillColor = Y0.p_2.b(0.16F, ThemeColors2.accent);
            // A disabled selector passes 0.55 instead of 1.0 to a.a_2.j; each option still
            // receives enabled through its selectable modifier.
            R0.p_2 container = h1.c_2.j0(androidx.compose.foundation.a_2.c(a.a_2.j(
                    androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0F), !enabled ? 0.55F : 1.0F),
                    ThemeColors2.surface, pillShape), 1, ThemeColors2.border, pillShape);
            composer.Y(-1633490746);
            // The draw block is rebuilt when pillColor or the pillOffset state holder differs.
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
            // Options are iterated in a fixed order, Full then Selective; each iteration takes its
            // remembered slots by position, so that order has to stay the same between passes.
            for (t5.j_2 option : (List<t5.j_2>) u5.o_2.h0(options)) {
                RoutingMode optionMode = (RoutingMode) option.W;
                String label = (String) option.X;
                boolean selected;
                if (mode == optionMode) {
                    selected = true;
                } else {
                    selected = false;
                }
                // The text color animates between textPrimary and textMuted as the selection
                // changes.
                F0.Y0_2 textColor = i0.U_2.a(selected ? ThemeColors2.textPrimary : ThemeColors2.textMuted,
                        j0.c_2.p(280, 0, null, 6), "modeText", composer, 432, 8);
                R0.h_2 centerAlignment = R0.c_2.a0;
                if (!(1.0F > 0.0)) {
                    q0.a_2.a("invalid weight; must be greater than zero");
                }
                // compact picks 48 instead of 56 for the option's size.
                R0.p_2 optionModifier = h1.c_2.l0(androidx.compose.foundation.layout.d_2.f(
                        new LayoutWeightElement(1.0F, true), compact ? (float) 48 : 56, 0.0F, 2), pillShape);
                x1.f_2 role = new x1.f_2(3);
                composer.Y(-1224400529);
                // The click is rebuilt when selected changes, haptics changes instance, onSelect's
                // slot reports a change ((dirty & 0x1c00) == 2048) or the option's ordinal
                // differs; ApplyPrefsAction holds selected, haptics, onSelect and the option's
                // mode.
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
                // toLimitedSp caps the label size: 12.5 when compact, 13 otherwise.
                C0.t0_2.b(label, null, ((Y0.p_2) textColor.getValue()).a, toLimitedSp(compact ? 12.5F : 13.0F, composer),
                        E1.u_2.d0, null, 0L, new L1.k_2(3), 0L, 2, false, 2, 0, null, composer, 196608, 3120, 120274);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionLambda3(mode, enabled, compact, onSelect, changed, defaults);
        }
    }


    /**
     * Mode selector with a caption row under it that states what goes through the VPN and opens
     * the routes screen.
     */
    public static final void modeSelector(RoutingMode mode, int appCount, boolean enabled, H5.c_2 onSelect,
            H5.a_2 onOpenRoutes, boolean sitesOnly, F0.q_2 composer, int changed) {
        I5.l_2.e(mode, "mode");
        I5.l_2.e(onSelect, "onSelect");
        I5.l_2.e(onOpenRoutes, "onOpenRoutes");
        composer.a0(1441949135);
        int dirty = changed | (composer.e(mode.ordinal()) ? 4 : 2) | (composer.e(appCount) ? 32 : 16)
                | (composer.h(enabled) ? 256 : 128) | (composer.i(onSelect) ? 2048 : 1024)
                | (composer.i(onOpenRoutes) ? 16384 : 8192) | (composer.h(sitesOnly) ? 131072 : 65536);
        // Skip recomposition when no parameter changed
        if ((0x12493 & dirty) == 74898 && composer.B()) {
            composer.R();
        } else {
            // Caption cases: Full with 0 apps gives the fixed all-apps text; Full with 3 gives a
            // text with 3 and the plural word; Selective with sitesOnly gives the sites-only text
            // whatever the count; Selective with 0 gives the fixed none-selected text; Selective
            // with 2 gives a text with 2 and the word.
            boolean isFull = mode == RoutingMode.Full;
            String appsWord = CommonUtils.pluralForm(appCount, "приложение", "приложения", "приложений");
            String caption = isFull && appCount == 0
                    ? "Все приложения идут через VPN"
                    : isFull ? "Мимо VPN: " + appCount + " " + appsWord
                    : sitesOnly
                    ? "Через VPN: только сайты из списка"
                    : appCount == 0
                    ? "Приложения не выбраны"
                    : "Через VPN: " + appCount + " " + appsWord;
            // The warning tint is used only for the none-selected case; every other caption uses
            // the accent.
            F0.Y0_2 captionTint = i0.U_2.a(!isFull && appCount == 0 && !sitesOnly ? ThemeColors2.warning : ThemeColors2.accent,
                    j0.c_2.p(280, 0, null, 6), "modeCaptionTint", composer, 432, 8);
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
            float topPadding = 2;
            R0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
            p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
            int columnKeyHash = composer.P;
            F0.p0_2 columnLocals = composer.m();
            R0.p_2 columnMaterialized = R0.a_2.c(composer, columnModifier);
            p1.k_2.U.getClass();
            p1.i nodeFactory = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            p1.h_2 setMeasurePolicy = p1.j_2.f;
            F0.c_2.z(composer, setMeasurePolicy, columnPolicy);
            p1.h_2 setLocals = p1.j_2.e;
            F0.c_2.z(composer, setLocals, columnLocals);
            p1.h_2 setKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), columnKeyHash)) {
                f.d_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, columnMaterialized);
            // Moves the mode, enabled and onSelect slots into modeSelector's parameter positions;
            // 0x180 fills the slot of the constant true argument.
            modeSelector(mode, enabled, true, onSelect, composer, dirty & 0xe | 0x180 | dirty >> 3 & 0x70 | dirty & 0x1c00, 0);
            R0.g_2 centerVertically = R0.c_2.g0;
            float routesCorner = 8;
            R0.p_2 routesButton = h1.c_2.l0(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.m(modifier,
                    routesCorner, topPadding, 0.0F, 0.0F, 12), 30, 0.0F, 2), v0.e_2.a(routesCorner));
            composer.Y(5004770);
            // onOpenRoutes sits in the fifth slot, so (dirty & 0xe000) == 16384 means it changed.
            boolean routesChanged = (dirty & 0xe000) == 16384;
            Object rememberedRoutesClick = composer.L();
            F0.X_2 empty = F0.l_2.a;
            if (routesChanged || rememberedRoutesClick == empty) {
                rememberedRoutesClick = new LazyProvider(onOpenRoutes, 8);
                composer.j0(rememberedRoutesClick);
            }
            H5.a_2 openRoutes = (H5.a_2) rememberedRoutesClick;
            composer.p(false);
            R0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.k(l4.b_2.J(routesButton, false,
                    "Открыть маршруты", 0, null, null, openRoutes, 29), 6, 0.0F, 2);
            p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            F0.p0_2 rowLocals = composer.m();
            R0.p_2 rowMaterialized = R0.a_2.c(composer, rowModifier);
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, rowPolicy);
            F0.c_2.z(composer, setLocals, rowLocals);
            if (composer.O_3 || !I5.l_2.a(composer.L(), rowKeyHash)) {
                f.d_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            F0.c_2.z(composer, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
            composer.Y(1849434622);
            Object rememberedTransition = composer.L();
            if (rememberedTransition == empty) {
                rememberedTransition = new ValueFormatter(29);
                composer.j0(rememberedTransition);
            }
            kotlin.jvm.functions.Function1 captionTransition = (kotlin.jvm.functions.Function1) rememberedTransition;
            composer.p(false);
            // The caption text is the target of the animated content, so each caption change runs
            // the remembered ValueFormatter(29) transition; the chevron reads the same animated
            // tint.
            androidx.compose.animation.a_2.b(caption, element, captionTransition, null, "modeCaption", null,
                    N0.f_2.e(-1426618933, new ContentSlotLambda(0, captionTint), composer), composer, 1597824, 40);
            AppSupport.renderIcon(IconSet.ChevronRight, ((Y0.p_2) captionTint.getValue()).a,
                    androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.m(modifier, 4, 0.0F, 0.0F,
                    0.0F, 14), 13), 0.0F, composer, 390, 8);
            composer.p(true);
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ModeSelectorRestart(mode, appCount, enabled, onSelect, onOpenRoutes, sitesOnly, changed);
        }
    }

    /**
     * Shared card for the notices in this file: full width, tinted with color at 0.11 alpha,
     * bordered with the same color at 0.34 and radius 14, clickable, and holding content.
     */
    public static final void clickableCard(long color, H5.a_2 onClick, H5.e_2 content, F0.q_2 composer, int changed) {
        I5.l_2.e(onClick, "onClick");
        composer.a0(-1515607601);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(content) ? 256 : 128;
        }
        // Skip recomposition when no parameter changed
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            R0.p_2 fillWidth = androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0F);
            long background = Y0.p_2.b(0.11F, color);
            float corner = 14;
            R0.p_2 bordered = h1.c_2.j0(androidx.compose.foundation.a_2.c(fillWidth, background, v0.e_2.a(corner)), 1,
                    Y0.p_2.b(0.34F, color), v0.e_2.a(corner));
            composer.Y(5004770);
            // (dirty & 0x70) == 32 means onClick changed; LazyProvider(onClick, 6) is rebuilt only
            // then or when its slot is empty.
            boolean clickChanged = (dirty & 0x70) == 32;
            Object rememberedClick = composer.L();
            if (clickChanged || rememberedClick == F0.l_2.a) {
                rememberedClick = new LazyProvider(onClick, 6);
                composer.j0(rememberedClick);
            }
            H5.a_2 handleClick = (H5.a_2) rememberedClick;
            composer.p(false);
            R0.p_2 boxModifier = androidx.compose.foundation.layout.a_2.j(l4.b_2.J(bordered, false, null, 0, null, null,
                    handleClick, 31), corner, 11);
            n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.W, false);
            int keyHash = composer.P;
            F0.p0_2 locals = composer.m();
            R0.p_2 materialized = R0.a_2.c(composer, boxModifier);
            p1.k_2.U.getClass();
            p1.i nodeFactory = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, boxPolicy);
            F0.c_2.z(composer, p1.j_2.e, locals);
            p1.h_2 setKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
                f.d_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            F0.c_2.z(composer, p1.j_2.d, materialized);
            // dirty >> 6 & 0xe moves content's slot (0x380) to the first slot of its own call.
            content.k(composer, dirty >> 6 & 0xe);
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentWrapper(color, onClick, content, changed);
        }
    }

    /**
     * The prompt to allow notifications: its title (the bell and the heading), a button that allows
     * them (onAllow) and one that puts the prompt off (onDeny, also on dismiss).
     */
    public static final void NotificationPermissionDialog(H5.a_2 onAllow, H5.a_2 onDeny, F0.q_2 composer, int changed) {
        composer.a0(-1453626081);
        int dirty = changed | (composer.i(onAllow) ? 4 : 2) | (composer.i(onDeny) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            // noText is a block that draws nothing, passed where the dialog takes its body.
            N0.e_2 noText = N0.f_2.e(-1240651347, (Function2) (c, ch) -> t5.z_2.a, composer);
            N0.e_2 allowButton = N0.f_2.e(1306112683, (Function2) (c, ch) -> {
                app.util3.CompatUtilsKt.primaryButton(onAllow, ThemedComposables.secondLambda, (F0.q_2) c, 48);
                return t5.z_2.a;
            }, composer);
            N0.e_2 laterButton = N0.f_2.e(-1008230660, (Function2) (c, ch) -> {
                app.util3.CompatUtilsKt.secondaryButton(onDeny, ThemedComposables.thirdLambda, (F0.q_2) c, 48);
                return t5.z_2.a;
            }, composer);
            // The title comes from ThemedComposables.firstLambda, and the three blocks built above
            // fill the remaining slots in order.
            app.util3.CompatUtilsKt.appDialog(onDeny, ThemedComposables.firstLambda, noText, allowButton, laterButton, composer, 28080, 0);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (Function2) (c, ch) -> {
                // The restart passes changed | 1 directly.
                NotificationPermissionDialog(onAllow, onDeny, (F0.q_2) c, changed | 1);
                return t5.z_2.a;
            };
        }
    }
}
