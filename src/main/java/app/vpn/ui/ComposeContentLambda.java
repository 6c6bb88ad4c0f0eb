/*
 * Holds twenty-two Compose content bodies in one class, picked by lambdaId inside the single
 * three-argument method j, which receives a receiver object, an F0.q_2 composer and a boxed int of
 * flags. Most bodies test the flags with B() and either emit an icon, text or small layout or call
 * R() instead; case 1 emits nothing and case 10 skips the test. Apart from lambdaId there is no
 * state, and every branch returns t5.z_2.a.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.FillElement;

public final class ComposeContentLambda implements H5.f_2 {
    /**
     * One shared instance per id from 0 to 21; INSTANCE$21, and any id above 20 given to the
     * public constructor, land in the default branch of j.
     */
    public static final ComposeContentLambda INSTANCE = new ComposeContentLambda(0);
    public static final ComposeContentLambda INSTANCE$1 = new ComposeContentLambda(1);
    public static final ComposeContentLambda INSTANCE$2 = new ComposeContentLambda(2);
    public static final ComposeContentLambda INSTANCE$3 = new ComposeContentLambda(3);
    public static final ComposeContentLambda INSTANCE$4 = new ComposeContentLambda(4);
    public static final ComposeContentLambda INSTANCE$5 = new ComposeContentLambda(5);
    public static final ComposeContentLambda INSTANCE$6 = new ComposeContentLambda(6);
    public static final ComposeContentLambda INSTANCE$7 = new ComposeContentLambda(7);
    public static final ComposeContentLambda INSTANCE$8 = new ComposeContentLambda(8);
    public static final ComposeContentLambda INSTANCE$9 = new ComposeContentLambda(9);
    public static final ComposeContentLambda INSTANCE$10 = new ComposeContentLambda(10);
    public static final ComposeContentLambda INSTANCE$11 = new ComposeContentLambda(11);
    public static final ComposeContentLambda INSTANCE$12 = new ComposeContentLambda(12);
    public static final ComposeContentLambda INSTANCE$13 = new ComposeContentLambda(13);
    public static final ComposeContentLambda INSTANCE$14 = new ComposeContentLambda(14);
    public static final ComposeContentLambda INSTANCE$15 = new ComposeContentLambda(15);
    public static final ComposeContentLambda INSTANCE$16 = new ComposeContentLambda(16);
    public static final ComposeContentLambda INSTANCE$17 = new ComposeContentLambda(17);
    public static final ComposeContentLambda INSTANCE$18 = new ComposeContentLambda(18);
    public static final ComposeContentLambda INSTANCE$19 = new ComposeContentLambda(19);
    public static final ComposeContentLambda INSTANCE$20 = new ComposeContentLambda(20);
    public static final ComposeContentLambda INSTANCE$21 = new ComposeContentLambda(21);
    public final int lambdaId;

    public ComposeContentLambda(int i) {
        this.lambdaId = i;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        switch (this.lambdaId) {
            // Case 0 is one of eleven identical bodies, with 3, 4, 6, 7, 13, 14 and 17 through 20,
            // that draw a ChevronRight RowIcon; the BracketRow receiver is only handed to I5.l_2.e
            // with its label.
            case 0:
                p0.e0_2 BracketRow = (p0.e0_2) obj;
                F0.q_2 Composer = (F0.q_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                I5.l_2.e(BracketRow, "$this$BracketRow");
                // Drawing is bypassed only when flags & 17 equals 16 and B() returns true: flags
                // 16 gives 16 and then depends on B(), while flags 17 or 0 gives 17 or 0 and
                // always draws.
                if ((iIntValue & 17) != 16 || !Composer.B()) {
                    // RowIcon gets 0L for its long argument and the fixed ints 6 and 2, the same
                    // in every chevron case.
                    app.util.CommonUtils.RowIcon(IconSet.ChevronRight, 0L, Composer, 6, 2);
                } else {
                    Composer.R();
                }
                return t5.z_2.a;
            // Case 1 emits nothing: its receiver is checked under the label <this>, and the flag
            // test only decides whether R() is called, so no path draws anything.
            case 1:
                p0.e0_2 scope = (p0.e0_2) obj;
                F0.q_2 Composer2 = (F0.q_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                I5.l_2.e(scope, "<this>");
                if ((iIntValue2 & 17) == 16 && Composer2.B()) {
                    Composer2.R();
                }
                return t5.z_2.a;
            // Case 2 emits one C0.t0_2.b text from a fixed literal in ThemeColors2.onSurface; case
            // 8 has the same shape with another literal, 0L in that colour slot and 131070 instead
            // of 131066 as the last int.
            case 2:
                p0.e0_2 TextButton = (p0.e0_2) obj;
                F0.q_2 Composer3 = (F0.q_2) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                I5.l_2.e(TextButton, "$this$TextButton");
                if ((iIntValue3 & 17) != 16 || !Composer3.B()) {
                    C0.t0_2.b("\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0441\u0435\u0440\u0432\u0435\u0440", null, ThemeColors2.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, Composer3, 6, 0, 131066);
                } else {
                    Composer3.R();
                }
                return t5.z_2.a;
            case 3:
                p0.e0_2 BracketRow2 = (p0.e0_2) obj;
                F0.q_2 Composer4 = (F0.q_2) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                I5.l_2.e(BracketRow2, "$this$BracketRow");
                if ((iIntValue4 & 17) != 16 || !Composer4.B()) {
                    app.util.CommonUtils.RowIcon(IconSet.ChevronRight, 0L, Composer4, 6, 2);
                } else {
                    Composer4.R();
                }
                return t5.z_2.a;
            case 4:
                p0.e0_2 BracketRow3 = (p0.e0_2) obj;
                F0.q_2 Composer5 = (F0.q_2) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                I5.l_2.e(BracketRow3, "$this$BracketRow");
                if ((iIntValue5 & 17) != 16 || !Composer5.B()) {
                    app.util.CommonUtils.RowIcon(IconSet.ChevronRight, 0L, Composer5, 6, 2);
                } else {
                    Composer5.R();
                }
                return t5.z_2.a;
            // Case 5 receives an IconSet value instead of a scope and draws that icon as an
            // IconTile in cream on translucentAmber.
            case 5:
                IconSet it = (IconSet) obj;
                F0.q_2 Composer6 = (F0.q_2) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                I5.l_2.e(it, "it");
                // When neither bit of 6 is set, the body adds one itself from e(it.ordinal()): 4
                // when e returns true, 2 otherwise; flags 0 with e false give i = 2.
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= Composer6.e(it.ordinal()) ? 4 : 2;
                }
                int i = iIntValue6;
                // This test uses mask 19 and value 18 instead of 17 and 16: with i = 2, 2 & 19 =
                // 2, so the tile is drawn without asking B().
                if ((i & 19) != 18 || !Composer6.B()) {
                    // Only i & 14 is forwarded, e.g. 2 & 14 = 2, followed by the fixed 2.
                    app.util.CommonUtils.IconTile(it, null, ThemeColors2.cream, ThemeColors2.translucentAmber, Composer6, i & 14, 2);
                } else {
                    Composer6.R();
                }
                return t5.z_2.a;
            case 6:
                p0.e0_2 BracketRow4 = (p0.e0_2) obj;
                F0.q_2 Composer7 = (F0.q_2) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                I5.l_2.e(BracketRow4, "$this$BracketRow");
                if ((iIntValue7 & 17) != 16 || !Composer7.B()) {
                    app.util.CommonUtils.RowIcon(IconSet.ChevronRight, 0L, Composer7, 6, 2);
                } else {
                    Composer7.R();
                }
                return t5.z_2.a;
            case 7:
                p0.e0_2 BracketRow5 = (p0.e0_2) obj;
                F0.q_2 Composer8 = (F0.q_2) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                I5.l_2.e(BracketRow5, "$this$BracketRow");
                if ((iIntValue8 & 17) != 16 || !Composer8.B()) {
                    app.util.CommonUtils.RowIcon(IconSet.ChevronRight, 0L, Composer8, 6, 2);
                } else {
                    Composer8.R();
                }
                return t5.z_2.a;
            // Second text-button body; how it differs is noted at case 2.
            case 8:
                p0.e0_2 TextButton2 = (p0.e0_2) obj;
                F0.q_2 Composer9 = (F0.q_2) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                I5.l_2.e(TextButton2, "$this$TextButton");
                if ((iIntValue9 & 17) != 16 || !Composer9.B()) {
                    C0.t0_2.b("\u041d\u0430\u0437\u0430\u0434", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, Composer9, 6, 0, 131070);
                } else {
                    Composer9.R();
                }
                return t5.z_2.a;
            // Case 9 emits a fixed literal as list-item text, padded by a_2.m on R0.m_2.a, in
            // ThemeColors2.mutedTeal at the size from F.c_2.C(13), with 3126 where the plain text
            // calls pass 6.
            case 9:
                r0.c_2 item = (r0.c_2) obj;
                F0.q_2 Composer10 = (F0.q_2) obj2;
                int iIntValue10 = ((Number) obj3).intValue();
                I5.l_2.e(item, "$this$item");
                if ((iIntValue10 & 17) != 16 || !Composer10.B()) {
                    C0.t0_2.b("\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043d\u0430\u0448\u043b\u043e\u0441\u044c", androidx.compose.foundation.layout.a_2.m(R0.m_2.a, 41, 8, 0.0f, 8, 4), ThemeColors2.mutedTeal, F.c_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, Composer10, 3126, 0, 131056);
                } else {
                    Composer10.R();
                }
                return t5.z_2.a;
            // Case 10 never skips: obj3 is unboxed and dropped, there is no B() or R() branch, and
            // a layout node holding a StatusHeader is emitted on every call.
            case 10:
                i0.x_2 AnimatedVisibility = (i0.x_2) obj;
                F0.q_2 Composer11 = (F0.q_2) obj2;
                ((Number) obj3).intValue();
                I5.l_2.e(AnimatedVisibility, "$this$AnimatedVisibility");
                // The padding modifier, the measure policy from p0.r_2.a and the materialized
                // modifier are all built before c0(), because each is handed to the composer after
                // it.
                R0.p_2 modifier = androidx.compose.foundation.layout.a_2.j(R0.m_2.a, 20, 12);
                p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, Composer11, 0);
                // P is read once before the node calls so this value can be compared with L() and
                // passed to f.d_2.t further down.
                int i2 = Composer11.P;
                F0.p0_2 localMap = Composer11.m();
                R0.p_2 materialized = R0.a_2.c(Composer11, modifier);
                p1.k_2.U.getClass();
                p1.i modifierNodeFactory = p1.j_2.b;
                // The calls from here to p(true) keep a fixed order: c0(), l or m0(), the z
                // setters with the optional t call among them, the header, then p(true).
                Composer11.c0();
                // When O_3 is set the node comes from l with the factory p1.j_2.b, and the t call
                // below is forced as well; otherwise m0() is called.
                if (Composer11.O_3) {
                    Composer11.l(modifierNodeFactory);
                } else {
                    Composer11.m0();
                }
                // Each z call pairs one p1.j_2 field with a value: f with the measure policy, e
                // with the local map, d with the materialized modifier.
                F0.c_2.z(Composer11, p1.j_2.f, measurePolicy);
                F0.c_2.z(Composer11, p1.j_2.e, localMap);
                p1.h_2 nodeBlock = p1.j_2.g;
                // The t call runs when O_3 is set or L() differs from the boxed P; with O_3 clear
                // and L() already equal to P, it is skipped.
                if (Composer11.O_3 || !I5.l_2.a(Composer11.L(), Integer.valueOf(i2))) {
                    f.d_2.t(i2, Composer11, i2, nodeBlock);
                }
                F0.c_2.z(Composer11, p1.j_2.d, materialized);
                app.util4.AppUtils.StatusHeader("\u041c\u0430\u0440\u0448\u0440\u0443\u0442\u044b", "\u0427\u0442\u043e \u0438\u0434\u0451\u0442 \u0447\u0435\u0440\u0435\u0437 VPN, \u0430 \u0447\u0442\u043e \u043c\u0438\u043c\u043e \u043d\u0435\u0433\u043e", Composer11, 54);
                // p(true) is the last composer call, matching the c0() above, and the header must
                // stay between the two.
                Composer11.p(true);
                return t5.z_2.a;
            case 11:
                p0.e0_2 BracketRow6 = (p0.e0_2) obj;
                F0.q_2 Composer12 = (F0.q_2) obj2;
                int iIntValue11 = ((Number) obj3).intValue();
                I5.l_2.e(BracketRow6, "$this$BracketRow");
                if ((iIntValue11 & 17) != 16 || !Composer12.B()) {
                    // Cases 11 and 12 use renderIcon with mutedTeal and an explicit size of 17,
                    // unlike the RowIcon chevrons.
                    app.camera.quirks.AppSupport.renderIcon(IconSet.ChevronRight, ThemeColors2.mutedTeal, androidx.compose.foundation.layout.d_2.i(R0.m_2.a, 17), 0.0f, Composer12, 390, 8);
                } else {
                    Composer12.R();
                }
                return t5.z_2.a;
            // Case 12 repeats case 11 exactly, down to the fixed ints 390 and 8 and the 0.0f
            // argument.
            case 12:
                p0.e0_2 BracketRow7 = (p0.e0_2) obj;
                F0.q_2 Composer13 = (F0.q_2) obj2;
                int iIntValue12 = ((Number) obj3).intValue();
                I5.l_2.e(BracketRow7, "$this$BracketRow");
                if ((iIntValue12 & 17) != 16 || !Composer13.B()) {
                    app.camera.quirks.AppSupport.renderIcon(IconSet.ChevronRight, ThemeColors2.mutedTeal, androidx.compose.foundation.layout.d_2.i(R0.m_2.a, 17), 0.0f, Composer13, 390, 8);
                } else {
                    Composer13.R();
                }
                return t5.z_2.a;
            // Chevron body again, as in case 0.
            case 13:
                p0.e0_2 BracketRow8 = (p0.e0_2) obj;
                F0.q_2 Composer14 = (F0.q_2) obj2;
                int iIntValue13 = ((Number) obj3).intValue();
                I5.l_2.e(BracketRow8, "$this$BracketRow");
                if ((iIntValue13 & 17) != 16 || !Composer14.B()) {
                    app.util.CommonUtils.RowIcon(IconSet.ChevronRight, 0L, Composer14, 6, 2);
                } else {
                    Composer14.R();
                }
                return t5.z_2.a;
            case 14:
                p0.e0_2 BracketRow9 = (p0.e0_2) obj;
                F0.q_2 Composer15 = (F0.q_2) obj2;
                int iIntValue14 = ((Number) obj3).intValue();
                I5.l_2.e(BracketRow9, "$this$BracketRow");
                if ((iIntValue14 & 17) != 16 || !Composer15.B()) {
                    app.util.CommonUtils.RowIcon(IconSet.ChevronRight, 0L, Composer15, 6, 2);
                } else {
                    Composer15.R();
                }
                return t5.z_2.a;
            // Cases 15 and 16 keep the chevron body's arguments but swap the icon: RefreshCw here,
            // ExternalLink in case 16.
            case 15:
                p0.e0_2 BracketRow10 = (p0.e0_2) obj;
                F0.q_2 Composer16 = (F0.q_2) obj2;
                int iIntValue15 = ((Number) obj3).intValue();
                I5.l_2.e(BracketRow10, "$this$BracketRow");
                if ((iIntValue15 & 17) != 16 || !Composer16.B()) {
                    app.util.CommonUtils.RowIcon(IconSet.RefreshCw, 0L, Composer16, 6, 2);
                } else {
                    Composer16.R();
                }
                return t5.z_2.a;
            case 16:
                p0.e0_2 BracketRow11 = (p0.e0_2) obj;
                F0.q_2 Composer17 = (F0.q_2) obj2;
                int iIntValue16 = ((Number) obj3).intValue();
                I5.l_2.e(BracketRow11, "$this$BracketRow");
                if ((iIntValue16 & 17) != 16 || !Composer17.B()) {
                    app.util.CommonUtils.RowIcon(IconSet.ExternalLink, 0L, Composer17, 6, 2);
                } else {
                    Composer17.R();
                }
                return t5.z_2.a;
            // Cases 17 to 20 are the chevron body of case 0.
            case 17:
                p0.e0_2 BracketRow12 = (p0.e0_2) obj;
                F0.q_2 Composer18 = (F0.q_2) obj2;
                int iIntValue17 = ((Number) obj3).intValue();
                I5.l_2.e(BracketRow12, "$this$BracketRow");
                if ((iIntValue17 & 17) != 16 || !Composer18.B()) {
                    app.util.CommonUtils.RowIcon(IconSet.ChevronRight, 0L, Composer18, 6, 2);
                } else {
                    Composer18.R();
                }
                return t5.z_2.a;
            case 18:
                p0.e0_2 BracketRow13 = (p0.e0_2) obj;
                F0.q_2 Composer19 = (F0.q_2) obj2;
                int iIntValue18 = ((Number) obj3).intValue();
                I5.l_2.e(BracketRow13, "$this$BracketRow");
                if ((iIntValue18 & 17) != 16 || !Composer19.B()) {
                    app.util.CommonUtils.RowIcon(IconSet.ChevronRight, 0L, Composer19, 6, 2);
                } else {
                    Composer19.R();
                }
                return t5.z_2.a;
            case 19:
                p0.e0_2 BracketRow14 = (p0.e0_2) obj;
                F0.q_2 Composer20 = (F0.q_2) obj2;
                int iIntValue19 = ((Number) obj3).intValue();
                I5.l_2.e(BracketRow14, "$this$BracketRow");
                if ((iIntValue19 & 17) != 16 || !Composer20.B()) {
                    app.util.CommonUtils.RowIcon(IconSet.ChevronRight, 0L, Composer20, 6, 2);
                } else {
                    Composer20.R();
                }
                return t5.z_2.a;
            case 20:
                p0.e0_2 BracketRow15 = (p0.e0_2) obj;
                F0.q_2 Composer21 = (F0.q_2) obj2;
                int iIntValue20 = ((Number) obj3).intValue();
                I5.l_2.e(BracketRow15, "$this$BracketRow");
                if ((iIntValue20 & 17) != 16 || !Composer21.B()) {
                    app.util.CommonUtils.RowIcon(IconSet.ChevronRight, 0L, Composer21, 6, 2);
                } else {
                    Composer21.R();
                }
                return t5.z_2.a;
            // The default branch serves lambdaId 21 and any unlisted id; its String is only passed
            // to I5.l_2.e, so every string draws the same badge.
            default:
                String it2 = (String) obj;
                F0.q_2 Composer22 = (F0.q_2) obj2;
                int iIntValue21 = ((Number) obj3).intValue();
                I5.l_2.e(it2, "it");
                if ((iIntValue21 & 17) != 16 || !Composer22.B()) {
                    // Unlike case 10 this branch honours the skip test; its node uses the
                    // FillElement from d_2.c and the box policy from p0.n_2.d, in the same c0() to
                    // p(true) order.
                    FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
                    n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.a0, false);
                    int i3 = Composer22.P;
                    F0.p0_2 localMap2 = Composer22.m();
                    R0.p_2 materialized2 = R0.a_2.c(Composer22, fillElement);
                    p1.k_2.U.getClass();
                    p1.i modifierNodeFactory2 = p1.j_2.b;
                    Composer22.c0();
                    if (Composer22.O_3) {
                        Composer22.l(modifierNodeFactory2);
                    } else {
                        Composer22.m0();
                    }
                    F0.c_2.z(Composer22, p1.j_2.f, boxPolicy);
                    F0.c_2.z(Composer22, p1.j_2.e, localMap2);
                    p1.h_2 nodeBlock2 = p1.j_2.g;
                    // Same O_3 or L() test as case 10, against the P read above.
                    if (Composer22.O_3 || !I5.l_2.a(Composer22.L(), Integer.valueOf(i3))) {
                        f.d_2.t(i3, Composer22, i3, nodeBlock2);
                    }
                    F0.c_2.z(Composer22, p1.j_2.d, materialized2);
                    // vipBadge is the box's only child, given null, the size from F.c_2.B(9.5d),
                    // 48 and 1.
                    app.vpn.ui.VipScreens.vipBadge(null, F.c_2.B(9.5d), Composer22, 48, 1);
                    Composer22.p(true);
                } else {
                    Composer22.R();
                }
                return t5.z_2.a;
        }
    }
}
