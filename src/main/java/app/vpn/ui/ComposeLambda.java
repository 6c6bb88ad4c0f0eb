/*
 * Renders one of five composable blocks from a single j(scope, composer, changed) callback, chosen
 * by the variant fixed at construction. The blocks are a danger-tone disconnect button (0), a
 * container that emits placeholder text before invoking an inner block (1), settings rows for
 * version, updates, download progress, simplified UI and app icon (2), two TV sheet buttons (3),
 * and otherwise a TV pay dialog driven by HomeActivity.tvPayFlow. Each branch casts the three
 * Object slots to its own input types. Every branch first tests the changed bits together with
 * composer.B(), and when that test says skip it calls only R() and emits nothing. Objects built
 * inside a branch are taken back from L() unless a g() or i() check reports a change or L()
 * returns the F0.l_2.a sentinel.
 */
package app.vpn.ui;

import app.camera.quirks.ServiceFactory;
import app.jobs.ActionTask;
import app.screen.CoreUtils;
import app.screen.ScreenActions;
import app.tv.ButtonStyle;
import app.tv.ComposeComponentsKt;
import app.tv.RestrictionChecker;
import app.util.CommonUtils;
import com.welvarel.vpn.api.DeviceInfo;
import com.welvarel.vpn.ui.HomeActivity;

/** Composable content blocks for several screens; {@code variant} selects which one is rendered. */
public final class ComposeLambda implements H5.f_2 {

