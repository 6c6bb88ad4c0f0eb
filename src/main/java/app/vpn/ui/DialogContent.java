/*
 * Supplies two composable bodies for a dialog. The kind field picks the body, and the three shared
 * fields hold different types for each kind. Kind 0 renders a text-button label chosen from two
 * boolean states and the first-launch flag. Kind 1 renders the animated dialog body: it keeps a
 * shown flag set by a launch effect, animates a scale toward 1 or 0.9, installs a back handler
 * that calls the dismiss callback, runs a focus polling effect, and draws a backdrop box holding
 * the dialog card with the in-dialog local set to true. Each branch casts the fields to its own
 * kind's types, so the constructor used must match the kind.
 */
package app.vpn.ui;

import app.tv.PollingVibratorKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.tv.DialogCardContent;
import app.tv.ShowOnLaunchEffect;
import app.tv.TvLocals;
import app.camera.quirks.LazyProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.util.CommonUtils;

public final class DialogContent implements Function3 {
    // 0: text-button label, 1: animated dialog body.
    public final int kind;
    /**
     * Kind 1 keeps the dismiss callback here. Kind 0 keeps a boolean state here that helps decide
     * whether the back label is shown.
     */
    public final Object $dimissCallback;
    public final boolean $isFirstLaunch;
    /**
     * Kind 1 keeps the card content lambda here. Kind 0 keeps a boolean state here that blocks the
     * back label while it is true.
     */
    public final Object $remaining$delegate;


    /**
     * Builds the dialog-body variant (kind 1). Invoke later casts these fields to Function0 and a
     * content lambda.
     */
    public DialogContent(Function0 function0, boolean z, N0.e_2 composableLambda) {
        this.kind = 1;
        this.$dimissCallback = function0;
        this.$isFirstLaunch = z;
        this.$remaining$delegate = composableLambda;
    }

