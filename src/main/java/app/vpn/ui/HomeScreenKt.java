package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;
import brush.Brushes;
import cards.InfoRows;
import clickable.Clicks;
import collections.Lists;
import collections.Ranges;
import compose.ComposeHelpers;
import draw.Decorations;
import font.Weights;
import foundation.ClickAdapter;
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

public abstract class HomeScreenKt {
    public static final float DefaultHaloSize;
    public static final float DefaultDimAlpha;

    static {
        DefaultHaloSize = 8;
        DefaultDimAlpha = 72;
    }

    public static final void renderMainScreen(HomeActivity activity, boolean vpnActive, RoutingMode selectedMode,
            String updateInfo, boolean isVpnLoading, Action onToggleVpn, Action onShowSiteSelector,
            GroupComposer composer, int changed) {
        composer.startRestartGroup(-1441749158);
        int dirty = changed | (composer.changedInstance(activity) ? 4 : 2) | (composer.changedBoolean(vpnActive) ? 32 : 16)
                | (composer.changedInt(selectedMode.ordinal()) ? 256 : 128)
                | (composer.changed(updateInfo) ? 2048 : 1024) | (composer.changedBoolean(isVpnLoading) ? 16384 : 8192)
                | (composer.changedInstance(onToggleVpn) ? 131072 : 65536)
                | (composer.changedInstance(onShowSiteSelector) ? 1048576 : 524288);
        // Skip only when bit 0 of the flags is clear and every parameter slot reports "unchanged"
        // (the 2-per-slot bit). For example, 0x92492 has exactly bits 1, 4, 7, 10, 13, 16 and 19
        // set, so any "changed" slot forces a full run.
        if ((0x92493 & dirty) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered reference to HomeActivity.openUpdate, recreated when the activity changes
            composer.startReplaceGroup(5004770);
            boolean activityChanged = composer.changedInstance(activity);
            Object cached = composer.rememberedValue();
            // The method reference is rebuilt only on first composition (empty slot) or when a
            // different activity instance arrives. Otherwise the cached reference keeps the same
            // identity for UpdateBanner.
            if (activityChanged || cached == ComposerDefaults.empty) {
                MethodRef openUpdateRef = new MethodRef(0, activity, HomeActivity.class, "openUpdate", "openUpdate()V", 0, 4);
                composer.updateRememberedValue(openUpdateRef);
                cached = openUpdateRef;
            }
            FunctionRef functionRef = (FunctionRef) cached;
            composer.endGroup(false);
            Action openUpdate = (Action) functionRef;
            // Shifting right by 9 moves the updateInfo slot into the first slot of the callee. For
            // example, 1024 >> 9 = 2 means unchanged, and 2048 >> 9 = 4 means changed.
            int shifted = dirty >> 9;
            UpdateBanner(updateInfo, openUpdate, composer, shifted & 0xe);
            composer.startReplaceGroup(1753504576);
            // Each optional child sits in its own keyed replace group, which is opened and closed
            // whether or not vpnActive is set. This keeps the group structure the same in both
            // states.
            if (vpnActive) {
                VpnModeStatus(activity, composer, dirty & 0xe);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(1753505950);
            if (vpnActive) {
                showOptimizationCard(activity, composer, dirty & 0xe);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(1753507263);
            if (vpnActive) {
                showNotificationPermission(activity, composer, dirty & 0xe);
            }
            composer.endGroup(false);
            // The activity and vpnActive slots pass through unchanged. 0xc00 fixes the fourth slot
            // for the shared lambda. The onToggleVpn slot drops from 131072/65536 to 256/128
            // through the shift by 9.
            AutoScreensKt.CountryNotice(activity, vpnActive, onToggleVpn, HomeLambdas.countryNoticeContent, composer,
                    dirty & 0xe | 0xc00 | dirty & 0x70 | shifted & 0x380);
            composer.startReplaceGroup(1753515145);
            // The app hint appears only in Selective mode, with the VPN on and no apps chosen. It
            // waits until the store finishes loading, so an empty list during loading shows no
            // hint.
            if (vpnActive && selectedMode == RoutingMode.Selective && activity.getStore().getSelectedApps().isEmpty()
                    && !activity.getStore().isLoading()) {
                // Shifting right by 15 takes onShowSiteSelector from 1048576/524288 to 32/16, the
                // callee's second slot. 0x180 fixes the third slot for the shared lambda. The
                // colour slot is left at 0.
                clickableCard(ThemeColors2.statusWarn, onShowSiteSelector, HomeLambdas.siteHintContent, composer,
                        dirty >> 15 & 0x70 | 0x180);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.d(EmptyModifier.instance, 10));
            }
            composer.endGroup(false);
            int shiftedBy6 = dirty >> 6;
            // Keeps the activity and vpnActive slots (0x7e). isVpnLoading moves from 16384 to 256
            // (>> 6), and onToggleVpn from 131072 to 2048 (>> 6), so both line up with their
            // positions in the callee.
            renderConnectionStatus(activity, vpnActive, isVpnLoading, onToggleVpn, composer,
                    dirty & 0x7e | shiftedBy6 & 0x380 | shiftedBy6 & 0x1c00);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the caller's original changed flags, not the computed dirty
            // flags, so the next run compares from scratch.
            scope.updateBlock = new MainScreenRestart(activity, vpnActive, selectedMode, updateInfo, isVpnLoading,
                    onToggleVpn, onShowSiteSelector, changed);
        }
    }

    public static final void drawIconButton(String text, IconSet icon, Action onClick, GroupComposer composer, int changed) {
        Checks.checkParam(icon, "icon");
        Checks.checkParam(onClick, "onClick");
        composer.startRestartGroup(-317580713);
        // The text slot is compared only when the caller left its two bits at 0. onClick is always
        // compared. The icon slot comes only from the caller's flags, so skipping needs the caller
        // to have set it.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedShape shape = Shapes.rounded(18);
            VerticalAlignment rowAlignment = Alignments.centerVertically;
            RowArrangement arrangement = Arrangements.centered;
            EmptyModifier modifierBase = EmptyModifier.instance;
            UiModifier bordered = Decorations.border(androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.k(modifierBase,
                            0.0F, 7, 1), 1.0F), 58), (float) 1.5, ColorFactory.fromArgb(1386712058), shape);
            composer.startReplaceGroup(5004770);
            // 256 in the onClick slot means "changed". Only then is the cached adapter replaced;
            // 128 keeps the remembered one.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (clickChanged != 0 || cached == ComposerDefaults.empty) {
                cached = new ClickAdapter(onClick, 9);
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
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setPolicy, rowPolicy);
            NodeUpdater.set(composer, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written to the node only on insertion or when the remembered hash
            // differs, which avoids a write on every pass.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
            Icons.drawIcon(icon, ThemeColors2.accent, androidx.compose.foundation.layout.d_2.i(modifierBase, 19), 0.0F,
                    composer, 390, 8);
            long textColor = ThemeColors2.textBright;
            long fontSize = Units.sp(15);
            Weights weight = Weights.strong;
            Texts.text(text, androidx.compose.foundation.layout.a_2.m(modifierBase, 10, 0.0F, 0.0F, 0.0F, 14), textColor,
                    fontSize, weight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, dirty & 0xe | 0x30c30, 3120,
                    120784);
            // Closes the node opened by startReusableNode. It must pair with it, or the following
            // siblings nest under this row.
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconTextContent(text, icon, onClick, changed, 1);
        }
    }

    public static final void drawIconCard(String text, IconSet icon, Action onClick, GroupComposer composer, int changed) {
        Checks.checkParam(icon, "icon");
        Checks.checkParam(onClick, "onClick");
        composer.startRestartGroup(1955440173);
        int dirty;
        // Caller-provided bits for a slot take precedence. The composer is asked only when the
        // caller passed 0 for that slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(icon.ordinal()) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedShape shape = Shapes.rounded(18);
            BoxAlignment boxAlignment = Alignments.boxAlignment;
            EmptyModifier modifierBase = EmptyModifier.instance;
            UiModifier boxModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0F), 72);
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
            composer.startReplaceGroup(353606394);
            LocalKey statusLocal = VpnStatusHolder.local;
            // Soft gradient glow above the card, skipped while the holder flag is set
            if (!VpnStatusHolder.enabled()) {
                UiModifier glowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0F), 64), 0.0F, 8, 1);
                ColorValue[] stops = new ColorValue[2];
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
            // Clipping comes before the click modifier, so the click indication stays inside the
            // rounded card.
            UiModifier cardModifier = androidx.compose.foundation.a_2.b(Decorations.clip(
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(modifierBase,
                            1.0F), 58), shape), ThemeColors2.cardSurface, shape, 4);
            composer.startReplaceGroup(5004770);
            int clickChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (clickChanged != 0 || cached == ComposerDefaults.empty) {
                cached = new ClickAdapter(onClick, 7);
                composer.updateRememberedValue(cached);
            }
            Action clickAction = (Action) cached;
            composer.endGroup(false);
            UiModifier clickableModifier = Clicks.clickable(cardModifier, false, null, 0, null, null, clickAction, 31);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(arrangement, rowAlignment, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalValues rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = Materializer.materialize(composer, clickableModifier);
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
            Icons.drawIcon(icon, foreground, androidx.compose.foundation.layout.d_2.i(modifierBase, 19), 0.0F, composer,
                    flags >> 3 & 0xe | 0x1b0, 8);
            long fontSize = Units.sp(16);
            Weights weight = Weights.strong;
            Texts.text(text, androidx.compose.foundation.layout.a_2.m(modifierBase, 10, 0.0F, 0.0F, 0.0F, 14), foreground,
                    fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, flags & 0xe | 0x30db0, 0, 131024);
            composer.endGroup(true);
            // The first call closes the inner row node and the second closes the outer box node.
            // They must stay in this order and count.
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconTextContent(text, icon, onClick, changed, 0);
        }
    }

    public static final void drawIpRow(String leadingText, String label, String ip, String hostname, Action onClick,
            GroupComposer composer, int changed) {
        Checks.checkParam(label, "label");
        Checks.checkParam(ip, "ip");
        Checks.checkParam(onClick, "onClick");
        composer.startRestartGroup(-1768837562);
        // Slot three is fixed to 0xc00 with no comparison. hostname and onClick take slots four
        // and five (16384/8192 and 131072/65536).
        int dirty = changed | (composer.changed(leadingText) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changed(ip) ? 256 : 128) | 0xc00 | (composer.changed(hostname) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean hasIp = !Strings.isBlank(ip) && !ip.equals("\u2014");
            // A non-null hostname always wins. Without one, a usable ip gets the prefixed text,
            // and otherwise the fixed fallback text is shown.
            String subtitle = hostname == null
                    ? hasIp ? "IP \u0447\u0435\u0440\u0435\u0437 VPN: ".concat(ip)
                    : "\u0412\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u0441\u0435\u0440\u0432\u0435\u0440" : hostname;
            composer.startReplaceGroup(954169619);
            // The highlight local is read only when the ip text is shown. The hostname and
            // fallback subtitles always use secondaryText.
            long subtitleColor = hostname == null && hasIp
                    ? ((Boolean) composer.consume(ThemeLocals.highlight)).booleanValue() ? HighlightColors.ipColor
                    : ThemeColors2.statusOk
                    : ThemeColors2.secondaryText;
            composer.endGroup(false);
            // Shifting right by 3 moves the label slot (32/16 to 4/2) into the callee's first
            // slot. Shifting right by 12 moves onClick (131072/65536 to 32/16) into the second
            // slot of the next flags word.
            InfoRows.infoRow(label, null, subtitle, subtitleColor, 0L, 14.0F, Weights.strong,
                    Lambdas.remember(-1570577172, new TextContent(leadingText, 1), composer), false, 0.0F, false, onClick,
                    null, null, 0, HomeLambdas.ipRowTrailing, composer, dirty >> 3 & 0xe | 0x6db0000,
                    dirty >> 12 & 0x70 | 0x30000, 30226);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IpRowRestart(leadingText, label, ip, hostname, onClick, changed);
        }
    }

    public static final void drawStatusBadge(ConnectionStatus status, GroupComposer composer, int changed) {
        composer.startRestartGroup(1839202756);
        // The method skips when the status slot reports unchanged (bits 0–1 equal 2) and nothing
        // else forces a run.
        if (((changed | (composer.changedInt(status.ordinal()) ? 4 : 2)) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int ordinal = status.ordinal();
            // Ordinals 0, 1, 2 and 4 each have their own text. Ordinal 3 and any ordinal above 4
            // fall through to the last default text.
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
            // Ordinals 2 and 4 share statusWarn. Ordinal 3 and anything above 4 fall back to
            // statusIdle, matching the default text above.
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
            // The radius of 999 is far larger than the badge height, so the background always
            // reads as a pill. The background is the status colour at 13% alpha.
            UiModifier background = androidx.compose.foundation.a_2.c(modifierBase, ColorValue.withAlpha(0.13F, color),
                    Shapes.rounded(999));
            // The dot size of 6 also serves as the second padding value, next to 12.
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
            scope.updateBlock = new SharedLambda(changed, 3, status);
        }
    }

    public static final void drawStatusCard(ConnectionStatus status, String node, int attempt, Duo pair,
            boolean showWarning, Action onClick, GroupComposer composer, int changed) {
        Checks.checkParam(node, "node");
        composer.startRestartGroup(943910327);
        int dirty = changed | (composer.changedInt(status.ordinal()) ? 4 : 2) | (composer.changed(node) ? 32 : 16)
                | (composer.changedInt(attempt) ? 256 : 128) | (composer.changed(pair) ? 2048 : 1024)
                | (composer.changedBoolean(showWarning) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title;
            // Title and description fall back to the status defaults independently. A pair with
            // only one non-null component overrides only that component.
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
            // While connecting, the description uses the attempt clamped to 0..4. For example,
            // attempt 7 shows the last step and -1 shows the first, so the list lookup never goes
            // out of range.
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
                    // When status ordinal is 0, the description is the node name itself.
                    desc = node;
                }
            }
            // Both strings travel together as one value, so a change to either one gives a new
            // content value.
            Duo content = new Duo(title, desc);
            composer.startReplaceGroup(859766848);
            EmptyMarker empty = ComposerDefaults.empty;
            UiModifier modifier = EmptyModifier.instance;
            // With a null onClick, the card gets neither a clip nor a click modifier.
            if (onClick != null) {
                UiModifier clipped = Decorations.clip(modifier, Shapes.rounded(14));
                composer.startReplaceGroup(5004770);
                // 0x70000 is the onClick slot, and 131072 there means "changed".
                int clickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object cached = composer.rememberedValue();
                if (clickChanged != 0 || cached == empty) {
                    cached = new ClickAdapter(onClick, 10);
                    composer.updateRememberedValue(cached);
                }
                Action clickAction = (Action) cached;
                composer.endGroup(false);
                modifier = Clicks.clickable(clipped, false, null, 0, null, null, clickAction, 31);
            }
            // This has no invalidating input, so the transition spec is created once on first
            // composition and reused afterwards.
            Object spec = ComposeHelpers.replaceAndRemember(1849434622, composer, false);
            if (spec == empty) {
                spec = new StatusTransitionSpec(0);
                composer.updateRememberedValue(spec);
            }
            Transform transitionSpec = (Transform) spec;
            composer.endGroup(false);
            androidx.compose.animation.a_2.b(content, modifier, transitionSpec, null, "status", null,
                    Lambdas.remember(690315556, new StatusCardContent(0, showWarning), composer), composer, 1597824, 40);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecomposeAction(status, node, attempt, pair, showWarning, onClick, changed);
        }
    }
}
