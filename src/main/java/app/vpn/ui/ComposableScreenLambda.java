/*
 * Draws one of three composable bodies chosen by kind, with the same five captured values meaning
 * different things in each kind. Kind 0 fills the gate frame: an info panel, then a column with
 * action cards chosen by flag and GateUiState.noPay, an explanatory line and a retry link, then a
 * spacer whose height follows the compact argument. Kind 1 picks between HomeContent and
 * SubscriptionContent by the SubscriptionStatus argument. Kind 2 draws a focusable card whose
 * background tint follows a focus-progress state and whose text colours follow the selected flag.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.FillElement;

import app.screen.ScreenActions;
import app.ui.home.HomeUiHelpers;
import app.util4.AppUtils;
import app.util.CommonUtils;

import com.welvarel.vpn.ui.HomeActivity;

public final class ComposableScreenLambda implements H5.g_2 {
    /**
     * Selects the branch of h; any value other than 0 or 1 draws the kind 2 card.
     */
    public final int kind;
    /**
     * A String title in kinds 0 and 2, the HomeActivity in kind 1.
     */
    public final Object payload;
    /**
     * A String body text in kinds 0 and 2, a W0.s_2 value in kind 1.
     */
    public final Object secondary;
    /**
     * ScreenActions in kind 0, an H5.c_2 callback passed to HomeContent in kind 1, the card shape
     * in kind 2.
     */
    public final Object callbacks;
    /**
     * GateUiState in kind 0, an H5.c_2 passed to both content functions in kind 1, the
     * focus-progress state in kind 2.
     */
    public final Object uiState;
    // Boolean capture; in kind 2 it marks the card as selected.
    public final boolean flag;

    public ComposableScreenLambda(int kind, Object payload, Object secondary, Object callbacks, Object uiState, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.secondary = secondary;
        this.flag = flag;
        this.callbacks = callbacks;
        this.uiState = uiState;
    }

    /** kind 2: card with a title and a subtitle over a tinted background. */
    public ComposableScreenLambda(v0.d_2 shape, F0.Y0_2 focusProgress, String title, boolean selected, String subtitle) {
        // Maps the card arguments onto the shared fields: title to payload, subtitle to secondary,
        // shape to callbacks, focusProgress to uiState and selected to flag.
        this(2, title, subtitle, shape, focusProgress, selected);
    }

    @Override
    public final Object h(Object receiver, Object argument, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    p0.t_2 scope = (p0.t_2) receiver;
                    boolean compact = (Boolean) argument;
                    F0.q_2 composer = (F0.q_2) composerArg;
                    int $dirty = ((Number) changedArg).intValue();
                    I5.l_2.e(scope, "$this$GateFrame");
                    // When bits 0x30 of $dirty are clear, 32 or 16 is ORed in from
                    // composer.h(compact). The body is then skipped only if the flags masked with
                    // 0x91 equal 144 and composer.B() is true. For example, $dirty 0x80 with h
                    // returning false gives 0x90, which is 144, so only composer.R() runs; $dirty
                    // 0 gives 16, and the content is drawn.
                    if ((((($dirty & 0x30) == 0 ? $dirty | (composer.h(compact) ? 32 : 16) : $dirty) & 0x91) == 144)
                            && composer.B()) {
                        composer.R();
                    } else {
                        // The panel content is InfoPanelContent variant 0 built from payload and
                        // secondary, both cast to String, so kind 0 needs String values in those
                        // fields.
                        CommonUtils.BracketPanel(null, null, null, AccentPalette.Pink, 0.0F, null, false, null, false,
                                N0.f_2.e(1785185208, new InfoPanelContent(0, (String) this.payload, (String) this.secondary), composer),
                                composer, 805309440, 0, 503);
                        R0.f_2 alignment = R0.c_2.j0;
                        R0.m_2 modifier = R0.m_2.a;
                        R0.p_2 padded = androidx.compose.foundation.layout.a_2.k(modifier, 20, 0.0F, 2);
                        p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, alignment, composer, 48);
                        int P = composer.P;
                        F0.p0_2 m = composer.m();
                        R0.p_2 c = R0.a_2.c(composer, padded);
                        p1.k_2.U.getClass();
                        p1.i createNode = p1.j_2.b;
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(createNode);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                        F0.c_2.z(composer, p1.j_2.e, m);
                        p1.h_2 setCompositeKeyHashCode = p1.j_2.g;
                        // The key hash P is written on insertion, or when the value from
                        // composer.L() differs from P, so an unchanged reused node skips this
                        // write.
                        if (composer.O_3 || !I5.l_2.a(composer.L(), P)) {
                            f.d_2.t(P, composer, P, setCompositeKeyHashCode);
                        }
                        F0.c_2.z(composer, p1.j_2.d, c);
                        // Marker compared with the cached slot below; finding it means no callback
                        // has been stored there yet.
                        F0.X_2 empty = F0.l_2.a;
                        boolean z = this.flag;
                        ScreenActions state = (ScreenActions) this.callbacks;
                        // With flag set, or with noPay set and flag clear, a single support card
                        // is drawn; only when both are false do the plan card and a support button
                        // appear. Each branch opens with its own key through composer.Y and closes
                        // with composer.p(false).
                        if (z) {
                            composer.Y(-59683926);
                            HomeScreenKt.drawIconCard("Написать в поддержку", IconSet.MessageCircle,
                                    (H5.a_2) state.onSupport, composer, 54);
                            composer.p(false);
                        } else if (((GateUiState) this.uiState).noPay) {
                            composer.Y(-59555958);
                            HomeScreenKt.drawIconCard("Написать в поддержку", IconSet.MessageCircle,
                                    (H5.a_2) state.onSupport, composer, 54);
                            composer.p(false);
                        } else {
                            composer.Y(-59438003);
                            IconSet shield = IconSet.Shield;
                            composer.Y(5004770);
                            // The plan callback is rebuilt and stored with j0 only when
                            // composer.g(state) is true or the slot still holds the empty marker.
                            // Otherwise the stored ActionDispatcher3 variant 5 is reused, so
                            // drawIconCard gets the same instance across recompositions.
                            boolean plansChanged = composer.g(state);
                            Object plans = composer.L();
                            if (plansChanged || plans == empty) {
                                plans = new ActionDispatcher3(state, 5);
                                composer.j0(plans);
                            }
                            H5.a_2 onPlans = (H5.a_2) plans;
                            composer.p(false);
                            HomeScreenKt.drawIconCard("Выбрать тариф", shield, onPlans, composer, 54);
                            HomeScreenKt.drawIconButton("Написать в поддержку", IconSet.MessageCircle,
                                    (H5.a_2) state.onSupport, composer, 54);
                            composer.p(false);
                        }
                        // This message depends on flag alone; noPay changes the cards above but
                        // not this text.
                        String str = z
                                ? "Доступ восстанавливает поддержка после разбора. Если вы считаете, что это ошибка, напишите нам."
                                : "Если вы считаете, что заблокированы по ошибке, напишите в поддержку.";
                        long mutedColor = ThemeColors2.mutedTeal;
                        long sp = F.c_2.B(12.5);
                        long lineHeight = F.c_2.C(18);
                        E1.u_2 type3 = E1.u_2.b0;
                        // The same 8 serves as the message's top padding, both paddings around the
                        // retry link and the spacer height when not compact.
                        float spacing = 8;
                        C0.t0_2.b(str, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, spacing, 0.0F, 0.0F, 13),
                                mutedColor, sp, type3, null, 0L, new L1.k_2(3), lineHeight, 0, false, 0, 0, null, composer,
                                200112, 6, 129488);
                        long linkColor = ThemeColors2.lightAmber;
                        long linkSize = F.c_2.C(14);
                        E1.u_2 medium = E1.u_2.d0;
                        R0.p_2 linkModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
                        composer.Y(5004770);
                        boolean checkChanged = composer.g(state);
                        Object check = composer.L();
                        // This follows the same caching rule as the plan callback, with
                        // ActionDispatcher3 variant 6.
                        if (checkChanged || check == empty) {
                            check = new ActionDispatcher3(state, 6);
                            composer.j0(check);
                        }
                        H5.a_2 onCheck = (H5.a_2) check;
                        composer.p(false);
                        // The retry label is made clickable through AppUtils.hapticClickable,
                        // which receives onCheck as its action.
                        C0.t0_2.b("Проверить снова",
                                androidx.compose.foundation.layout.a_2.j(AppUtils.hapticClickable(linkModifier, false,
                                "Проверить снова", 0, null, null, onCheck, 29), spacing, spacing), linkColor, linkSize,
                                medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131024);
                        composer.p(true);
                        // Spacer after the column: compact true gives height 4, false gives 8.
                        p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, compact ? 4 : spacing));
                    }
                    return t5.z_2.a;
                }
            case 1:
                {
                    i0.k_2 scope = (i0.k_2) receiver;
                    SubscriptionStatus current = (SubscriptionStatus) argument;
                    F0.q_2 composer2 = (F0.q_2) composerArg;
                    int $dirty1 = ((Number) changedArg).intValue();
                    I5.l_2.e(scope, "$this$AnimatedContent");
                    I5.l_2.e(current, "current");
                    SubscriptionStatus none = SubscriptionStatus.None;
                    HomeActivity activity = (HomeActivity) this.payload;
                    // Only SubscriptionStatus.None (access, no gate) shows the home content. Every
                    // other status goes to SubscriptionContent (the gate), with current passed through.
                    if (current == none) {
                        composer2.Y(641805349);
                        boolean z = this.flag;
                        H5.c_2 showTrialRequestDialog = (H5.c_2) this.callbacks;
                        // Only HomeContent receives the callbacks value; both paths receive
                        // secondary, flag and uiState.
                        HomeUiHelpers.HomeContent(activity, (W0.s_2) this.secondary, z, showTrialRequestDialog,
                                (H5.c_2) this.uiState, composer2, 384);
                        composer2.p(false);
                    } else {
                        composer2.Y(641807591);
                        HomeUiHelpers.SubscriptionContent(activity, current, (W0.s_2) this.secondary, this.flag,
                                (H5.c_2) this.uiState, composer2, $dirty1 & 0x70 | 0xc00);
                        composer2.p(false);
                    }
                    return t5.z_2.a;
                }
            default:
                {
                    p0.q_2 scope = (p0.q_2) receiver;
                    ((Boolean) argument).getClass();
                    F0.q_2 composer3 = (F0.q_2) composerArg;
                    int $dirty2 = ((Number) changedArg).intValue();
                    I5.l_2.e(scope, "$this$TvFocusable");
                    // Skip test for this branch: when bits 0x81 equal 128 and composer.B() is
                    // true, only composer.R() runs. For example, $dirty2 0x80 skips, while 0x81
                    // draws.
                    if (($dirty2 & 0x81) == 128 && composer3.B()) {
                        composer3.R();
                    } else {
                        R0.f_2 alignment = R0.c_2.j0;
                        p0.d_2 arrangement = p0.i.d;
                        R0.m_2 modifier = R0.m_2.a;
                        FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                        long tint = Y0.l_2.c(4291081725L);
                        // The tint factor is the focus progress times 0.16, so progress 0 gives 0
                        // and progress 1 gives 0.16. The background uses the shape from callbacks
                        // over the fill-max-size modifier.
                        R0.p_2 background = androidx.compose.foundation.a_2.c(fillMaxSize,
                                Y0.p_2.b(((Number) ((F0.Y0_2) this.uiState).getValue()).floatValue() * 0.16F, tint),
                                (v0.d_2) this.callbacks);
                        // The same node-creation and key-hash sequence as in kind 0 follows, here
                        // applied to the tinted background modifier.
                        p0.s_2 measurePolicy = p0.r_2.a(arrangement, alignment, composer3, 54);
                        int P = composer3.P;
                        F0.p0_2 m = composer3.m();
                        R0.p_2 c = R0.a_2.c(composer3, background);
                        p1.k_2.U.getClass();
                        p1.i createNode = p1.j_2.b;
                        composer3.c0();
                        if (composer3.O_3) {
                            composer3.l(createNode);
                        } else {
                            composer3.m0();
                        }
                        F0.c_2.z(composer3, p1.j_2.f, measurePolicy);
                        F0.c_2.z(composer3, p1.j_2.e, m);
                        p1.h_2 setCompositeKeyHashCode = p1.j_2.g;
                        if (composer3.O_3 || !I5.l_2.a(composer3.L(), P)) {
                            f.d_2.t(P, composer3, P, setCompositeKeyHashCode);
                        }
                        F0.c_2.z(composer3, p1.j_2.d, c);
                        boolean selected = this.flag;
                        // Selection switches both colours: the title goes from textPrimary to
                        // accent, and the subtitle from mutedTeal to lightAmber.
                        long titleColor = selected ? ThemeColors2.accent : ThemeColors2.textPrimary;
                        long titleSize = F.c_2.C(16);
                        E1.u_2 medium = E1.u_2.d0;
                        C0.t0_2.b((String) this.payload, null, titleColor, titleSize, medium, null, 0L, null, 0L, 0,
                                false, 1, 0, null, composer3, 199680, 3072, 122834);
                        long subtitleColor = selected ? ThemeColors2.lightAmber : ThemeColors2.mutedTeal;
                        long subtitleSize = F.c_2.B(12.5);
                        E1.u_2 normal = E1.u_2.c0;
                        R0.p_2 subtitleModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 2, 0.0F, 0.0F, 13);
                        C0.t0_2.b((String) this.secondary, subtitleModifier, subtitleColor, subtitleSize, normal, null,
                                0L, null, 0L, 0, false, 1, 0, null, composer3, 199728, 3072, 122832);
                        composer3.p(true);
                    }
                    return t5.z_2.a;
                }
        }
    }
}
