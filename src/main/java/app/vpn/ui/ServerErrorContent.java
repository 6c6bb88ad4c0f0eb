/*
 * Draws an error block for a server that does not answer. The block is a column holding a message
 * with the server's display name, an optional hint line shown when showAutoSelectHint is set, and
 * a row with one accent ToneButton that enables auto-select. k takes a composer and an int of
 * flags. It either skips drawing entirely or emits the column and the row, opening each node,
 * setting its policy, locals, key and modifier, and closing it with composer.p(true).
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import app.util.CommonUtils;

public final class ServerErrorContent implements H5.e_2 {
    public final String serverName;
    public final boolean showAutoSelectHint;
    public final HomeActivity activity;

    public ServerErrorContent(String str, boolean z, HomeActivity homeActivity) {
        this.serverName = str;
        this.showAutoSelectHint = z;
        this.activity = homeActivity;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        // When the low two bits of the flags equal 2 and composer.B() is true, composer.R() is
        // called and nothing is emitted. For example, flags of 6 give 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            R0.m_2 modifier = R0.m_2.a;
            p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
            int keyHash = composer.P;
            F0.p0_2 localMap = composer.m();
            R0.p_2 columnModifier = R0.a_2.c(composer, modifier);
            p1.k_2.U.getClass();
            p1.i nodeFactory = p1.j_2.b;
            composer.c0();
            // composer.O_3 decides between creating the node with nodeFactory and calling m0 on
            // the existing one; the row repeats this step with the same factory.
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            p1.h_2 setMeasurePolicy = p1.j_2.f;
            F0.c_2.z(composer, setMeasurePolicy, columnPolicy);
            p1.h_2 setLocalMap = p1.j_2.e;
            F0.c_2.z(composer, setLocalMap, localMap);
            p1.h_2 setKeyHash = p1.j_2.g;
            // f.d_2.t stores the key only when inserting or when the slot's value differs from
            // keyHash.
            if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
                f.d_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, columnModifier);
            // The name goes through ServerListKt.displayName before it is placed in the message.
            C0.t0_2.b(u.b_2.g("Сервер «", ServerListKt.displayName(this.serverName), "» не отвечает. Попробуйте «Умный автовыбор» или другой сервер"), null, AppColors.errorText(), F.c_2.C(13), E1.u_2.d0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // The Y call and the p(false) below bracket the optional hint, so the composer sees
            // the same pair whether or not the hint is drawn.
            composer.Y(-846859611);
            if (this.showAutoSelectHint) {
                long hintColor = AppColors.mutedText();
                long hintSize = F.c_2.B(11.5);
                E1.u_2 hintWeight = E1.u_2.b0;
                C0.t0_2.b("Эти серверы — для мобильного интернета с ограничениями; на Wi-Fi выберите обычный", androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 4, 0.0f, 0.0f, 13), hintColor, hintSize, hintWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
            }
            composer.p(false);
            R0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 8, 0.0f, 0.0f, 13);
            p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, R0.c_2.f0, composer, 0);
            int rowKeyHash = composer.P;
            F0.p0_2 rowLocalMap = composer.m();
            R0.p_2 materializedRowModifier = R0.a_2.c(composer, rowModifier);
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, rowPolicy);
            F0.c_2.z(composer, setLocalMap, rowLocalMap);
            if (composer.O_3 || !I5.l_2.a(composer.L(), rowKeyHash)) {
                f.d_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            F0.c_2.z(composer, setModifier, materializedRowModifier);
            ButtonTone tone = ButtonTone.Accent;
            composer.Y(5004770);
            HomeActivity activity = this.activity;
            // The click handler is kept in the composer and rebuilt only when composer.i reports
            // that the activity changed or the slot holds F0.l_2.a. Later passes therefore reuse
            // one HomeActionHandler.
            boolean changed = composer.i(activity);
            Object remembered = composer.L();
            if (changed || remembered == F0.l_2.a) {
                remembered = new HomeActionHandler(activity, 7);
                composer.j0(remembered);
            }
            H5.a_2 onClick = (H5.a_2) remembered;
            composer.p(false);
            CommonUtils.ToneButton("Включить автовыбор", tone, false, onClick, composer, 54, 4);
            // These two p(true) calls close the row and then the column, one for each c0 opened
            // above.
            composer.p(true);
            composer.p(true);
        }
        return t5.z_2.a;
    }
}
