/*
 * Holds two composable bodies for the login screen, chosen by kind: 0 draws the header column and
 * any other value draws an icon button. Both read the same authMode, codeSent and email state
 * delegates. The header's title and subtitle follow the current AuthMode, and the button's
 * remembered click action is rebuilt only when the authMode state object itself changes.
 */
package app.vpn.ui;

import java.util.List;

public final class LoginScreenContent implements H5.e_2 {
    public final int kind;
    public final F0.c0_2 $authMode$delegate;
    public final F0.c0_2 $codeSent$delegate;
    public final F0.c0_2 $email$delegate;

    public LoginScreenContent(F0.c0_2 authMode, F0.c0_2 codeSent, F0.c0_2 email, int kind) {
        this.kind = kind;
        this.$authMode$delegate = authMode;
        this.$codeSent$delegate = codeSent;
        this.$email$delegate = email;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Any kind other than 0, not only 1, falls through to the icon button.
        switch (this.kind) {
            case 0:
                headerContent((F0.q_2) obj, ((Number) obj2).intValue());
                return t5.z_2.a;
            default:
                iconButton((F0.q_2) obj, ((Number) obj2).intValue());
                return t5.z_2.a;
        }
    }

    private void headerContent(F0.q_2 composer, int changed) {
        // changed = 2 skips when composer.B() is true; 0, 1 or 3 always compose.
        if ((changed & 3) == 2 && composer.B()) {
            composer.R();
            return;
        }
        R0.f_2 horizontalAlignment = R0.c_2.j0;
        R0.m_2 modifier = R0.m_2.a;
        p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, horizontalAlignment, composer, 48);
        int compositeKey = composer.P;
        F0.p0_2 localMap = composer.m();
        R0.p_2 materialized = R0.a_2.c(composer, modifier);
        p1.k_2.U.getClass();
        p1.i nodeFactory = p1.j_2.b;
        // c0() opens the column node that the p(true) at the end closes; the calls in between set
        // its measure policy, locals, composite key and modifier.
        composer.c0();
        // O_3 selects between creating the node with nodeFactory and calling m0() on the existing
        // one.
        if (composer.O_3) {
            composer.l(nodeFactory);
        } else {
            composer.m0();
        }
        F0.c_2.z(composer, p1.j_2.f, measurePolicy);
        F0.c_2.z(composer, p1.j_2.e, localMap);
        p1.h_2 setCompositeKey = p1.j_2.g;
        // The composite key is written only while inserting or when the stored value differs from
        // compositeKey.
        if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKey)) {
            f.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
        }
        F0.c_2.z(composer, p1.j_2.d, materialized);
        F0.Y0_2 authMode = this.$authMode$delegate;
        // Ordinals 1 and 2 each get their own title, and every other AuthMode gets the default
        // one; because the choice uses ordinal(), reordering AuthMode changes which title is
        // shown.
        int ordinal = ((AuthMode) authMode.getValue()).ordinal();
        String str = ordinal != 1 ? ordinal != 2 ? "\u0421 \u0432\u043e\u0437\u0432\u0440\u0430\u0449\u0435\u043d\u0438\u0435\u043c \u0432" : "\u0412\u0445\u043e\u0434 \u043f\u043e \u043a\u043e\u0434\u0443" : "\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u0430\u043a\u043a\u0430\u0443\u043d\u0442";
        long color = ThemeColors2.paleGold;
        long fontSize = F.c_2.C(24);
        E1.u_2 weight = E1.u_2.e0;
        C0.t0_2.b(str, null, color, fontSize, weight, null, F.c_2.B(-0.8d), new L1.k_2(3), 0L, 0, false, 0, 0, null, composer, 199680, 0, 130386);
        composer.Y(376291253);
        // The gradient-styled second line appears only for AuthMode.Login, inside the keyed group
        // that is closed right after.
        if ((AuthMode) authMode.getValue() == AuthMode.Login) {
            Y0.p_2[] gradientColors = new Y0.p_2[3];
            gradientColors[0] = new Y0.p_2(Y0.l_2.c(4287603455L));
            gradientColors[1] = new Y0.p_2(Y0.l_2.c(4291078655L));
            gradientColors[2] = new Y0.p_2(Y0.l_2.c(4287293439L));
            List colorList = u5.o_2.h0(gradientColors);
            Y0.x_2 brush = new Y0.x_2(colorList, null, 0L, 9187343241974906880L);
            A1.O_2 brandStyle = new A1.O_2(brush);
            C0.t0_2.b("Example Tunnel", null, 0L, F.c_2.C(24), weight, null, F.c_2.B(-0.8d), null, 0L, 0, false, 0, 0, brandStyle, composer, 199686, 1572864, 65366);
        }
        composer.p(false);
        // An element built from the modifier with 8 sits between the title block and the subtitle.
        p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 8));
        int ordinal2 = ((AuthMode) authMode.getValue()).ordinal();
        // For ordinal 2 the subtitle depends on codeSent: once a code was sent, the email is
        // passed through Q5.o_2.h1 and toString() and then joined into the message; before that a
        // fixed prompt is used. Ordinal 1 and all others get fixed texts.
        String str2 = ordinal2 != 1 ? ordinal2 != 2 ? "\u041f\u0430\u0440\u043e\u043b\u044f \u043d\u0435\u0442? \u0412\u043e\u0439\u0434\u0438\u0442\u0435 \u043a\u043e\u0434\u043e\u043c \u0441 \u043f\u043e\u0447\u0442\u044b. \u041f\u0440\u0438\u0448\u043b\u0438 \u0438\u0437 \u0431\u043e\u0442\u0430 \u2014 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u0437\u043d\u0430\u0447\u043e\u043a Telegram \u043d\u0438\u0436\u0435" : ((Boolean) this.$codeSent$delegate.getValue()).booleanValue() ? u.b_2.g("\u041a\u043e\u0434 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u043d\u0430 ", Q5.o_2.h1((String) this.$email$delegate.getValue()).toString(), " \u2014 \u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u0435\u0433\u043e \u043d\u0438\u0436\u0435") : "\u0423\u043a\u0430\u0436\u0438\u0442\u0435 \u043f\u043e\u0447\u0442\u0443 \u2014 \u043f\u0440\u0438\u0448\u043b\u0451\u043c \u043a\u043e\u0434 \u0434\u043b\u044f \u0432\u0445\u043e\u0434\u0430, \u043f\u0430\u0440\u043e\u043b\u044c \u043d\u0435 \u043d\u0443\u0436\u0435\u043d" : "\u041f\u043e\u0447\u0442\u0430 \u0438 \u043f\u0430\u0440\u043e\u043b\u044c \u2014 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u0435 \u043f\u0440\u0438\u0434\u0451\u0442 \u043f\u0438\u0441\u044c\u043c\u043e\u043c";
        long j2 = ThemeColors2.accentColor;
        long fontSize2 = F.c_2.C(13);
        long lineHeight = F.c_2.C(18);
        C0.t0_2.b(str2, null, j2, fontSize2, E1.u_2.b0, null, 0L, new L1.k_2(3), lineHeight, 0, false, 0, 0, null, composer, 199680, 6, 129490);
        composer.p(true);
    }

    private void iconButton(F0.q_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.B()) {
            composer.R();
            return;
        }
        composer.Y(-1746271574);
        F0.c0_2 authMode = this.$authMode$delegate;
        // g(authMode) compares the state object, not its current value, so the remembered
        // LoginActions is kept while the auth mode value changes.
        boolean authModeChanged = composer.g(authMode);
        Object onClick = composer.L();
        if (authModeChanged || onClick == F0.l_2.a) {
            onClick = new LoginActions(authMode, this.$codeSent$delegate, this.$email$delegate, 5);
            composer.j0(onClick);
        }
        H5.a_2 action = (H5.a_2) onClick;
        composer.p(false);
        // The remembered action and LoginComposables.iconContent are passed to a.a_2.c.
        a.a_2.c(action, LoginComposables.iconContent, composer, 48);
    }
}
