/*
 * Draws a row of two items through u6.l_2.b. The first is titleRes wrapped in u2.a_2 with an
 * l4.b_2.g0(14) modifier. The second is valueRes wrapped the same way, with a modifier from
 * scope.a() and 14 and with 2 in place of 0.
 */
package app.vpn.ui2;

public final class IconRowContent implements H5.f_2 {
    public final int titleRes;
    public final int valueRes;

    public IconRowContent(int title, int value) {
        this.titleRes = title;
        this.valueRes = value;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        B2.s_2 scope = (B2.s_2) obj;
        F0.q_2 composer = (F0.q_2) obj2;
        ((Number) obj3).intValue();
        I5.l_2.e(scope, "$this$Row");
        float f = 14;
        u6.l_2.b(new u2.a_2(titleRes), l4.b_2.g0(f), 0, composer, 48, 24);
        u6.l_2.b(new u2.a_2(valueRes), l4.b_2.K(scope.a(), f), 2, composer, 48, 16);
        return t5.z_2.a;
    }
}
