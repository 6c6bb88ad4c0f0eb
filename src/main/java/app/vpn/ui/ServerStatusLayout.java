/*
 * A two-shape Compose lambda chosen by kind, where the three Object fields hold different types
 * per shape. Kind 0 is a BoxWithConstraints body. It computes a content width from the available
 * width and the size of a BufferList, builds three nested layout nodes (a vertically scrolling
 * box, a centred row and a box scaled through GraphicsScaleBlock), and then calls the stored
 * ComposableLambda with that width. Kind 1 is a Column body for a VpnState. It draws a label and
 * then, depending on what fits in minWidth, a name with a running timer, the server name alone, or
 * nothing.
 */
package app.vpn.ui;

import android.content.Context;

public final class ServerStatusLayout implements kotlin.jvm.functions.Function3 {
    /**
     * Set by the constructor: 0 for the (float, RenderConfig, BufferList, ComposableLambda) form
     * and 1 for the (String, VpnState, Context, float) form. Any value other than 0 runs the
     * kind-1 body.
     */
    public final int kind;
    /**
     * In kind 0 this is the preferred content width, which may shrink. In kind 1 it is the width
     * that fitsWidth measures text against.
     */
    public final float minWidth;
    /**
     * A RenderConfig in kind 0 and the label String in kind 1; each branch casts it to the type
     * its own constructor stored.
     */
    public final Object densityOrLabel;
    /**
     * A BufferList in kind 0 and a VpnState in kind 1.
     */
    public final Object windowSizeOrServer;
    /**
     * A ComposableLambda in kind 0 and a Context in kind 1.
     */
    public final Object contentOrContext;

    public ServerStatusLayout(float f, unit.RenderConfig renderConfig, runtime.BufferList bufferList, lambdas.ComposableLambda composableLambda) {
        this.kind = 0;
        this.minWidth = f;
        this.densityOrLabel = renderConfig;
        this.windowSizeOrServer = bufferList;
        this.contentOrContext = composableLambda;
    }

