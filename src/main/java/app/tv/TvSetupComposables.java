/*
 * Supplies the receiver-less composable bodies of the TV setup and sign-in screens as fifteen
 * shared callback objects selected by a fixed caseIndex. k(composer, changed) switches on that
 * index. Most cases draw a single tile icon, and others emit a three-step instruction list, a
 * title with a hint line, a search label, or a device information card built from android.os.Build
 * values. Unlike the scoped set in TvComposables, these bodies take no receiver, and their skip
 * test looks only at the low two bits of changedArg.
 */
package app.tv;

import android.os.Build;

import app.vpn.ui.IconSet;
import app.vpn.ui.AppColors;
import app.vpn.ui.ThemeColors2;
import app.camera.quirks.AppSupport;

/**
 * Implements H5.e_2 through k. Any index other than 0–13, including slot14 and indices from the
 * public constructor, uses the default branch with the Send icon.
 */
public final class TvSetupComposables implements H5.e_2 {

    /**
     * Shared instance for case 0; each slot field selects the case with its own number.
     */
    public static final TvSetupComposables slot0 = new TvSetupComposables(0);

    public static final TvSetupComposables slot1 = new TvSetupComposables(1);

    public static final TvSetupComposables slot2 = new TvSetupComposables(2);

    public static final TvSetupComposables slot3 = new TvSetupComposables(3);

    public static final TvSetupComposables slot4 = new TvSetupComposables(4);

    public static final TvSetupComposables slot5 = new TvSetupComposables(5);

    public static final TvSetupComposables slot6 = new TvSetupComposables(6);

    public static final TvSetupComposables slot7 = new TvSetupComposables(7);

    public static final TvSetupComposables slot8 = new TvSetupComposables(8);

    public static final TvSetupComposables slot9 = new TvSetupComposables(9);

    public static final TvSetupComposables slot10 = new TvSetupComposables(10);

    public static final TvSetupComposables slot11 = new TvSetupComposables(11);

    public static final TvSetupComposables slot12 = new TvSetupComposables(12);

    public static final TvSetupComposables slot13 = new TvSetupComposables(13);

    public static final TvSetupComposables slot14 = new TvSetupComposables(14);
    /**
     * The only per-instance state; it is fixed at construction and read on every k call.
     */
    public final int caseIndex;

    public TvSetupComposables(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * composerArg is cast to F0.q_2 and changedArg is unboxed as a Number at the start of each
     * case, so a wrong type throws before anything is drawn. Every branch returns t5.z_2.a.
     */
    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0: {
                F0.q_2 composer = (F0.q_2) composerArg;
                // (changed & 3) == 2 holds for changed 2 or 6 but not for 1 or 3. Only then, and
                // if composer.B() is true, R() runs instead of the content. Every case in this
                // class uses the same test.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // Icon cases pass 0L for both colors, 0.0F for the size, and 14 as the last
                    // argument. Cases 1, 2, 5, 7, 8, 9, 10, 12 and the default differ from this
                    // one only in the IconSet entry.
                    ComposeComponentsKt.tileIcon(IconSet.Gauge, 0L, 0L, 0.0F, composer, 6, 14);
                }
                return t5.z_2.a;
            }

