/*
 * Lays out a two-line heading inside a layout node: a title picked from the previous-device record
 * and the account flags, then a subject line painted with a three-colour gradient. k builds the
 * node through the composer calls in a fixed order before emitting the two texts: create or reuse
 * the node, then set the measure policy, locals, composite key and modifier. It closes the node
 * with composer.p(true).
 */
package app.vpn.ui;

import com.welvarel.vpn.api.DevicePrevious;

import java.util.List;

public final class AccountStatusContent implements H5.e_2 {
    public final DevicePrevious previous;
    public final boolean hasAccount;
    public final boolean returning;
    public final String accountLabel;

    public AccountStatusContent(DevicePrevious previous, boolean hasAccount, boolean returning, String accountLabel) {
        this.previous = previous;
        this.hasAccount = hasAccount;
        this.returning = returning;
        this.accountLabel = accountLabel;
    }

    @Override
    public final Object k(Object composerObj, Object changed) {
        F0.q_2 composer = (F0.q_2) composerObj;
        // Content is built unless bits 0–1 of changed equal 2 and composer.B() also holds; e.g.
        // changed = 2 with B() true takes the composer.R() branch, while changed = 0 always
        // builds.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
            R0.f_2 alignment = R0.c_2.j0;
            R0.m_2 modifier = R0.m_2.a;
            p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, alignment, composer, 48);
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
            // The composite key is written only when a new node is being inserted (O_3) or when
            // composer.L() no longer matches it, so a reused node keeps its key without a
            // redundant write.
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKey)) {
                f.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
            }

            F0.c_2.z(composer, p1.j_2.d, materialized);
            String title;
            // Order matters: a previous record whose kind I5.l_2.a matches to "close" wins over
            // hasAccount, so with kind "close" and hasAccount true the welcome-back title is
            // shown, not the continue-as title.
            if (this.previous != null && I5.l_2.a(this.previous.kind, "close")) {
                title = "С возвращением в";
            } else if (this.hasAccount) {
                title = "Продолжить как";
            } else if (!this.returning) {
                title = "Подключиться к";
            } else {
                title = "С возвращением в";
            }

            E1.u_2 fontWeight = E1.u_2.e0;
            C0.t0_2.b(title, null, ThemeColors2.paleGold, F.c_2.C(26), fontWeight, null, F.c_2.B(-0.8), new L1.k_2(3), 0L, 0, false, 0, 0, null, composer, 199680, 0, 130386);
            String subject;
            // The account label is used only when hasAccount is set and the previous record is
            // absent or not of kind "close"; a null label falls back to a generic noun, and every
            // other case shows the fixed app name.
            if (this.hasAccount && (this.previous == null || !I5.l_2.a(this.previous.kind, "close"))) {
                if (this.accountLabel != null) {
                    subject = this.accountLabel;
                } else {
                    subject = "аккаунту";
                }
            } else {
                subject = "Acme Shield";
            }

            Object defaultStyle = A1.O_2.d;
            List colors = u5.o_2.h0(new Y0.p_2[] {
                    new Y0.p_2(Y0.l_2.c(4287603455L)),
                    new Y0.p_2(Y0.l_2.c(4291078655L)),
                    new Y0.p_2(Y0.l_2.c(4287293439L))});
            // The brush holds the three colours in list order; the style built from it is passed
            // as the last style argument below, so the subject's colour argument stays 0.
            Y0.x_2 gradient = new Y0.x_2(colors, null, 0L, 9187343241974906880L);
            A1.O_2 gradientStyle = new A1.O_2(gradient);
            C0.t0_2.b(subject, null, 0L, F.c_2.C(26), fontWeight, null, F.c_2.B(-0.8), new L1.k_2(3), 0L, 0, false, 0, 0, gradientStyle, composer, 199680, 1572864, 64854);
            composer.p(true);
        } else {
            composer.R();
        }

        return t5.z_2.a;
    }
}
