/*
 * Draws a badge box sized from scale and passes count to an animated content call labelled
 * "plusCount". The receiver must be an i0.x_2.
 */
package app.vpn.ui;

public final class PlusBadgeContent implements H5.f_2 {
    public final float scale;
    public final int count;

    public PlusBadgeContent(int count, float scale) {
        this.scale = scale;
        this.count = count;
    }

    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        i0.x_2 visibilityScope = (i0.x_2) scopeArg;
        F0.q_2 composer = (F0.q_2) composerArg;
        ((Number) changedArg).intValue();
        I5.l_2.e(visibilityScope, "$this$AnimatedVisibility");
        R0.h_2 center = R0.c_2.a0;
        // The box side is scale times 22: scale 1.5 gives 33 and scale 1 gives 22.
        R0.p_2 sized = androidx.compose.foundation.layout.d_2.i(R0.m_2.a, this.scale * 22.0F);
        long outlineColor = Y0.l_2.c(4279243816L);
        v0.d_2 shape = v0.e_2.a;
        // Both wrappers use the same shape. j0 gets 2, outlineColor and the shape, and a_2.c then
        // adds the second colour with that shape.
        R0.p_2 badgeModifier = androidx.compose.foundation.a_2.c(h1.c_2.j0(sized, 2, outlineColor, shape), Y0.l_2.c(4280951120L), shape);
        n1.H_2 boxMeasure = p0.n_2.d(center, false);
        int keyHash = composer.P;
        F0.p0_2 locals = composer.m();
        R0.p_2 materialized = R0.a_2.c(composer, badgeModifier);
        p1.k_2.U.getClass();
        p1.i createNode = p1.j_2.b;
        composer.c0();
        if (composer.O_3) {
            composer.l(createNode);
        } else {
            composer.m0();
        }
        F0.c_2.z(composer, p1.j_2.f, boxMeasure);
        F0.c_2.z(composer, p1.j_2.e, locals);
        p1.h_2 setKeyHash = p1.j_2.g;
        // f.d_2.t runs only when O_3 is true or L() differs from the P value read before c0().
        if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
            f.d_2.t(keyHash, composer, keyHash, setKeyHash);
        }
        F0.c_2.z(composer, p1.j_2.d, materialized);
        Integer countValue = this.count;
        composer.Y(1849434622);
        Object remembered = composer.L();
        // TransitionSpecs(9) has no keys, so a new one is built only when L() yields the F0.l_2.a
        // marker.
        if (remembered == F0.l_2.a) {
            remembered = new TransitionSpecs(9);
            composer.j0(remembered);
        }
        kotlin.jvm.functions.Function1 transitionSpec = (kotlin.jvm.functions.Function1) remembered;
        composer.p(false);
        androidx.compose.animation.a_2.b(countValue, null, transitionSpec, null, "plusCount", null, PlusBadgeLambdas.countContent, composer, 1597824, 42);
        // This p(true) pairs with the c0() above.
        composer.p(true);
        return t5.z_2.a;
    }
}