            case 1: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.tileIcon(IconSet.Route, 0L, 0L, 0.0F, composer, 6, 14);
                }
                return t5.z_2.a;
            }

            case 2: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.tileIcon(IconSet.Calendar, 0L, 0L, 0.0F, composer, 6, 14);
                }
                return t5.z_2.a;
            }

            case 3: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // The three step strings go into an array that u5.o_2.h0 turns into the list
                    // given to stepList. Adding or reordering a step means editing this array.
                    ComposeComponentsKt.stepList(u5.o_2.h0(new String[]{"Откройте кабинет Acme на телефоне", "Android TV → «Сканировать QR-код»", "Наведите камеру и нажмите «Войти на телевизоре»"}), 0.0F, composer, 6, 2);
                }
                return t5.z_2.a;
            }

            case 4: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // Case 4 builds its node with the same call sequence as case 11, but on the
                    // plain modifier with no background, border or padding.
                    R0.m_2 modifier = R0.m_2.a;
                    // start a layout node holding the two texts below
                    p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
                    // keyHash is captured before c0() so the comparison with composer.L() below
                    // checks the value from this pass.
                    int keyHash = composer.P;
                    F0.p0_2 localMap = composer.m();
                    R0.p_2 materialized = R0.a_2.c(composer, modifier);
                    p1.k_2.U.getClass();
                    p1.i constructor = p1.j_2.b;
                    composer.c0();
                    // A true O_3 takes the constructor path through l; otherwise m0() is called.
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                    F0.c_2.z(composer, p1.j_2.e, localMap);
                    p1.h_2 setKeyHash = p1.j_2.g;
                    // The key setter runs when O_3 is true or when composer.L() differs from
                    // keyHash.
                    if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
                        f.d_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    F0.c_2.z(composer, p1.j_2.d, materialized);
                    // The title uses the primary text color, size 36 and weight E1.u_2.e0, plus
                    // the value from F.c_2.B(-0.8). The hint below it uses mutedColor, size 16,
                    // weight E1.u_2.b0, and a modifier given 8 as its second value.
                    C0.t0_2.b("Войдите с телефона", null, AppColors.textPrimary(), F.c_2.C(36), E1.u_2.e0, null, F.c_2.B(-0.8), null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 130898);
                    long hintColor = ComposeComponentsKt.mutedColor;
                    long hintSize = F.c_2.C(16);
                    E1.u_2 hintWeight = E1.u_2.b0;
                    C0.t0_2.b("Пультом ничего набирать не нужно", androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 8, 0.0F, 0.0F, 13), hintColor, hintSize, hintWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200118, 0, 131024);
                    // Pairs with c0() above; the title and hint are the only children between
                    // them.
                    composer.p(true);
                }
                return t5.z_2.a;
            }

            case 5: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.tileIcon(IconSet.Zap, 0L, 0L, 0.0F, composer, 6, 14);
                }
                return t5.z_2.a;
            }

            case 6: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // Case 6 is the only icon case that supplies a color, dangerColor, and with it
                    // passes 12 instead of 14 as the last argument.
                    ComposeComponentsKt.tileIcon(IconSet.LogOut, ComposeComponentsKt.dangerColor, 0L, 0.0F, composer, 6, 12);
                }
                return t5.z_2.a;
            }

            case 7: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.tileIcon(IconSet.Power, 0L, 0L, 0.0F, composer, 6, 14);
                }
                return t5.z_2.a;
            }

            case 8: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.tileIcon(IconSet.Download, 0L, 0L, 0.0F, composer, 6, 14);
                }
                return t5.z_2.a;
            }

            case 9: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.tileIcon(IconSet.Activity, 0L, 0L, 0.0F, composer, 6, 14);
                }
                return t5.z_2.a;
            }

            case 10: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.tileIcon(IconSet.RefreshCw, 0L, 0L, 0.0F, composer, 6, 14);
                }
                return t5.z_2.a;
            }

            case 11: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // The value 20 serves twice: for the rounded shape from v0.e_2.a and as the
                    // first value of the outermost modifier call on the card.
                    float round = 20;
                    v0.d_2 rounded = v0.e_2.a(round);
                    R0.p_2 fullWidth = androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0F);
                    Y0.p_2[] gradientColors = new Y0.p_2[2];
                    // The two gradient stops and the border color are literal integers converted
                    // through Y0.l_2.b; changing the card's look means editing these three values.
                    long topColor = Y0.l_2.b(310140159);
                    gradientColors[0] = new Y0.p_2(topColor);
                    long bottomColor = Y0.l_2.b(117440511);
                    gradientColors[1] = new Y0.p_2(bottomColor);
                    // full-width card: gradient background, 1dp border, inner padding
                    R0.p_2 cardModifier = androidx.compose.foundation.layout.a_2.j(h1.c_2.j0(androidx.compose.foundation.a_2.b(fullWidth, x4.d_2.x(u5.o_2.h0(gradientColors), 0.0F, 0.0F, 14), rounded, 4), 1, Y0.l_2.b(352321535), rounded), round, 8);
                    p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
                    int keyHash = composer.P;
                    F0.p0_2 localMap = composer.m();
                    // Unlike case 4, the node is materialized from cardModifier, so the gradient,
                    // border and padding apply to the whole information card.
                    R0.p_2 materialized = R0.a_2.c(composer, cardModifier);
                    p1.k_2.U.getClass();
                    p1.i constructor = p1.j_2.b;
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                    F0.c_2.z(composer, p1.j_2.e, localMap);
                    p1.h_2 setKeyHash = p1.j_2.g;
                    if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
                        f.d_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    F0.c_2.z(composer, p1.j_2.d, materialized);
                    // Build.MODEL is read on each run, and a null model becomes an empty string
                    // before the N0 test. When N0 returns true, the row shows the fixed fallback
                    // label instead of the model.
                    String str = Build.MODEL;
                    String empty = "";
                    if (str == null) {
                        str = "";
                    }
                    AppSupport.infoRow("Устройство", Q5.o_2.N0(str) ? "Телевизор" : str, false, composer, 390, 0);
                    // A null Build.VERSION.RELEASE leaves just the prefix. A release of 12 gives
                    // "Android TV 12".
                    String str2 = Build.VERSION.RELEASE;
                    AppSupport.infoRow("Система", "Android TV ".concat(str2 != null ? str2 : empty), false, composer, 6, 4);
                    // The access row shows a fixed value and does not depend on the device.
                    AppSupport.infoRow("Доступ", "Только VPN", false, composer, 54, 4);
                    // Pairs with c0() above; the three info rows are the card's only children.
                    composer.p(true);
                }
                return t5.z_2.a;
            }

            case 12: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.tileIcon(IconSet.Sliders, 0L, 0L, 0.0F, composer, 6, 14);
                }
                return t5.z_2.a;
            }

            case 13: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // Case 13 emits a text label at size 14, leaving the color argument as 0L,
                    // instead of an icon.
                    C0.t0_2.b("Поиск приложений", null, 0L, F.c_2.C(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                }
                return t5.z_2.a;
            }

            // The default branch serves slot14 and any index outside 0–13 with the Send tile icon.
            default: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.tileIcon(IconSet.Send, 0L, 0L, 0.0F, composer, 6, 14);
                }
                return t5.z_2.a;
            }
        }
    }
}
