package app.tv;

import app.vpn.ui.IconSet;

/**
 * Column with a countdown heading, message content with a remembered transition, and a confirm
 * button shown only when confirmed is true.
 */
public final class LoginProblemLambda implements H5.e_2 {
    public final int seconds;
    public final String message;
    public final boolean confirmed;
    public final W0.s_2 focusState;
    public final H5.a_2 onConfirm;

    public LoginProblemLambda(int seconds, String message, boolean confirmed, W0.s_2 focusState, H5.a_2 onConfirm) {
        this.seconds = seconds;
        this.message = message;
        this.confirmed = confirmed;
        this.focusState = focusState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        F0.q_2 $composer = (F0.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && $composer.B()) {
            $composer.R();
        } else {
            R0.m_2 modifier = R0.m_2.a;
            p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, $composer, 0);
            int compositeKeyHash = $composer.P;
            F0.p0_2 currentCompositionLocalMap = $composer.m();
            R0.p_2 thisContext$iv = R0.a_2.c($composer, modifier);
            p1.i factory = p1.j_2.b;
            $composer.c0();
            if ($composer.O_3) {
                $composer.l(factory);
            } else {
                $composer.m0();
            }
            F0.c_2.z($composer, p1.j_2.f, measurePolicy);
            F0.c_2.z($composer, p1.j_2.e, currentCompositionLocalMap);
            p1.h_2 setCompositeKeyHash = p1.j_2.g;
            if ($composer.O_3 || !I5.l_2.a($composer.L(), compositeKeyHash)) {
                f.d_2.t(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            F0.c_2.z($composer, p1.j_2.d, thisContext$iv);
            int seconds = this.seconds;
            // seconds is split into minutes and remainder, so 125 gives 2 and 5. The remainder
            // passes through Q5.o_2.S0 with argument 2 before it is joined.
            ComposeComponentsKt.tvHeading("Ждём подтверждения · код действует ещё " + (seconds / 60) + ":" + Q5.o_2.S0(String.valueOf(seconds % 60), 2), null, null, $composer, 0);
            $composer.Y(1849434622);
            Object rememberedValue = $composer.L();
            if (rememberedValue == F0.l_2.a) {
                // Created once and then reused. Variant 2 gives an enter of 220 and an exit of
                // 140.
                rememberedValue = new ScreenTransitionLambda(2);
                $composer.j0(rememberedValue);
            }
            H5.c_2 transitionSpec = (H5.c_2) rememberedValue;
            $composer.p(false);
            N0.e_2 content = ComposableLambdaSet3.lambdaC;
            // message is the first argument, together with the remembered transitionSpec and the
            // shared content ComposableLambdaSet3.lambdaC.
            androidx.compose.animation.a_2.b(this.message, null, transitionSpec, null, "tvLoginProblem", null, content, $composer, 1597824, 42);
            $composer.Y(51527401);
            // Y(51527401) and the p(false) below bracket this block whether or not confirmed is
            // true.
            if (this.confirmed) {
                p0.b_2.d($composer, androidx.compose.foundation.layout.d_2.d(modifier, 16));
                String label = "Я подтвердил — войти";
                IconSet icon = IconSet.Check;
                W0.s_2 focus = this.focusState;
                ComposeComponentsKt.toneButton(label, null, icon, null, true, false, false, focus, this.onConfirm, $composer, 12804486, 74);
                // The same focus value goes to the button and to focusRequesterEffect, so both
                // refer to one target.
                ComposeComponentsKt.focusRequesterEffect(focus, null, $composer, 6, 2);
            }
            $composer.p(false);
            $composer.p(true);
        }
        return t5.z_2.a;
    }
}
