/*
 * Two composable bodies for a logout button, sharing two boolean states. Kind 0 draws the button:
 * it remembers one click action across passes and uses a kind 1 instance as the content. Kind 1
 * draws the label, which depends on the two states.
 */
package app.vpn.ui;

public final class LogoutButtonContent implements H5.e_2 {
    public final int kind;
    public final F0.c0_2 $loading;
    public final F0.c0_2 $signingOut;

    public LogoutButtonContent(F0.c0_2 loading, F0.c0_2 signingOut, int kind) {
        this.kind = kind;
        this.$loading = loading;
        this.$signingOut = signingOut;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    // The body is skipped only when the low two flag bits equal 2 and composer.B()
                    // is true. Example: flags 3 mask to 3, so the body runs.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        composer.Y(-1633490746);
                        // A new ResetStateAction of kind 4 is built only when composer.L() yields
                        // F0.l_2.a, and it is then stored with j0. Later passes reuse the stored
                        // action instead of allocating one.
                        Object remembered = composer.L();
                        if (remembered == F0.l_2.a) {
                            remembered = new ResetStateAction(this.$loading, this.$signingOut, 4);
                            composer.j0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        // The content is a new kind 1 instance over the same two states, wrapped
                        // under the fixed key 1843197386. The label and the click action therefore
                        // read the same states.
                        a.a_2.d(onClick, N0.f_2.e(1843197386, new LogoutButtonContent(this.$loading, this.$signingOut, 1), composer), composer, 54);
                    }
                    return t5.z_2.a;
                }
            default:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // The loading state is checked first, so its label wins even when
                        // signingOut is true. Only when loading is false does signingOut pick
                        // between the other two labels.
                        C0.t0_2.b(h1.c_2.e0(this.$loading) ? "\u041e\u0442\u0432\u044f\u0437\u044b\u0432\u0430\u0435\u043c\u2026"
                                : ((Boolean) this.$signingOut.getValue()).booleanValue()
                                ? "\u0412\u044b\u0439\u0442\u0438 \u0441\u043e\u0432\u0441\u0435\u043c"
                                : "\u0412\u044b\u0439\u0442\u0438", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 131070);
                    }
                    return t5.z_2.a;
                }
        }
    }
}
