/*
 * Fills a bracket slot in one of two ways chosen by classId. Case 0 draws
 * AutoScreensKt.SelectionDot from the two flags. Every other value shows an account-restriction
 * notice followed by a line inviting the user to write in if they think it is a mistake.
 */
package app.vpn.ui;

public final class StatusBracketContent implements H5.f_2 {
    public final int classId;
    public final boolean isError;
    public final boolean isVisible;

    public StatusBracketContent(int i, boolean isError, boolean isVisible) {
        this.classId = i;
        this.isError = isError;
        this.isVisible = isVisible;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                p0.e0_2 BracketRow = (p0.e0_2) obj;
                F0.q_2 composer = (F0.q_2) obj2;
                int flags = ((Number) obj3).intValue();
                I5.l_2.e(BracketRow, "$this$BracketRow");
                // The body runs unless flags & 17 equals 16 and composer.B() returns true; in that
                // case only R() is called.
                if ((flags & 17) != 16 || !composer.B()) {
                    AutoScreensKt.SelectionDot(this.isError, this.isVisible, composer, 0);
                } else {
                    composer.R();
                }
                return t5.z_2.a;
            default:
                final p0.t_2 TvBracket = (p0.t_2) obj;
                F0.q_2 composer2 = (F0.q_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                I5.l_2.e(TvBracket, "$this$TvBracket");
                if ((flags2 & 17) != 16 || !composer2.B()) {
                    final boolean isError = this.isError;
                    // isError takes precedence over isVisible. If isError is true, the
                    // rule-violation notice is shown. Otherwise isVisible true picks the
                    // mass-registration notice, and both false picks the once-per-device
                    // free-period notice.
                    String text = isError ? "На аккаунте зафиксирована активность, которая нарушает правила сервиса. Оплата тарифа ограничение не снимает. Доступ возвращает поддержка после разбора." : this.isVisible ? "Аккаунт зарегистрирован с признаками массовой регистрации. Дальше сервис работает на платном тарифе — оформить его можно в кабинете на телефоне." : "Бесплатный период даётся один раз на устройство. Дальше сервис работает на платном тарифе — оформить его можно в кабинете на телефоне.";
                    C0.t0_2.b(text, androidx.compose.foundation.layout.a_2.m(R0.m_2.a, 12, 0.0f, 8, 6, 2), Y0.l_2.c(4291350752L), F.c_2.C(15), E1.u_2.b0, null, 0L, null, F.c_2.C(22), 0, false, 0, 0, null, composer2, 200112, 6, 130000);
                    // This follow-up line is always drawn after the chosen notice, at size 13.5 in
                    // ThemeColors2.mutedTeal against the notice's 15.
                    C0.t0_2.b("Если вы считаете, что это ошибка, напишите нам.", androidx.compose.foundation.layout.a_2.m(R0.m_2.a, 12, 4, 0.0f, 0.0f, 12), ThemeColors2.mutedTeal, F.c_2.B(13.5d), E1.u_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199734, 0, 131024);
                } else {
                    composer2.R();
                }
                return t5.z_2.a;
        }
    }
}