    /**
     * Read on every call of j to pick the switch branch; 0 to 3 have their own branches and every
     * other value, negatives included, falls to the default branch.
     */
    public final int variant;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * The three slots are cast by variant: 0 expects GateUiState, ScreenActions, DeviceInfo; 1 a
     * String and two F0.c0_2 holders (String, Boolean); 2 SettingsUiState, N0.e_2,
     * SettingsCallbacks; 3 W0.s_2 and two H5.a_2; any other variant HomeActivity, F0.c0_2, H5.a_2.
     * A mismatched slot fails with ClassCastException.
     */
    public ComposeLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Casts scopeArg and composerArg per branch and reads changedArg as a Number, so any numeric
     * box works there; every branch breaks to the same return of t5.z_2.a.
     */
    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        t5.z_2 unit = t5.z_2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Compared by reference with the L() results below; on a match the branch builds a fresh
        // object and passes it to j0 instead of reusing the stored one.
        F0.X_2 empty = F0.l_2.a;
        switch (this.variant) {
            case 0:
                p0.e0_2 bracketRow = (p0.e0_2) scopeArg;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                I5.l_2.e(bracketRow, "$this$BracketRow");
                // Skips only when bit 1 is clear and bit 16 is set and B() is true: changed = 16
                // gives 16 & 17 = 16, so B() decides; changed = 17 or 0 gives a value other than
                // 16, so the button is always emitted.
                if ((changed & 17) != 16 || !composer.B()) {
                    ButtonTone buttonTone = ButtonTone.Danger;
                    // The button stays disabled for as long as GateUiState.removing holds any
                    // non-null value.
                    boolean enabled = ((GateUiState) first).removing == null;
                    composer.Y(-1633490746);
                    ScreenActions actions = (ScreenActions) second;
                    boolean actionsChanged = composer.g(actions);
                    DeviceInfo info = (DeviceInfo) third;
                    // The non-short-circuit | makes both g() calls run on every pass, so neither
                    // check is skipped when the first one already reports a change.
                    boolean invalid = actionsChanged | composer.g(info);
                    Object onDisconnect = composer.L();
                    // A new ActionTask(7, actions, info) replaces the stored one when either input
                    // changed, keeping the click handler tied to the current ScreenActions and
                    // DeviceInfo.
                    if (invalid || onDisconnect == empty) {
                        onDisconnect = new ActionTask(7, actions, info);
                        composer.j0(onDisconnect);
                    }
                    // Closes the group opened by Y(-1633490746) before the button is emitted, so
                    // the button sits outside that group.
                    composer.p(false);
                    CommonUtils.ToneButton("Отключить", buttonTone, enabled, (H5.a_2) onDisconnect, composer, 54, 0);
                    break;
                } else {
                    // Reached only when the bit test equals 16 and B() is true; nothing is emitted
                    // on this pass.
                    composer.R();
                    break;
                }
            case 1:
                H5.e_2 inner = (H5.e_2) scopeArg;
                F0.q_2 composer2 = (F0.q_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                I5.l_2.e(inner, "inner");
                // When bits 2 and 4 are both clear, the state of inner is folded in: i(inner) true
                // adds 4, false adds 2, so 0 becomes 4 or 2.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.i(inner) ? 4 : 2;
                }
                // After the fold, changed2 = 4 gives 4 & 19 = 4 and is emitted; only a masked
                // value of 18 lets B() decide on skipping.
                if ((changed2 & 19) != 18 || !composer2.B()) {
                    R0.m_2 modifier = R0.m_2.a;
                    n1.H_2 measurePolicy = p0.n_2.d(R0.c_2.W, false);
                    int compositeKey = composer2.P;
                    F0.p0_2 localMap = composer2.m();
                    R0.p_2 materialized = R0.a_2.c(composer2, modifier);
                    p1.k_2.U.getClass();
                    p1.i nodeFactory = p1.j_2.b;
                    composer2.c0();
                    // O_3 selects between creating the node with the p1.j_2.b factory through l()
                    // and calling m0(); either path is followed by the same property writes.
                    if (composer2.O_3) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.m0();
                    }
                    F0.c_2.z(composer2, p1.j_2.f, measurePolicy);
                    F0.c_2.z(composer2, p1.j_2.e, localMap);
                    p1.h_2 setCompositeKey = p1.j_2.g;
                    // The composite key is written only when O_3 is set or L() holds something
                    // other than the boxed compositeKey, so an unchanged key is not written again.
                    if (composer2.O_3 || !I5.l_2.a(composer2.L(), Integer.valueOf(compositeKey))) {
                        f.d_2.t(compositeKey, composer2, compositeKey, setCompositeKey);
                    }
                    F0.c_2.z(composer2, p1.j_2.d, materialized);
                    composer2.Y(-571331015);
                    // Placeholder text shown while the input is empty
                    if (((String) ((F0.c0_2) second).getValue()).length() == 0) {
                        C0.t0_2.b(((Boolean) ((F0.c0_2) third).getValue()).booleanValue() ? (String) first : "192.168.0.0/16", null, ThemeColors2.mutedTeal, F.c_2.B(13.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    }
                    composer2.p(false);
                    // Masking with 14 passes on only bits 2, 4 and 8: a folded value of 4 goes
                    // through as 4, while 18 becomes 2.
                    inner.k(composer2, Integer.valueOf(changed2 & 14));
                    // p(true) closes the node begun by c0(), after the placeholder group was
                    // closed with p(false).
                    composer2.p(true);
                    break;
                } else {
                    composer2.R();
                    break;
                }
            case 2:
                p0.t_2 bracketSection = (p0.t_2) scopeArg;
                F0.q_2 composer3 = (F0.q_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                I5.l_2.e(bracketSection, "$this$BracketSection");
                if ((changed3 & 17) != 16 || !composer3.B()) {
                    composer3.Y(-149728567);
                    SettingsUiState settingsUiState = (SettingsUiState) first;
                    // Builds the title by concatenation, so version must be non-null or concat
                    // throws NullPointerException.
                    String str = "Версия ".concat(settingsUiState.version);
                    String updateStatus = settingsUiState.updateStatus;
                    // A null updateStatus falls back to the fixed start-up check text; any
                    // non-null value, even an empty one, is shown as is.
                    String str2 = updateStatus == null ? "Проверка при запуске" : updateStatus;
                    SettingsCallbacks callbacks = (SettingsCallbacks) third;
                    // The trailing block is VpnSettingsContent variant 7 over the same state and
                    // callbacks, so it reads the state captured on this pass.
                    N0.e_2 versionTrailing = N0.f_2.e(120036744, new VpnSettingsContent(settingsUiState, callbacks, 7), composer3);
                    CommonUtils.SettingsRow(str, null, str2, 0L, 0L, 0.0f, null, (N0.e_2) second, false, 0.0f, false, callbacks.onVersionTap, null, null, 0, versionTrailing, composer3, 113246208, 196608, 30330);
                    composer3.p(false);
                    composer3.Y(-149711562);
                    R0.m_2 modifierCompanion = R0.m_2.a;
                    // The row holding both update buttons is emitted only when updateAvailable is
                    // non-null; its group Y(-149711562) is still opened and closed either way.
                    if (settingsUiState.updateAvailable != null) {
                        R0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 46, 0.0f, 0.0f, 10, 6);
                        R0.g_2 verticalAlignment = R0.c_2.g0;
                        p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, verticalAlignment, composer3, 48);
                        int rowKey = composer3.P;
                        F0.p0_2 rowLocalMap = composer3.m();
                        R0.p_2 rowMaterialized = R0.a_2.c(composer3, rowModifier);
                        p1.k_2.U.getClass();
                        p1.i rowNodeFactory = p1.j_2.b;
                        composer3.c0();
                        if (composer3.O_3) {
                            composer3.l(rowNodeFactory);
                        } else {
                            composer3.m0();
                        }
                        F0.c_2.z(composer3, p1.j_2.f, rowPolicy);
                        F0.c_2.z(composer3, p1.j_2.e, rowLocalMap);
                        p1.h_2 setRowKey = p1.j_2.g;
                        if (composer3.O_3 || !I5.l_2.a(composer3.L(), Integer.valueOf(rowKey))) {
                            f.d_2.t(rowKey, composer3, rowKey, setRowKey);
                        }
                        F0.c_2.z(composer3, p1.j_2.d, rowMaterialized);
                        // Both buttons share one enabled flag, so while updateBusy is true neither
                        // check nor update can be pressed.
                        boolean buttonsEnabled = !settingsUiState.updateBusy;
                        CommonUtils.ToneButton("Проверить", null, buttonsEnabled, callbacks.onCheckUpdate, composer3, 6, 2);
                        p0.b_2.d(composer3, androidx.compose.foundation.layout.d_2.l(modifierCompanion, 6));
                        CommonUtils.ToneButton("Обновить", ButtonTone.Accent, buttonsEnabled, callbacks.onUpdate, composer3, 54, 0);
                        // Closes the row node begun by c0() just above.
                        composer3.p(true);
                    }
                    composer3.p(false);
                    composer3.Y(-149694149);
                    // Nothing is drawn for progress unless downloading is true, whatever
                    // downloadFraction holds.
                    if (settingsUiState.downloading) {
                        R0.p_2 progressModifier = h1.c_2.l0(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 46, 0.0f, 0.0f, 10, 6), 1.0f), 3), v0.e_2.a(2));
                        Float progress = settingsUiState.downloadFraction;
                        // A non-null fraction uses the e0_2.b overload fed by a provider object; a
                        // null fraction uses e0_2.c, which takes no provider.
                        if (progress != null) {
                            composer3.Y(-345232920);
                            composer3.Y(5004770);
                            boolean progressChanged = composer3.g(progress);
                            Object progressProvider = composer3.L();
                            // ServiceFactory(11, progress) is rebuilt when g(progress) reports a
                            // change or on the first pass, so the provider always wraps the latest
                            // Float.
                            if (progressChanged || progressProvider == empty) {
                                progressProvider = new ServiceFactory(11, progress);
                                composer3.j0(progressProvider);
                            }
                            H5.a_2 progressFunction = (H5.a_2) progressProvider;
                            composer3.p(false);
                            C0.e0_2.b(progressFunction, progressModifier, ThemeColors2.lightAmber, Y0.l_2.b(352321535), 0, 0.0f, null, composer3, 3072);
                            composer3.p(false);
                        } else {
                            composer3.Y(-344902119);
                            C0.e0_2.c(progressModifier, ThemeColors2.lightAmber, Y0.l_2.b(352321535), 0, 0.0f, composer3, 384);
                            composer3.p(false);
                        }
                    }
                    composer3.p(false);
                    F0.l0_2 vpnActive = VpnStatusHolder.vpnActiveState;
                    // The first subtitle is chosen only when proxyActiveState holds true and
                    // liteUi is false; any other combination gets the second text.
                    CommonUtils.SettingsRow("Упрощённый интерфейс", null, ((Boolean) VpnStatusHolder.proxyActiveState.getValue()).booleanValue() && !settingsUiState.liteUi ? "Сейчас включён сам: на телефоне режим энергосбережения" : "Для слабых телефонов: без анимаций и свечения", 0L, 0L, 0.0f, null, ComposableSingletons2.composable37, false, 0.0f, false, null, null, null, 0, N0.f_2.e(-1812742940, new VpnSettingsContent(settingsUiState, callbacks, 8), composer3), composer3, 12582918, 196608, 32634);
                    String appendTwoStrings = CoreUtils.appendTwoStrings(new StringBuilder("Сейчас: "), settingsUiState.appIconName, ". Можно сделать незаметным");
                    N0.e_2 iconLeading = ComposableSingletons2.composable38;
                    N0.e_2 iconTrailing = ComposableSingletons2.composable39;
                    // Unlike the simplified-UI row, this row receives callbacks.onAppIcon, and its
                    // leading and trailing blocks are the shared singletons 38 and 39.
                    CommonUtils.SettingsRow("Значок приложения", null, appendTwoStrings, 0L, 0L, 0.0f, null, iconLeading, false, 0.0f, false, callbacks.onAppIcon, null, null, 0, iconTrailing, composer3, 12582918, 196608, 30586);
                    break;
                } else {
                    composer3.R();
                    break;
                }
            case 3:
                p0.e0_2 tvSheetButtons = (p0.e0_2) scopeArg;
                F0.q_2 composer4 = (F0.q_2) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                I5.l_2.e(tvSheetButtons, "$this$TvSheetButtons");
                // Same fold and mask as variant 1 but tested with g(tvSheetButtons): changed4 = 0
                // becomes 4 or 2 and is emitted; only 18 after masking lets B() decide.
                if ((((changed4 & 6) == 0 ? changed4 | (composer4.g(tvSheetButtons) ? 4 : 2) : changed4) & 19) != 18 || !composer4.B()) {
                    // Both buttons take tvSheetButtons.a(1.0f); only this first button receives
                    // the W0.s_2 from the first slot, and it runs the second slot's action.
                    ComposeComponentsKt.toneButton("Проверить ещё раз", tvSheetButtons.a(1.0f), null, null, true, false, false, (W0.s_2) first, (H5.a_2) second, composer4, 12607494, 108);
                    // The close button uses the Ghost style, gets null in place of a W0.s_2, and
                    // runs the third slot's action.
                    ComposeComponentsKt.toneButton("Закрыть", tvSheetButtons.a(1.0f), null, ButtonStyle.Ghost, true, false, false, null, (H5.a_2) third, composer4, 27654, 228);
                    break;
                } else {
                    composer4.R();
                    break;
                }
            default:
                p0.t_2 tvDialog = (p0.t_2) scopeArg;
                F0.q_2 composer5 = (F0.q_2) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                I5.l_2.e(tvDialog, "$this$TvDialog");
                if ((changed5 & 17) != 16 || !composer5.B()) {
                    HomeActivity homeActivity = (HomeActivity) first;
                    // payState comes from homeActivity.tvPayFlow, and its Boolean value later
                    // serves as the effect key.
                    F0.c0_2 payState = F0.c_2.m(homeActivity.tvPayFlow, composer5);
                    composer5.Y(1849434622);
                    Object focusValue = composer5.L();
                    // The W0.s_2 is built only when L() yields the sentinel; no g() check is
                    // involved, so the same object is reused on later passes.
                    if (focusValue == empty) {
                        focusValue = new W0.s_2();
                        composer5.j0(focusValue);
                    }
                    W0.s_2 focusRequester = (W0.s_2) focusValue;
                    Object requestValue = f.d_2.i(1849434622, composer5, false);
                    if (requestValue == empty) {
                        // requestState and contentState each start out holding null and, like the
                        // focus object, are created only on the sentinel.
                        requestValue = F0.c_2.u(null);
                        composer5.j0(requestValue);
                    }
                    F0.c0_2 requestState = (F0.c0_2) requestValue;
                    Object contentValue = f.d_2.i(1849434622, composer5, false);
                    if (contentValue == empty) {
                        contentValue = F0.c_2.u(null);
                        composer5.j0(contentValue);
                    }
                    F0.c0_2 contentState = (F0.c0_2) contentValue;
                    composer5.p(false);
                    Boolean effectKey = ((Boolean) payState.getValue()).booleanValue();
                    composer5.Y(-1224400529);
                    boolean payChanged = composer5.g(payState);
                    F0.c0_2 sharedState = (F0.c0_2) second;
                    // The effect is rebuilt when either payState or the shared second-slot state
                    // changes, and it captures all four states.
                    boolean effectInvalid = payChanged | composer5.g(sharedState);
                    Object effectValue = composer5.L();
                    if (effectInvalid || effectValue == empty) {
                        effectValue = new RestrictionChecker(requestState, payState, sharedState, contentState, null);
                        composer5.j0(effectValue);
                    }
                    H5.e_2 effect = (H5.e_2) effectValue;
                    composer5.p(false);
                    // The current pay flag is passed as the key together with the effect, so a
                    // change from false to true reaches F0.c_2.f with a different key.
                    F0.c_2.f(composer5, effect, effectKey);
                    composer5.Y(-1224400529);
                    // The action is rebuilt when the shared state or the HomeActivity instance
                    // changes; it is HomeActionLambda variant 2 over both holders.
                    boolean actionInvalid = composer5.g(sharedState) | composer5.i(homeActivity);
                    Object actionValue = composer5.L();
                    if (actionInvalid || actionValue == empty) {
                        HomeActionLambda homeAction = new HomeActionLambda(homeActivity, sharedState, requestState, contentState, 2);
                        composer5.j0(homeAction);
                        actionValue = homeAction;
                    }
                    H5.a_2 onAction = (H5.a_2) actionValue;
                    composer5.p(false);
                    // The value held by contentState, which starts as null, is what is handed to
                    // the animation call below.
                    Boolean bool = (Boolean) contentState.getValue();
                    composer5.Y(1849434622);
                    Object transitionValue = composer5.L();
                    // TransitionSpecs(28) is created once on the sentinel and reused afterwards,
                    // since nothing here invalidates it.
                    if (transitionValue == empty) {
                        transitionValue = new TransitionSpecs(28);
                        composer5.j0(transitionValue);
                    }
                    kotlin.jvm.functions.Function1 transitionSpec = (kotlin.jvm.functions.Function1) transitionValue;
                    composer5.p(false);
                    H5.a_2 onClose = (H5.a_2) third;
                    // The content block gets the activity, focus object, shared state, close and
                    // action callbacks and payState, so it works with the same holders as the
                    // effect.
                    androidx.compose.animation.a_2.b(bool, null, transitionSpec, null, "tvPay", null, N0.f_2.e(-2085173690, new SubscriptionContentLambda(homeActivity, focusRequester, sharedState, onClose, onAction, payState), composer5), composer5, 1597824, 42);
                    break;
                } else {
                    composer5.R();
                    break;
                }
        }
        return unit;
    }
}
