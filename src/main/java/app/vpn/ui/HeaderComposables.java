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

    /**
     * The model's header as a pressable block: the title (amber while selected) at the given
     * scale, and the line under it while expanded; a press runs onClick.
     */
    public static void HeaderContent(HeaderModel model, boolean selected, float scale, boolean expanded, H5.a_2 onClick,
            F0.q_2 composer, int changed, int defaults) {
        F0.q_2 c = composer.a0(-1540309052);
        standin.compose.UiNode node = standin.compose.Emit.open(c, "Column",
                androidx.compose.foundation.a_2.f(R0.m_2.a, true, null, null, onClick, 0));
        node.onClick = onClick;
        C0.t0_2.b(model.title, null, selected ? ThemeColors2.lightAmber : ThemeColors2.ivoryWhite, F.c_2.B(21.0 * scale), E1.u_2.d0,
                null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131034);
        c.Y(-1540306337);
        if (expanded && model.subtitle != null) {
            C0.t0_2.b(model.subtitle, null, ThemeColors2.mutedTeal, F.c_2.B(14.0 * scale), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    c, 0, 0, 131066);
        }
        c.p(false);
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new ParameterizedContent(model, selected, scale, expanded, onClick, changed, defaults);
        }
    }
}