    public ServerStatusLayout(String str, app.vpn.ui2.VpnState vpnState, Context context, float f) {
        this.kind = 1;
        this.densityOrLabel = str;
        this.windowSizeOrServer = vpnState;
        this.contentOrContext = context;
        this.minWidth = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.c_2 BoxWithConstraints = (androidx.compose.foundation.layout.c_2) obj;
                runtime.Composer composerValue = (runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                // When the caller left the scope's change bits unset, the composer's own changed()
                // check fills them: 4 for changed, 2 for same.
                if ((changed & 6) == 0) {
                    changed |= composerValue.changed(BoxWithConstraints) ? 4 : 2;
                }
                // Skips only when the masked bits equal 18 (scope unchanged, no forced run) and
                // the composer allows skipping.
                if ((changed & 19) == 18 && composerValue.getSkipping()) {
                    composerValue.skipToGroupEnd();
                } else {
                    // The available width reported by BoxWithConstraints; it feeds both the width
                    // calculation and the middle box's size.
                    float maxWidth = BoxWithConstraints.b();
                    runtime.BufferList bufferList = (runtime.BufferList) this.windowSizeOrServer;
                    int size = bufferList.size();
                    unit.RenderConfig renderConfig = (unit.RenderConfig) this.densityOrLabel;
                    float f = this.minWidth;
                    if (size != 0) {
                        // Shrink to the width left beside the list, or hide when too narrow
                        float f2 = maxWidth - renderConfig.toPx(bufferList.size()) - HomeScreenKt.DefaultHaloSize - 1;
                        if (Float.compare(f2, f) < 0) {
                            f = Float.compare(f2, HomeScreenKt.DefaultDimAlpha) >= 0 ? f2 : 0.0f;
                        }
                    }
                    composeui.ModifierCompanion modifierCompanion = composeui.ModifierCompanion.INSTANCE;
                    composeui.ClickHandler clickHandlerVerticalScroll = foundation.ComposeHelper.verticalScroll(androidx.compose.foundation.layout.d_2.c, foundation.ComposeHelper.rememberScrollState(composerValue));
                    layout.ContentAlignment contentAlignment = layout.BoxDefaults.contentAlignment;
                    layout.BoxMeasurePolicy boxMeasurePolicyRememberBoxMeasurePolicy = layout.BoxMeasurePolicies.rememberBoxMeasurePolicy(contentAlignment, composeui.Alignment.TopStart, composerValue, 0);
                    int compoundKeyHash = composerValue.compoundKeyHash;
                    runtime.CompositionLocalMap currentCompositionLocalMap = composerValue.getCurrentCompositionLocalMap();
                    composeui.ClickHandler clickHandlerMaterialize = composeui.BoxKt.materialize(composerValue, clickHandlerVerticalScroll);
                    node.ComposeUiNode.Companion.getClass();
                    node.NodeConstructor constructor = node.ComposeUiNodeSetters.constructor;
                    // Each node follows the same order: start the reusable node, create it on
                    // first insertion or reuse it otherwise, then set the measure policy,
                    // composition locals, key hash and modifier.
                    composerValue.startReusableNode();
                    if (composerValue.inserting) {
                        composerValue.createNode(constructor);
                    } else {
                        composerValue.useNode();
                    }
                    node.NodeBlock nodeBlock = node.ComposeUiNodeSetters.setMeasurePolicy;
                    runtime.ComposerKt.setValue(composerValue, nodeBlock, boxMeasurePolicyRememberBoxMeasurePolicy);
                    node.NodeBlock nodeBlock2 = node.ComposeUiNodeSetters.setCompositionLocalMap;
                    runtime.ComposerKt.setValue(composerValue, nodeBlock2, currentCompositionLocalMap);
                    node.NodeBlock nodeBlock3 = node.ComposeUiNodeSetters.setCompositeKeyHash;
                    // The key hash is written on insertion, or when the remembered value differs
                    // from the current compoundKeyHash; otherwise the stored one is kept.
                    if (composerValue.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerValue.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        hashing.HashUtils.updateCompositeKeyHash(compoundKeyHash, composerValue, compoundKeyHash, nodeBlock3);
                    }
                    node.NodeBlock nodeBlock4 = node.ComposeUiNodeSetters.setModifier;
                    runtime.ComposerKt.setValue(composerValue, nodeBlock4, clickHandlerMaterialize);
                    composeui.AlignmentVertical centerVertically = composeui.Alignment.CenterVertically;
                    layout.FocusAlignment focusAlignment = layout.BoxDefaults.focusAlignment;
                    composeui.ClickHandler clickHandlerK = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), maxWidth, 0.0f, 2), 16, 0.0f, 2);
                    layout.BoxMeasurePolicy boxMeasurePolicyRememberBoxMeasurePolicy2 = layout.BoxMeasurePolicies.rememberBoxMeasurePolicy(focusAlignment, centerVertically, composerValue, 54);
                    int compoundKeyHash2 = composerValue.compoundKeyHash;
                    runtime.CompositionLocalMap currentCompositionLocalMap2 = composerValue.getCurrentCompositionLocalMap();
                    composeui.ClickHandler clickHandlerMaterialize2 = composeui.BoxKt.materialize(composerValue, clickHandlerK);
                    composerValue.startReusableNode();
                    if (composerValue.inserting) {
                        composerValue.createNode(constructor);
                    } else {
                        composerValue.useNode();
                    }
                    runtime.ComposerKt.setValue(composerValue, nodeBlock, boxMeasurePolicyRememberBoxMeasurePolicy2);
                    runtime.ComposerKt.setValue(composerValue, nodeBlock2, currentCompositionLocalMap2);
                    if (composerValue.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerValue.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                        hashing.HashUtils.updateCompositeKeyHash(compoundKeyHash2, composerValue, compoundKeyHash2, nodeBlock3);
                    }
                    runtime.ComposerKt.setValue(composerValue, nodeBlock4, clickHandlerMaterialize2);
                    // GraphicsScaleBlock gets the computed width f together with the same
                    // RenderConfig and BufferList used to compute it.
                    composeui.ClickHandler clickHandlerE = androidx.compose.ui.layout.a_2.e(modifierCompanion, new GraphicsScaleBlock(f, renderConfig, bufferList, 0));
                    layout.BoxMeasurePolicy boxMeasurePolicyRememberBoxMeasurePolicy3 = layout.BoxMeasurePolicies.rememberBoxMeasurePolicy(contentAlignment, centerVertically, composerValue, 48);
                    int compoundKeyHash3 = composerValue.compoundKeyHash;
                    runtime.CompositionLocalMap currentCompositionLocalMap3 = composerValue.getCurrentCompositionLocalMap();
                    composeui.ClickHandler clickHandlerMaterialize3 = composeui.BoxKt.materialize(composerValue, clickHandlerE);
                    composerValue.startReusableNode();
                    if (composerValue.inserting) {
                        composerValue.createNode(constructor);
                    } else {
                        composerValue.useNode();
                    }
                    runtime.ComposerKt.setValue(composerValue, nodeBlock, boxMeasurePolicyRememberBoxMeasurePolicy3);
                    runtime.ComposerKt.setValue(composerValue, nodeBlock2, currentCompositionLocalMap3);
                    if (composerValue.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerValue.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                        hashing.HashUtils.updateCompositeKeyHash(compoundKeyHash3, composerValue, compoundKeyHash3, nodeBlock3);
                    }
                    runtime.ComposerKt.setValue(composerValue, nodeBlock4, clickHandlerMaterialize3);
                    ((lambdas.ComposableLambda) this.contentOrContext).invoke(layout.BoxScope.INSTANCE, new unit.Dp(f), composerValue, 6);
                    // The three end(true) calls close the three nodes opened above, innermost
                    // first. Dropping one, or adding a node without a matching end, leaves the
                    // composer's groups unbalanced.
                    composerValue.end(true);
                    composerValue.end(true);
                    composerValue.end(true);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // This branch never checks the change flags, so it redraws on every call.
                layout.ColumnScope column = (layout.ColumnScope) obj;
                runtime.Composer composerValue2 = (runtime.Composer) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$Column");
                app.vpn.ui2.VpnState state = (app.vpn.ui2.VpnState) this.windowSizeOrServer;
                long jAccentColor = app.vpn.ui2.WidgetUiKt.getAccentColor(state);
                // The label is drawn first at 13 in the state's accent colour, so it appears in
                // every case.
                app.vpn.ui2.WidgetUiKt.setRemoteText((String) this.densityOrLabel, 13.0f, jAccentColor, false, null, 0, true, (F0.q_2) composerValue2, 1572912, 56);
                String serverName = app.vpn.ui2.WidgetUiKt.getServerName(state);
                String strConcat = serverName.concat(" · ");
                boolean z = state.verified;
                Context context = (Context) this.contentOrContext;
                float f2 = this.minWidth;
                // The timer form needs a verified state, a positive startedAt and room for the
                // name plus " · 88:88:88" at 10.5. The fixed sample string sizes the check
                // regardless of the actual elapsed time.
                if (!z || state.startedAt <= 0 || !app.vpn.ui2.WidgetUiKt.fitsWidth(context, app.screen.CoreUtils.concat2(strConcat, "88:88:88"), 10.5f, false, f2)) {
                    // Fallback: if the first 6 characters of the name fit, the full name is drawn
                    // in the muted colour. Otherwise the group stays empty and nothing follows the
                    // label.
                    if (app.vpn.ui2.WidgetUiKt.fitsWidth(context, kotlin.text.StringsKt.take(serverName, 6), 10.5f, false, f2)) {
                        composerValue2.startReplaceableGroup(-1172052059);
                        app.vpn.ui2.WidgetUiKt.setRemoteText(serverName, 10.5f, app.vpn.ui2.WidgetUiKt.colorMuted, false, null, 0, false, (F0.q_2) composerValue2, 432, 120);
                    } else {
                        // A separate group key for the empty case keeps its slots distinct from
                        // the name-only case; each branch's start is closed by the end(false) that
                        // follows.
                        composerValue2.startReplaceableGroup(-1973850473);
                    }
                    composerValue2.end(false);
                } else {
                    composerValue2.startReplaceableGroup(-1172055658);
                    // showTimerText receives the same " · " prefix that was measured, so the drawn
                    // text matches what fitsWidth checked.
                    app.vpn.ui2.WidgetUiKt.showTimerText((Context) this.contentOrContext, (app.vpn.ui2.VpnState) this.windowSizeOrServer, 10.5f, app.vpn.ui2.WidgetUiKt.colorMuted, strConcat, false, (F0.q_2) composerValue2, 3456, 32);
                    composerValue2.end(false);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