    /**
     * Builds the label variant (kind 0). Both states must hold Boolean values, or the label branch
     * throws on the cast.
     */
    public DialogContent(boolean z, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.$isFirstLaunch = z;
        this.$dimissCallback = mutableState;
        this.$remaining$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object obj2) {
        boolean isFirstLaunch = this.$isFirstLaunch;
        Object remaining = this.$remaining$delegate;
        Object dismissCallback = this.$dimissCallback;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                p0.e0_2 TextButton = (p0.e0_2) obj;
                ComposerImpl composer2 = (ComposerImpl) composer;
                int changed = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // When the change mask reports unchanged inputs and the composer is skipping, the
                // text emitted last time is kept.
                if ((changed & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The label is "Back" only when the first state is true and the second is
                    // false. Otherwise the first-launch flag chooses between "Enter code manually"
                    // and "Paste link". Example: both states true with isFirstLaunch false falls
                    // through and gives "Paste link".
                    String label = ((Boolean) ((MutableState) dismissCallback).getValue()).booleanValue() && !((Boolean) ((MutableState) remaining).getValue()).booleanValue() ? "Назад" : isFirstLaunch ? "Ввести код вручную" : "Вставить ссылку";
                    C0.t0_2.b(label, null, Y0.p_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 384, 0, 131066);
                }
                return unit;
            default:
                i0.x_2 AnimatedVisibility = (i0.x_2) obj;
                ComposerImpl composer4 = (ComposerImpl) composer;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                composer4.startReplaceGroup(1849434622);
                Object shown = composer4.rememberedValue();
                F0.X_2 empty = F0.l_2.a;
                // The slot holds the empty marker only on first composition, so the shown flag
                // starts false once and then survives recompositions.
                if (shown == empty) {
                    shown = F0.c_2.u(Boolean.FALSE);
                    composer4.updateRememberedValue(shown);
                }
                MutableState shownState = (MutableState) shown;
                composer4.p(false);
                composer4.startReplaceGroup(5004770);
                Object launchEffect = composer4.rememberedValue();
                if (launchEffect == empty) {
                    launchEffect = new ShowOnLaunchEffect((F0.c0_2) shownState, null);
                    composer4.updateRememberedValue(launchEffect);
                }
                Function2 onLaunch = (Function2) launchEffect;
                composer4.p(false);
                // The effect is keyed on Unit, so it starts once when this body enters composition
                // and is not restarted by later recompositions.
                F0.c_2.f(composer4, onLaunch, unit);
                float targetScale;
                // The scale targets 0.9 only while the shown flag is still false and no VPN or
                // proxy is active. If either condition holds, the target is full scale, so the
                // card springs from 0.9 to 1 once the launch effect sets the flag.
                if (!(Boolean) shownState.getValue()) {
                    F0.l0_2 vpnState = VpnStatusHolder.vpnActiveState;
                    if (!VpnStatusHolder.isVpnOrProxyActive()) {
                        targetScale = 0.9F;
                    } else {
                        targetScale = 1.0F;
                    }
                } else {
                    targetScale = 1.0F;
                }
                State animateFloatAsState = j0.f_2.b(targetScale, j0.c_2.o(0.74F, 420.0F, null, 4), "tvDialog", composer4, 3120);
                composer4.startReplaceGroup(5004770);
                Function0 onDismiss = (Function0) dismissCallback;
                // The back action is rebuilt whenever the dismiss callback instance changes, so a
                // back press always calls the current callback.
                boolean dismissChanged = composer4.g(onDismiss);
                Object backAction = composer4.rememberedValue();
                if (dismissChanged || backAction == empty) {
                    backAction = new LazyProvider(onDismiss, 24);
                    composer4.updateRememberedValue(backAction);
                }
                Function0 onBack = (Function0) backAction;
                composer4.p(false);
                CommonUtils.BackPressHandler(false, onBack, composer4, 0, 1);
                composer4.startReplaceGroup(1849434622);
                Object focused = composer4.rememberedValue();
                if (focused == empty) {
                    focused = F0.c_2.u(Boolean.FALSE);
                    composer4.updateRememberedValue(focused);
                }
                MutableState focusState = (MutableState) focused;
                composer4.p(false);
                W0.j_2 focusManager = (W0.j_2) composer4.consume(q1.i0_2.i);
                composer4.startReplaceGroup(-1633490746);
                boolean focusManagerChanged = composer4.i(focusManager);
                Object pollEffect = composer4.rememberedValue();
                // The poll lambda is rebuilt when the focus manager read from the composition
                // local changes. It captures that manager together with the remembered focus flag.
                if (focusManagerChanged || pollEffect == empty) {
                    pollEffect = (Function2) (scope, cont) -> PollingVibratorKt.pollingVibrator(focusState, focusManager, (kotlin.coroutines.Continuation) cont);
                    composer4.updateRememberedValue(pollEffect);
                }
                Function2 onPoll = (Function2) pollEffect;
                composer4.p(false);
                F0.c_2.f(composer4, onPoll, unit);
                R0.p_2 background = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.c, Y0.l_2.c(3255109132L), Y0.l_2.a);
                MeasurePolicy boxPolicy = p0.n_2.d(R0.c_2.a0, false);
                int keyHash = composer4.P;
                F0.p0_2 localMap = composer4.m();
                Modifier materialized = R0.a_2.c(composer4, background);
                p1.k_2.U.getClass();
                p1.i nodeFactory = p1.j_2.b;
                composer4.startReusableNode();
                // A new layout node is created while inserting; otherwise the existing node is
                // reused. The policy, the locals, the key hash and the modifier are then written
                // onto it in that order.
                if (composer4.O_3) {
                    composer4.createNode(nodeFactory);
                } else {
                    composer4.useNode();
                }
                F0.c_2.z(composer4, p1.j_2.f, boxPolicy);
                F0.c_2.z(composer4, p1.j_2.e, localMap);
                p1.h_2 setKeyHash = p1.j_2.g;
                // The compound key hash is written only on insert or when the remembered value
                // differs from it.
                if (composer4.O_3 || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash)) {
                    f.d_2.t(keyHash, composer4, keyHash, setKeyHash);
                }
                F0.c_2.z(composer4, p1.j_2.d, materialized);
                // The card receives the animated scale state, the first-launch flag, the content
                // lambda and the focus flag, with the in-dialog local provided as true.
                F0.c_2.a(TvLocals.LocalInDialog.a(Boolean.TRUE), N0.f_2.e(268270778, new DialogCardContent(animateFloatAsState, isFirstLaunch, (N0.e_2) remaining, focusState), composer4), composer4, 56);
                // Closes the box node opened by startReusableNode. Each start above must be
                // matched by its close in the same order.
                composer4.p(true);
                return unit;
        }
    }
}
