package app.vpn.ui;

/**
 * The header of the gate screens.
 */
public final class HeaderComposables {
    private HeaderComposables() {
    }

    /** The back button (running onBack), then the model's title and the line under it. */
    public static void Header(HeaderModel model, H5.a_2 onBack, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1540323716);
        HomeScreenKt.drawIconButton("Назад", IconSet.ArrowLeft, onBack, c, 48);
        C0.t0_2.b(model.title, null, ThemeColors2.lightAmber, F.c_2.C(21), E1.u_2.d0, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                131034);
        c.Y(-1540318417);
        if (model.subtitle != null) {
            C0.t0_2.b(model.subtitle, null, ThemeColors2.mutedTeal, F.c_2.C(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                    131066);
        }
        c.p(false);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (comp, flags) -> {
                Header(model, onBack, (F0.q_2) comp, F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
