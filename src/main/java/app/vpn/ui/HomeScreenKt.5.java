package app.vpn.ui;

import alpha.AppInfo;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import animation.AnimatedFloatFactory;
import app.compat.AnimationSpecs;
import animation.EasingCurve;
import animation.EasingHolder;
import brush.Gradients;
import clickable.LabelBox;
import com.welvarel.vpn.api.SubscriptionInfo;
import draw.DrawModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.BrushFactory;
import graphics.ColorFactory;
import haptic.Haptics;
import helpers.HashUtils;
import icons.ClickHandler;
import icons.IconBadge;
import interaction.SnapshotStateHolder;
import kotlin.jvm.internal.Intrinsics;
import lambdas.UpdateBlock;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnPolicy;
import layout.Columns;
import layout.RowPolicy;
import layout.RowScopeImpl;
import layout.Rows;
import app.render.TextKt;
import measure.LayoutPolicy;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.NodeBlock;
import node.NodeFactory;
import platform.CompositionLocals;
import press.SubscriptionStatus;
import probe.ProbeState;
import ring.AppCommon;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.EmptyComposerState;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.MutableValueState;
import runtime.RestartScope;
import runtime.RuntimeHelpers;
import runtime.ValueState;
import semantics.ConnectionStatus2;
import semantics.InteractionSourceHolder;
import shape.RoundedCornerShape;
import shape.ShapeDefaults2;
import status.StatusSemantics;
import text.FontWeights;
import transform.Transforms;
import ui.Alignments;
import ui.BoxAlignment;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import unit.ComposeHelper;
import util.Lists;
import util.VpnHelpers;

import java.time.Instant;

public abstract class HomeScreenKt {
    public static final float DefaultHaloSize;
    public static final float DefaultDimAlpha;

    public static final void InfoRow(String title, String value, boolean monospaced, Modifier modifier, ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(-1046065006);
        int dirty = changed | (composer.changed(value) ? 32 : 16) | (composer.changed(monospaced) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024);
        // Each parameter has a two-bit slot in dirty: the lower bit means unchanged and the upper
        // bit means changed. 1170 is 2 + 16 + 128 + 1024, so the body is skipped only when title,
        // value, monospaced and modifier all read as unchanged and bit 0 is clear. Title has no
        // changed() call, so its slot comes only from the caller; callers here pass 6, and 6 & 3 =
        // 2.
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
            // The composite key hash is written only on insert or when the stored value differs,
            // so a reused node is not updated needlessly.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                HashUtils.updateNodeReconcile(compoundKeyHash, composer, compoundKeyHash, inspector);
            }
            RuntimeHelpers.set(composer, ComposeUiNodeSetters.setModifier, transformedModifier);

