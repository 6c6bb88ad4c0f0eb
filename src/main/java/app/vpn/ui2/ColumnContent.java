/*
 * Lays out a section as two children. The first is an O.g_2.a call whose content is a
 * ScreenContent3 of kind 8 wrapping the stored content value. The second is an h1.c_2.Z call whose
 * content is an IconRowContent. Both children get a modifier built from u2.l_2.a by l4.b_2.B.
 */
package app.vpn.ui2;

import app.vpn.ui.ScreenContent3;

public final class ColumnContent implements H5.f_2 {
    public final int titleRes;
    public final N0.e_2 content;
    public final int items;
    public final int changed;

    public ColumnContent(int title, N0.e_2 contentLambda, int items, int changed) {
        this.titleRes = title;
        this.content = contentLambda;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        B2.h_2 bracket = (B2.h_2) obj;
        F0.q_2 composer = (F0.q_2) obj2;
        ((Number) obj3).intValue();
        I5.l_2.e(bracket, "$this$Column");
        u2.l_2 companion = u2.l_2.a;

        O.g_2.a(l4.b_2.j(l4.b_2.B(companion), new u2.a_2(this.titleRes)), null, N0.f_2.e(-1072781694, new ScreenContent3(8, this.content), composer), composer, 384, 2);

        // items and changed reach IconRowContent as its title and value, and each is later wrapped
        // in u2.a_2 the same way titleRes is wrapped in the call above.
        h1.c_2.Z(l4.b_2.K(l4.b_2.B(companion), 14), 0, N0.f_2.e(704370184, new IconRowContent(this.items, this.changed), composer), composer, 3072, 6);
        return t5.z_2.a;
    }
}
