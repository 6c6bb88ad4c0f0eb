/*
 * Three composable bodies that share one class, chosen by kind. Each casts its captured source to
 * a different type. Kind 0 shows text inside AnimatedContent, colored from a state that source
 * holds. Kind 1 lays out a GateFrame box padded by 20 that holds an icon card, using source's b
 * field as the click action. Any other kind hands the TvFocusable body to source's k method.
 */
package app.vpn.ui;

public final class ContentSlotLambda implements H5.g_2 {
    public final int kind;
    /**
     * Its type depends on kind: F0.Y0_2 holding a Y0.p_2 for 0, A.d_2 for 1, N0.e_2 otherwise. A
     * mismatch throws ClassCastException.
     */
    public final Object source;

    public ContentSlotLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                {
                    i0.k_2 animatedContent = (i0.k_2) obj;
                    String text = (String) obj2;
                    F0.q_2 composer = (F0.q_2) obj3;
                    int intValue = ((Number) obj4).intValue();
                    I5.l_2.e(animatedContent, "$this$AnimatedContent");
                    I5.l_2.e(text, "text");
                    // The color is read from the state on each call, so a new state value affects
                    // the text the next time this body runs.
                    long color = ((Y0.p_2) ((F0.Y0_2) this.source).getValue()).a;
                    long fontSize = F.c_2.C(12);
                    long lineHeight = F.c_2.C(16);
                    C0.t0_2.b(text, null, color, fontSize, E1.u_2.c0, null, 0L, null, lineHeight, 2, false, 2, 0, null, composer,
                            intValue >> 3 & 0xe | 0x30c00, 3126, 119762);
                    return t5.z_2.a;
                }
            case 1:
                {
                    p0.t_2 gateFrame = (p0.t_2) obj;
                    ((Boolean) obj2).getClass();
                    F0.q_2 composer = (F0.q_2) obj3;
                    int intValue = ((Number) obj4).intValue();
                    I5.l_2.e(gateFrame, "$this$GateFrame");
                    // The body is skipped only when the masked flags equal 128 and composer.B() is
                    // true. Example: flags 129 mask to 129, so the box is drawn.
                    if ((intValue & 0x81) == 128 && composer.B()) {
                        composer.R();
                    } else {
                        R0.p_2 padding = androidx.compose.foundation.layout.a_2.i(R0.m_2.a, 20);
                        n1.H_2 measurePolicy = p0.n_2.d(R0.c_2.W, false);
                        int keyHash = composer.P;
                        F0.p0_2 localMap = composer.m();
                        R0.p_2 materialized = R0.a_2.c(composer, padding);
                        p1.k_2.U.getClass();
                        p1.i constructor = p1.j_2.b;
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                        F0.c_2.z(composer, p1.j_2.e, localMap);
                        p1.h_2 setKeyHash = p1.j_2.g;
                        if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
                            f.d_2.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        F0.c_2.z(composer, p1.j_2.d, materialized);
                        HomeScreenKt.drawIconCard("\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0441\u043d\u043e\u0432\u0430",
                                IconSet.RefreshCw, (H5.a_2) ((A.d_2) this.source).b, composer, 54);
                        composer.p(true);
                    }
                    return t5.z_2.a;
                }
            default:
                {
                    p0.q_2 tvFocusable = (p0.q_2) obj;
                    ((Boolean) obj2).getClass();
                    F0.q_2 composer = (F0.q_2) obj3;
                    int intValue = ((Number) obj4).intValue();
                    I5.l_2.e(tvFocusable, "$this$TvFocusable");
                    if ((intValue & 0x81) == 128 && composer.B()) {
                        composer.R();
                    } else {
                        // The fixed flag value 6 is boxed because k takes its arguments as
                        // objects.
                        Integer changed = 6;
                        ((N0.e_2) this.source).k(composer, changed);
                    }
                    return t5.z_2.a;
                }
        }
    }
}