            TextKt.Text(title, null, AppColors.textMuted, toLimitedSp(10.0F, composer), FontWeights.labelWeight, null,
                    ComposeHelper.packTextUnit((float) 0.07, 8589934592L), null, 0L, 2,
                    false, 1, 0, null, composer, 12779526, 3504, 116562);
            // monospaced only switches the value color from textPrimary to a fixed ARGB color.
            // Callers set it when the value is the dash placeholder.
            long valueColor = monospaced ? ColorFactory.fromArgb(4283126888L) : AppColors.textPrimary;
            long valueSize = toLimitedSp(14.5F, composer);
            FontWeights valueWeight = FontWeights.valueWeight;
            // dirty >> 3 & 0xe moves value's slot (0x70) into Text's first parameter slot, so Text
            // can skip when the string is unchanged.
            TextKt.Text(value, PaddingKt.m(ModifierCompanion.INSTANCE, 0.0F, 5, 0.0F, 0.0F, 13), valueColor, valueSize,
                    valueWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, dirty >> 3 & 0xe | 0x30030, 3504,
                    116688);
            composer.endReplaceableGroup(true);
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block captures the caller's original changed flags, not dirty, so a
            // restart re-runs every comparison.
            scopeUpdateScope.block = new NetworkProbeFactory(title, value, monospaced, modifier, changed, 0);
        }
    }

    public static final void Spacer(int changed, ComposerImpl composer) {
        composer.startReplaceableGroup(-1571331918);
        // A nonzero changed forces drawing even when the composer could skip. Every caller here
        // passes 0.
        if (changed != 0 || !composer.getSkipping()) {
            Boxes.box(androidx.compose.foundation.a_2.c(SizeKt.d(SizeKt.l(PaddingKt.m(ModifierCompanion.INSTANCE,
                    0.0F, 3, 0.0F, 0.0F, 13), 1), 32), AppColors.separator, ColorFactory.rectangleShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new UpdateBlock(changed, 11);
        }
    }

    public static final void Divider(int changed, ComposerImpl composer) {
        composer.startReplaceableGroup(-1116009005);
        if (changed != 0 || !composer.getSkipping()) {
            Boxes.box(androidx.compose.foundation.a_2.c(SizeKt.d(SizeKt.c(PaddingKt.m(ModifierCompanion.INSTANCE,
                    0.0F, 2, 0.0F, 0.0F, 13), 1.0F), 1), AppColors.divider, ColorFactory.rectangleShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new UpdateBlock(changed, 10);
        }
    }

    public static final void SubscriptionDetails(boolean trafficKnown, long duration, long downloadSpeed, long uploadSpeed,
            SubscriptionInfo info, boolean durationKnown, ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(596234639);
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, one unchanged bit per parameter from
        // trafficKnown to durationKnown, so any changed input forces the body to run.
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
            // The remaining time is computed against the current clock only when this body runs,
            // so a skipped recomposition keeps the previous text. A null info or a null end date
            // shows the dash placeholder.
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
            // Each cell gets an equal weight, so the four cells split the row width evenly, with a
            // Spacer between neighbours.
            InfoRow("Время", durationKnown ? formatDuration(duration) : "—", !durationKnown, rowScope.weight(1.0F),
                    composer, 6);
            Spacer(0, composer);
            // Without traffic data both speed cells show the dash. trafficMissing is shared so
            // that both cells also use the alternate value color.
            String valueTraffic = trafficKnown ? formatSpeed(downloadSpeed) : "—";
            boolean trafficMissing = !trafficKnown;
            InfoRow("Загрузка", valueTraffic, trafficMissing, rowScope.weight(1.0F), composer, 6);
            Spacer(0, composer);
            InfoRow("Отдача", trafficKnown ? formatSpeed(uploadSpeed) : "—", trafficMissing, rowScope.weight(1.0F),
                    composer, 6);
            Spacer(0, composer);
            InfoRow("Осталось", valueRemaining == null ? "—" : valueRemaining, valueRemaining == null,
                    rowScope.weight(1.0F), composer, 6);
            composer.endReplaceableGroup(true);
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new QrCodeFactory(trafficKnown, duration, downloadSpeed, uploadSpeed, info,
                    durationKnown, changed);
        }
    }

    public static final void StatusLogo(ConnectionStatus connectionStatus, boolean highlighted, float size,
            boolean clickEnabled, Function0 onClick, ComposerImpl composer, int changed, int defaults) {
        // Both the status and onClick must be non-null; these checks throw otherwise.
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
        // Bit 8 of defaults marks clickEnabled as omitted; the value is then forced to true before
        // use.
        int clickEnabledDefault = defaults & 8;
        if (clickEnabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(clickEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, one unchanged bit for each slot from the status
        // through onClick. A defaulted clickEnabled sets 0xc00, and 0xc00 & 0x2493 = 1024, so
        // leaving it at its default does not by itself prevent skipping.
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
            // This one remembered instance is read for the pressed state below and is also passed
            // to the clickable modifier. The press scale reacts to clicks only because both use
            // the same instance.
            SnapshotStateHolder currentAnim = (SnapshotStateHolder) prevAnim;
            composer.endReplaceableGroup(false);
            // The logo shrinks to 96% while pressed and springs back to full size on release.
            ValueState scale = AnimatedFloatFactory.animateFloat(
                    ((Boolean) SubscriptionStatus.collectIsPressed(currentAnim, composer, 6).getValue()).booleanValue()
                            ? 0.96F : 1.0F,
                    AnimationSpecs.spring(0.6F, 900.0F, null, 4), "logoPress", composer, 3120);
            Haptics haptics = (Haptics) composer.consume(CompositionLocals.hapticFeedback);
            ConnectionStatus off = ConnectionStatus.Off;
            float haloScale = 0.9F;
            // The halo fades out for Off and Neutral and fades up to 0.9 for every other status,
            // over 420 ms.
            float haloBaseAlpha = connectionStatus != off && connectionStatus != ConnectionStatus.Neutral ? 0.9F : 0.0F;
            EasingCurve switchAnim = EasingHolder.defaultEasing;
            ValueState alpha = AnimatedFloatFactory.animateFloat(haloBaseAlpha, AnimationSpecs.tween(420, 0, switchAnim, 2),
                    "halo", composer, 3072);
            // Ordinal 0 gets the widest halo at 1.14, ordinals 3 and 5 keep 0.9, and every other
            // ordinal uses 1.04. Changes use the same 420 ms tween as the alpha.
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
            // A VIP user gets a distinct glow only in the On state. Recovering and Warn have their
            // own colors, and every other status falls back to the idle color.
            long glow = connectionStatus == ConnectionStatus.On
                    ? ((Boolean) composer.consume(VipScreens.localIsVip)).booleanValue() ? ThemeColors.vipGlow
                            : AppColors.statusOn
                    : connectionStatus == ConnectionStatus.Recovering ? AppColors.statusRecovering
                    : connectionStatus == ConnectionStatus.Warn ? AppColors.statusWarn : AppColors.statusIdle;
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
            LocalKey effectsLocal = VpnStatusHolder.localEffects;
            // Radial glow behind the logo, drawn only while effects are enabled
            if (!VpnStatusHolder.effectsDisabled()) {
                // The halo fills the full outer size and animates both its scale and its alpha;
                // the logo is drawn on top of it in the same centered box.
                Modifier haloModifier = AppInfo.alpha(Transforms.scale(SizeKt.i(baseModifier, size),
                        ((Number) intensity.getValue()).floatValue()), ((Number) alpha.getValue()).floatValue());
                BrushFactory[] gradientColors = new BrushFactory[2];
                // The radial fill runs from the glow color at 30% alpha in the center to fully
                // transparent at the edge.
                long innerColor = BrushFactory.copyAlpha(0.3F, glow);
                gradientColors[0] = new BrushFactory(innerColor);
                long transparent = BrushFactory.transparent;
                gradientColors[1] = new BrushFactory(transparent);
                Boxes.box(androidx.compose.foundation.a_2.b(haloModifier,
                        Gradients.radialGradient(Lists.listOf(gradientColors), 0L, 0.0F, 14), ShapeDefaults2.circleShape, 4),
                        composer, 0);
            }
            composer.endReplaceableGroup(false);
            // The logo box is 84% of the outer box, which leaves a ring for the halo to show
            // through. For a size of 100, the logo is 84.
            float logoSize = 0.84F * size;
            Modifier upScale = DrawModifiers.clip(Transforms.scale(SizeKt.i(baseModifier, logoSize),
                    ((Number) scale.getValue()).floatValue()), ShapeDefaults2.circleShape);
            composer.startReplaceGroup(-1633490746);
            // The semantics block is rebuilt only when clickEnabled (2048 in its slot) or the
            // status (4 in its slot) reports a change. A defaulted clickEnabled gives 0xc00, which
            // is not 2048, so the block is kept; in that case the value is always true anyway.
            int semanticsChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new StatusSemantics(clickEnabled, connectionStatus);
                composer.updateRememberedValue(semanticsBlock);
            }
            Function1 statusSemantics = (Function1) semanticsBlock;
            composer.endReplaceableGroup(false);
            Modifier semanticsModifier = ConnectionStatus2.semantics(upScale, false, statusSemantics);
            composer.startReplaceGroup(409368934);
            // The clickable is attached only when clickEnabled is true. When it is false, the logo
            // keeps its semantics but takes no clicks.
            if (clickEnabled) {
                InteractionSourceHolder role = new InteractionSourceHolder(0);
                composer.startReplaceGroup(-1633490746);
                // The click action is rebuilt when the haptics instance changes or when onClick's
                // slot reports a change (16384).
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
            // Scale, clip and semantics come first in the chain and the clickable comes after
            // them.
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
            // Shifting by 3 moves the status slot (0xe) and the highlighted slot (0x70) up one
            // position to match Logo's second and third parameters. logoSize gets no change bits
            // because it is derived from size.
            StatusIndicator2.Logo(logoSize, connectionStatus, highlighted, composer, dirty << 3 & 0x3f0);
            // These two group ends close the inner logo node and then the outer box, in that
            // order.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ConnectionStatusHolder(connectionStatus, highlighted, size, clickEnabled, onClick,
                    changed, defaults);
        }
    }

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
            // 999 exceeds half the height of a chip this size, so both ends render as full
            // semicircles.
            RoundedCornerShape pillShape = ShapeDefaults2.roundedCornerShape(999);
            VerticalAlignment pillAlignment = Alignments.centerVertical;
            ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            long iconTint = AppColors.accent;

            // The pill has an accent fill at 16% alpha and a 1-unit accent border at 45% alpha.
            Modifier pillModifier = DrawModifiers.border(
                    androidx.compose.foundation.a_2.c(baseModifier, BrushFactory.copyAlpha(0.16F, iconTint), pillShape),
                    1,
                    BrushFactory.copyAlpha(0.45F, iconTint),
                    pillShape
            );

            composer.startReplaceGroup(5004770);
            // The click handler is remembered and replaced only when onClick's slot reports a
            // change (2048).
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object chipModifier = composer.rememberedValue();
            if (clickChanged != 0 || chipModifier == ComposerDefaults.empty) {
                chipModifier = new ClickHandler(onClick, 5);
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

            // This same value is reused as the start gap between the icon and the text.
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

            // dirty >> 3 & 0xe passes the icon's slot into Icon's first parameter slot.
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

            long textColor = AppColors.textPrimary;
            long textSize = ComposeHelper.doubleToTextUnit(11.5);
            FontWeights valueWeight = FontWeights.valueWeight;

            // dirty & 0xe forwards the text's own slot as Text's first parameter slot.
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

    public static final void StatusIndicator(ConnectionStatus connectionStatus, int step, ProbeState probeState,
            ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(-1251823713);
        int dirty = (composer.changed(connectionStatus.ordinal()) ? 4 : 2) | changed | (composer.changed(step) ? 32 : 16);
        // 146 is 2 + 16 + 128. The 128 bit belongs to probeState, which is never compared here, so
        // skipping only happens when the caller marks probeState as unchanged in changed.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object obj = composer.rememberedValue();
            EmptyComposerState empty = ComposerDefaults.empty;
            if (obj == empty) {
                obj = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(obj);
            }
            // This holds a nullable Long that is handed to StatusRing. It starts as null and is
            // shared only with the effect below.
            MutableValueState mutableState = (MutableValueState) obj;
            Object statusObj = HashUtils.rememberSaved(1849434622, composer, false);
            if (statusObj == empty) {
                statusObj = RuntimeHelpers.mutableStateOf(connectionStatus);
                composer.updateRememberedValue(statusObj);
            }
            MutableValueState statusState = (MutableValueState) statusObj;
            composer.endReplaceableGroup(false);
            composer.startReplaceGroup(-1746271574);
            int statusChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object effectObj = composer.rememberedValue();
            // The effect lambda is rebuilt when the status changes, and launchedEffect is also
            // keyed on the status. Each status change therefore restarts the coroutine with fresh
            // state references.
            if (statusChanged != 0 || effectObj == empty) {
                effectObj = new ModeTimestampCoroutine(connectionStatus, statusState, mutableState, null);
                composer.updateRememberedValue(effectObj);
            }
            Function2 effect = (Function2) effectObj;
            composer.endReplaceableGroup(false);
            RuntimeHelpers.launchedEffect(composer, effect, connectionStatus);
            ColorPalette arcColor = ColorPalette.Brand;
            // Ordinals 0 and 2 draw the arc at full alpha, and every ordinal above 2 hides it.
            // Ordinal 1 fades it in with step using (step + 1) / 5, clamped to 0.15..1. Step 0
            // gives 0.2, step 3 gives 0.8, step 4 and above give 1, and step -1 or below gives
            // 0.15.
            int ordinal = connectionStatus.ordinal();
            float arcAlpha = 1.0F;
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
            ColorPalette baseColor;
            // Recovering always uses amber and never reads the VIP local. That read sits in its
            // own group, so switching between branches keeps the group structure consistent.
            if (connectionStatus == ConnectionStatus.Recovering) {
                baseColor = ColorPalette.Amber;
            } else {
                composer.startReplaceGroup(-411719610);
                boolean booleanValue = (Boolean) composer.consume(VipScreens.localIsVip);
                composer.endReplaceableGroup(false);
                baseColor = booleanValue ? ColorPalette.Gold : ColorPalette.Green;
            }
            composer.endReplaceableGroup(false);
            AppCommon.StatusRing(null, null, null, arcColor, arcAlpha, baseColor, connectionStatus == ConnectionStatus.On,
                    (Long) mutableState.getValue(), false, probeState, composer, 905972736, 7);
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new StatusIndicatorFactory(connectionStatus, step, probeState, changed);
        }
    }
}
