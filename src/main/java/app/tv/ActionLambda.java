package app.tv;

import F0.Y0_2;
import app.vpn.ui.GraphicsLayerLambda;
import app.vpn.ui.HomeActionCallback2;
import app.vpn.ui.IconSet;
import app.vpn.ui.StateUpdateLambda;
import com.welvarel.vpn.ui.HomeActivity;

/**
 * The two variants store different types in the same fields. Variant 0 keeps a HomeActivity in
 * activity and a W0.s_2 in state. Variant 1 keeps an N0.e_2 in activity and a Y0_2 in state. The
 * casts in k depend on this pairing, so each constructor must set its matching variant.
 */
public final class ActionLambda implements H5.e_2 {
    public final int variant;
    public final Object activity;
    public final F0.c0_2 modifier;
    public final boolean loading;
    public final Object state;

    /**
     * Builds variant 1.
     */
    public ActionLambda(Y0_2 state, boolean p1, N0.e_2 p2, F0.c0_2 state2) {
        this.variant = 1;
        this.state = state;
        this.loading = p1;
        this.activity = p2;
        this.modifier = state2;
    }

    /**
     * Builds variant 0.
     */
    public ActionLambda(boolean p0, W0.s_2 focusState, HomeActivity activity, F0.c0_2 state) {
        this.variant = 0;
        this.loading = p0;
        this.state = focusState;
        this.activity = activity;
        this.modifier = state;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                F0.q_2 $composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    p0.b_2.d($composer, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 22));
                    Y0_2 checking = this.modifier;
                    // The same value picks the label and disables the button: while it is true,
                    // the first label is shown and enabled is false.
                    String label = ((Boolean) checking.getValue()).booleanValue() ? "Проверяем…" : "Проверить снова";
                    IconSet icon = IconSet.RefreshCw;
                    // loading only switches the style between Amber and Primary.
                    ButtonStyle style = this.loading ? ButtonStyle.Amber : ButtonStyle.Primary;
                    boolean enabled = !((Boolean) checking.getValue()).booleanValue();
                    $composer.Y(5004770);
                    HomeActivity homeActivity = (HomeActivity) this.activity;
                    boolean changed = $composer.i(homeActivity);
                    Object rememberedValue = $composer.L();
                    // The callback is rebuilt when $composer.i(homeActivity) returns true or when
                    // nothing is stored yet (F0.l_2.a). Otherwise the stored instance is reused.
                    if (changed || rememberedValue == F0.l_2.a) {
                        rememberedValue = new HomeActionCallback2(homeActivity, 17);
                        $composer.j0(rememberedValue);
                    }
                    H5.a_2 onPrimary = (H5.a_2) rememberedValue;
                    $composer.p(false);
                    ComposeComponentsKt.toneButton(label, null, icon, style, false, false, enabled, (W0.s_2) this.state, onPrimary, $composer, 384, 50);
                }
                return t5.z_2.a;
            }
            default: {
                F0.q_2 $composer2 = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && $composer2.B()) {
                    $composer2.R();
                } else {
                    v0.d_2 shapes2 = v0.e_2.a(26);
                    R0.m_2 modifierCompanion4 = R0.m_2.a;
                    $composer2.Y(5004770);
                    Object rememberedValue = $composer2.L();
                    F0.X_2 empty = F0.l_2.a;
                    // Created only when nothing is stored. Unlike the layer block below, it is not
                    // rebuilt when modifier changes.
                    if (rememberedValue == empty) {
                        rememberedValue = new StateUpdateLambda(this.modifier, 25);
                        $composer2.j0(rememberedValue);
                    }
                    H5.c_2 onFocusChanged = (H5.c_2) rememberedValue;
                    $composer2.p(false);
                    R0.p_2 focusModifier = androidx.compose.ui.focus.a_2.c(modifierCompanion4, onFocusChanged);
                    $composer2.Y(5004770);
                    Y0_2 focused = (Y0_2) this.state;
                    boolean changed = $composer2.g(focused);
                    Object rememberedValue2 = $composer2.L();
                    // Rebuilt when $composer2.g(focused) returns true, so a different Y0_2 gets
                    // its own GraphicsLayerLambda.
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new GraphicsLayerLambda(focused, 6);
                        $composer2.j0(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function1 layerBlock = (kotlin.jvm.functions.Function1) rememberedValue2;
                    $composer2.p(false);
                    // The size argument is 700 while loading and 520 otherwise.
                    R0.p_2 sized = androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.graphics.a_2.a(focusModifier,
                            layerBlock), this.loading ? 700 : 520);
                    Y0.p_2[] colors = new Y0.p_2[2];
                    // The fill runs from startColor to endColor. A border of width 1 in a fixed
                    // colour uses the same 26 shape, and the padding arguments are 30 and 27.
                    long startColor = Y0.l_2.c(4279965504L);
                    colors[0] = new Y0.p_2(startColor);
                    long endColor = Y0.l_2.c(4279177506L);
                    colors[1] = new Y0.p_2(endColor);
                    R0.p_2 modifier2 = androidx.compose.foundation.layout.a_2.j(h1.c_2.j0(androidx.compose.foundation.a_2.b(sized,
                            x4.d_2.x(u5.o_2.h0(colors), 0.0F, 0.0F, 14), shapes2, 4), 1, Y0.l_2.b(486539263), shapes2), 30, 27);
                    p0.s_2 measurePolicy2 = p0.r_2.a(p0.i.c, R0.c_2.i0, $composer2, 0);
                    int compositeKeyHash = $composer2.P;
                    F0.p0_2 currentCompositionLocalMap2 = $composer2.m();
                    R0.p_2 thisContext$iv = R0.a_2.c($composer2, modifier2);
                    p1.i factory = p1.j_2.b;
                    $composer2.c0();
                    if ($composer2.O_3) {
                        $composer2.l(factory);
                    } else {
                        $composer2.m0();
                    }
                    F0.c_2.z($composer2, p1.j_2.f, measurePolicy2);
                    F0.c_2.z($composer2, p1.j_2.e, currentCompositionLocalMap2);
                    p1.h_2 setCompositeKeyHash = p1.j_2.g;
                    if ($composer2.O_3 || !I5.l_2.a($composer2.L(), compositeKeyHash)) {
                        f.d_2.t(compositeKeyHash, $composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    F0.c_2.z($composer2, p1.j_2.d, thisContext$iv);
                    p0.t_2 columnScope = p0.t_2.a;
                    Integer num = 6;
                    ((N0.e_2) this.activity).j(columnScope, $composer2, num);
                    $composer2.p(true);
                }
                return t5.z_2.a;
            }
        }
    }
}
