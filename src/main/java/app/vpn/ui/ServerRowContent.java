/*
 * Holds two composable bodies keyed by kind that share one label. Kind 0 draws a row's trailing
 * content: the label text when it is non-null, followed by a chevron icon. Any other kind wraps a
 * search field's inner text field in a box and shows a placeholder while the label is empty. That
 * second path calls length() on the label, so it needs a non-null label.
 */
package app.vpn.ui;

import app.util.CommonUtils;

public final class ServerRowContent implements H5.f_2 {
    public final int kind;
    public final String label;

    public ServerRowContent(String str, int kind) {
        this.kind = kind;
        this.label = str;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                trailingContent(obj, (F0.q_2) obj2, ((Number) obj3).intValue());
                return t5.z_2.a;
            default:
                searchFieldInner(obj, (F0.q_2) obj2, ((Number) obj3).intValue());
                return t5.z_2.a;
        }
    }

    private void searchFieldInner(Object obj, F0.q_2 composer, int changed) {
        H5.e_2 inner = (H5.e_2) obj;
        I5.l_2.e(inner, "inner");
        // If the caller left both bits 2 and 4 clear, inner is compared: 4 is added if it changed,
        // 2 if not. For example, changed = 16 with an unchanged inner gives 18, which skips when
        // composer.B() is true; a changed inner gives 20, which composes.
        int dirty = (changed & 6) == 0 ? changed | (composer.i(inner) ? 4 : 2) : changed;
        if ((dirty & 19) == 18 && composer.B()) {
            composer.R();
        } else {
            // Box around the inner text field, with a placeholder while the query is empty
            R0.m_2 modifier = R0.m_2.a;
            n1.H_2 measurePolicy = p0.n_2.d(R0.c_2.W, false);
            int compositeKey = composer.P;
            F0.p0_2 localMap = composer.m();
            R0.p_2 materialized = R0.a_2.c(composer, modifier);
            p1.k_2.U.getClass();
            p1.i nodeFactory = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, measurePolicy);
            F0.c_2.z(composer, p1.j_2.e, localMap);
            p1.h_2 setCompositeKey = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKey)) {
                f.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
            }
            F0.c_2.z(composer, p1.j_2.d, materialized);
            composer.Y(1986468764);
            // The placeholder is drawn before inner and only for an empty label.
            if (this.label.length() == 0) {
                C0.t0_2.b("\u041d\u0430\u0439\u0442\u0438 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435\u2026", null, ThemeColors2.mutedColor, F.c_2.C(14), E1.u_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            }
            composer.p(false);
            // Only the bits that describe inner are passed on.
            inner.k(composer, dirty & 14);
            composer.p(true);
        }
    }

    private void trailingContent(Object obj, F0.q_2 composer, int changed) {
        p0.e0_2 rowScope = (p0.e0_2) obj;
        I5.l_2.e(rowScope, "$this$BracketRow");
        if ((changed & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            composer.Y(1066772858);
            // A null label leaves only the chevron.
            if (this.label != null) {
                long color = ThemeColors2.paleGold;
                long fontSize = F.c_2.C(14);
                E1.u_2 weight = E1.u_2.e0;
                R0.p_2 modifier = androidx.compose.foundation.layout.a_2.m(R0.m_2.a, 0.0f, 0.0f, 8, 0.0f, 11);
                C0.t0_2.b(this.label, modifier, color, fontSize, weight, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 200112, 3072, 122832);
            }
            composer.p(false);
            // The chevron is drawn in every path that composes, with or without a label.
            CommonUtils.RowIcon(IconSet.ChevronRight, 0L, composer, 6, 2);
        }
    }
}
