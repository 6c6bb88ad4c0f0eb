/*
 * Supplies small composable slots, either text labels or icon tiles, through one callback, k,
 * whose branch is picked by the variant stored at construction. The static instances fix variants
 * 0 to 22. Every branch first tests its int second argument and composer.B() and may call
 * composer.R() instead of drawing. Otherwise it emits text through C0.t0_2.b, a tile through
 * CommonUtils.IconTile, or an icon through IconRenderer.render, or, for variant 15, a block of
 * several texts. Each branch returns t5.z_2.a.
 */
package app.vpn.ui;

import app.util.CommonUtils;

/* Composable content slots; the variant selects which label or icon is drawn. */
public final class OnboardingContent implements H5.e_2 {
    /**
     * Variants 0 to 22 each get one shared constant, numbered in declaration order. Variants 23
     * and 24 have no constant here and exist only through the public constructor. Any value above
     * 24 or below 0 falls to the default branch.
     */
    public static final OnboardingContent APPLY_TEXT = new OnboardingContent(0);
    public static final OnboardingContent VPN_CORE_TEXT = new OnboardingContent(1);
    public static final OnboardingContent LOG_OUT_ICON = new OnboardingContent(2);
    public static final OnboardingContent OWN_ONLY_RUST_TEXT = new OnboardingContent(3);
    public static final OnboardingContent TRASH_ICON = new OnboardingContent(4);
    public static final OnboardingContent XIAOMI_AUTOSTART_HINT = new OnboardingContent(5);
    public static final OnboardingContent UPDATE_ANYWAY_TEXT = new OnboardingContent(6);
    public static final OnboardingContent APP_ICON_TEXT = new OnboardingContent(7);
    public static final OnboardingContent SMARTPHONE_ICON = new OnboardingContent(8);
    public static final OnboardingContent REFRESH_ICON = new OnboardingContent(9);
    public static final OnboardingContent SIGNAL_ICON = new OnboardingContent(10);
    public static final OnboardingContent OPEN_SETTINGS_TEXT = new OnboardingContent(11);
    public static final OnboardingContent CANCEL_TEXT = new OnboardingContent(12);
    public static final OnboardingContent BACKGROUND_WORK_TEXT = new OnboardingContent(13);
    public static final OnboardingContent BATTERY_ICON = new OnboardingContent(14);
    public static final OnboardingContent ALWAYS_ON_VPN_STEPS = new OnboardingContent(15);
    /**
     * Variant 16 draws exactly what variant 8 draws: the same IconSet.Smartphone tile with the
     * same arguments. The two constants therefore give identical output while being distinct
     * instances.
     */
    public static final OnboardingContent SMARTPHONE_ICON_ALT = new OnboardingContent(16);
    public static final OnboardingContent CLOSE_TEXT = new OnboardingContent(17);
    public static final OnboardingContent ACTIVITY_ICON = new OnboardingContent(18);
    public static final OnboardingContent ZAP_ICON = new OnboardingContent(19);
    public static final OnboardingContent OPEN_VENDOR_SETTINGS_TEXT = new OnboardingContent(20);
    public static final OnboardingContent OPEN_ANDROID_SETTINGS_TEXT = new OnboardingContent(21);
    public static final OnboardingContent LIFE_BUOY_ICON = new OnboardingContent(22);
    /**
     * Fixed at construction and read on every call to k. It alone selects the branch, so one
     * instance always takes the same branch, although variants 13 and 20 compute their text anew
     * on each draw.
     */
    public final int variant;

    /**
     * Accepts any int without a range check. Out-of-range values reach the default MessageCircle
     * branch in k rather than failing.
     */
    public OnboardingContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    // Draws only when this test fails. With obj2 of 6 the low two bits are 2, so
                    // if composer.B() also returns true the branch calls R and emits nothing. With
                    // 7 the bits are 3 and the label is drawn whatever B returns. Every branch
                    // below repeats this guard, so a change to the rule has to be made in all of
                    // them.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Fixed labels pass 6 as the first trailing int and 131070 as the last.
                        // The escaped string and composer are the only arguments set; the rest are
                        // zero, null or false.
                        C0.t0_2.b("\u041f\u0440\u0438\u043c\u0435\u043d\u0438\u0442\u044c", null, 0L, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return t5.z_2.a;
                }
            case 1:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Same call shape as variant 0; only the escaped string differs.
                        C0.t0_2.b("\u042f\u0434\u0440\u043e VPN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 6, 0, 131070);
                    }
                    return t5.z_2.a;
                }
            case 2:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // The destructive icons are the only ones given explicit tint and
                        // container colours. They are also the only IconTile calls ending in 2
                        // rather than 14.
                        CommonUtils.IconTile(IconSet.LogOut, null, ThemeColors2.destructiveTint,
                                ThemeColors2.destructiveContainer, composer, 6, 2);
                    }
                    return t5.z_2.a;
                }
            case 3:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Another fixed label in the variant-0 shape, with its own escaped string.
                        C0.t0_2.b("\u0422\u043e\u043b\u044c\u043a\u043e \u0441\u0432\u043e\u0451 (Rust)", null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return t5.z_2.a;
                }
            case 4:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Shares the destructive colours and the trailing 2 with variant 2.
                        // Changing the look of one of these tiles without the other means editing
                        // both branches.
                        CommonUtils.IconTile(IconSet.Trash, null, ThemeColors2.destructiveTint,
                                ThemeColors2.destructiveContainer, composer, 6, 2);
                    }
                    return t5.z_2.a;
                }
            case 5:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Unlike the short labels, this long hint passes F.c_2.C(13) as the fourth
                        // argument. With it the first trailing int becomes 3072 instead of 6, and
                        // the last becomes 131062, which is 131070 minus 8. The same pairing, a
                        // set fourth argument with 8 taken off the last int, shows up in the step
                        // texts of variant 15, so in this file these numbers change together with
                        // the arguments passed.
                        C0.t0_2.b("\u0411\u0435\u0437 \u00ab\u0410\u0432\u0442\u043e\u0437\u0430\u043f\u0443\u0441\u043a\u0430\u00bb Xiaomi \u043d\u0435 \u0432\u043a\u043b\u044e\u0447\u0438\u0442 VPN \u0441\u0430\u043c \u043f\u043e\u0441\u043b\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f, \u0438 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442 \u043f\u043e\u0439\u0434\u0451\u0442 \u0431\u0435\u0437 \u0437\u0430\u0449\u0438\u0442\u044b, \u043f\u043e\u043a\u0430 \u0432\u044b \u043d\u0435 \u043e\u0442\u043a\u0440\u043e\u0435\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438\u00bb, \u0432\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u043f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0430\u0442\u0435\u043b\u044c \u0443 Brightgate Guard \u0438 \u0432\u0435\u0440\u043d\u0438\u0442\u0435\u0441\u044c \u043a \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044e.",
                                null, 0L, F.c_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                                131062);
                    }
                    return t5.z_2.a;
                }
            case 6:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Only the string separates this branch from variants 0, 1, 11, 12, 17 and
                        // 21, which share every other argument.
                        C0.t0_2.b("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0442\u0430\u043a", null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return t5.z_2.a;
                }
            case 7:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Draws a text label through C0.t0_2.b, not an icon tile, with the same
                        // arguments as variant 0.
                        C0.t0_2.b("\u0417\u043d\u0430\u0447\u043e\u043a \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return t5.z_2.a;
                }
            case 8:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // The last int is 14 here and 2 in the destructive tiles of variants 2 and
                        // 4. 14 minus 4 and 8 gives 2, matching the two colour arguments those
                        // tiles set and these leave at 0L.
                        CommonUtils.IconTile(IconSet.Smartphone, null, 0L, 0L, composer, 6, 14);
                    }
                    return t5.z_2.a;
                }
            case 9:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Plain tile with the same 0L colours and trailing 6 and 14 as variant 8.
                        CommonUtils.IconTile(IconSet.RefreshCw, null, 0L, 0L, composer, 6, 14);
                    }
                    return t5.z_2.a;
                }
            case 10:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        CommonUtils.IconTile(IconSet.Signal, null, 0L, 0L, composer, 6, 14);
                    }
                    return t5.z_2.a;
                }
            case 11:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Fixed text like variant 21. Variants 13 and 20, by contrast, compute
                        // their text on each draw.
                        C0.t0_2.b("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return t5.z_2.a;
                }
            case 12:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        C0.t0_2.b("\u041e\u0442\u043c\u0435\u043d\u0430", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return t5.z_2.a;
                }
            case 13:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // The text is rebuilt from vendorDisplayName on every draw, so it follows
                        // whatever that method returns at the time. This call passes 0 where the
                        // fixed labels pass 6.
                        C0.t0_2.b(CommonUtils.vendorDisplayName()
                                .concat(": \u0440\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c \u0440\u0430\u0431\u043e\u0442\u0443 \u0432 \u0444\u043e\u043d\u0435"),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return t5.z_2.a;
                }
            case 14:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Plain tile in the variant-8 shape.
                        CommonUtils.IconTile(IconSet.BatteryFull, null, 0L, 0L, composer, 6, 14);
                    }
                    return t5.z_2.a;
                }
            case 15:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // column with the always-on VPN setup steps
                        R0.m_2 companion = R0.m_2.a;
                        // The measure policy, the composer.P key, the composer.m() map and the
                        // modifier materialized from companion are all read before c0 is called.
                        // Each of them is written into the node after that call.
                        p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
                        int keyHash = composer.P;
                        F0.p0_2 localMap = composer.m();
                        R0.p_2 materialized = R0.a_2.c(composer, companion);
                        p1.k_2.U.getClass();
                        p1.i nodeFactory = p1.j_2.b;
                        // Order matters here. First c0, then l(nodeFactory) when O_3 is true or m0
                        // otherwise. Then come the writes keyed by p1.j_2.f, e, g and d, then the
                        // four texts, and last p(true). New children belong inside that span.
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                        F0.c_2.z(composer, p1.j_2.e, localMap);
                        p1.h_2 setKeyHash = p1.j_2.g;
                        // The key hash is written when O_3 is true, or when the I5.l_2.a check of
                        // composer.L() against keyHash returns false. When neither holds, the
                        // write is skipped.
                        if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
                            f.d_2.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        F0.c_2.z(composer, p1.j_2.d, materialized);
                        // Each of the first three steps reads F.c_2.C(13) into its own local and
                        // uses the same modifier, a_2.m on companion with 0, 0, 0, bottomPadding
                        // and 7. Their first trailing int is 3126, which is 3072 plus 54. Their
                        // last is 131060, which is 131070 minus 2 and 8, one bit for each of the
                        // modifier and size they set.
                        long stepOneSize = F.c_2.C(13);
                        // Passed as the fourth float to a_2.m for each of the three numbered
                        // steps. The closing note passes null instead of a modifier, so this value
                        // does not reach it.
                        float bottomPadding = 6;
                        C0.t0_2.b("1. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 Android\u00bb. \u0412 \u0441\u043f\u0438\u0441\u043a\u0435 VPN \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u043d\u0430 \u0448\u0435\u0441\u0442\u0435\u0440\u0451\u043d\u043a\u0443 \u0440\u044f\u0434\u043e\u043c \u0441 Brightgate Guard (\u043d\u0430 Huawei \u0438 Honor \u2014 \u043d\u0430 \u0441\u0430\u043c\u0443 \u0441\u0442\u0440\u043e\u043a\u0443 Brightgate Guard).",
                                androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 0.0F, 0.0F, bottomPadding, 7), 0L,
                                stepOneSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131060);
                        long stepTwoSize = F.c_2.C(13);
                        C0.t0_2.b("2. \u0412\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u00ab\u041f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u044b\u0439 VPN\u00bb (\u043d\u0430 Huawei \u0438 Honor \u2014 \u00ab\u041f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f VPN\u00bb).",
                                androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 0.0F, 0.0F, bottomPadding, 7), 0L,
                                stepTwoSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131060);
                        long stepThreeSize = F.c_2.C(13);
                        C0.t0_2.b("3. \u0417\u0430\u0442\u0435\u043c \u0432\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u00ab\u0411\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f \u0431\u0435\u0437 VPN\u00bb (\u0438\u043b\u0438 \u00ab\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435 \u0442\u043e\u043b\u044c\u043a\u043e \u0447\u0435\u0440\u0435\u0437 VPN\u00bb). \u0411\u0435\u0437 \u043d\u0435\u0433\u043e \u0441\u0435\u0442\u044c \u043f\u0440\u0438 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0435 VPN \u043d\u0435 \u0431\u043b\u043e\u043a\u0438\u0440\u0443\u0435\u0442\u0441\u044f.",
                                androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 0.0F, 0.0F, bottomPadding, 7), 0L,
                                stepThreeSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131060);
                        // The closing note passes ThemeColors2.mutedTeal as the third argument and
                        // F.c_2.B(11.5) instead of C(13) as the fourth. Its last int, 131058, is
                        // 131070 minus 4 and 8, one bit for each of those two. Its first, 3078, is
                        // 3072 plus 6.
                        C0.t0_2.b("\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0438\u0437 \u0441\u043f\u0438\u0441\u043a\u0430 \u00ab\u041c\u0438\u043c\u043e VPN\u00bb (\u043d\u0430\u043f\u0440\u0438\u043c\u0435\u0440, \u0431\u0430\u043d\u043a\u0438) \u043f\u0440\u0438 \u044d\u0442\u043e\u043c \u043e\u0441\u0442\u0430\u043d\u0443\u0442\u0441\u044f \u0431\u0435\u0437 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0430.",
                                null, ThemeColors2.mutedTeal, F.c_2.B(11.5), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 3078, 0, 131058);
                        // This must run after the last text. It is the only p call in the file and
                        // follows the c0 at the start of this branch. Both sit inside the else, so
                        // a skipped pass calls neither.
                        composer.p(true);
                    }
                    return t5.z_2.a;
                }
            case 16:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        CommonUtils.IconTile(IconSet.Smartphone, null, 0L, 0L, composer, 6, 14);
                    }
                    return t5.z_2.a;
                }
            case 17:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Fixed label in the variant-0 shape.
                        C0.t0_2.b("\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return t5.z_2.a;
                }
            case 18:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Plain tile in the variant-8 shape, with IconSet.Activity.
                        CommonUtils.IconTile(IconSet.Activity, null, 0L, 0L, composer, 6, 14);
                    }
                    return t5.z_2.a;
                }
            case 19:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        CommonUtils.IconTile(IconSet.Zap, null, 0L, 0L, composer, 6, 14);
                    }
                    return t5.z_2.a;
                }
            case 20:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // The label depends on detectVendor at draw time. One vendor gets the
                        // first string, and every other result, null included, gets the second.
                        C0.t0_2.b(CommonUtils.detectVendor() == DeviceVendor.HUAWEI
                                ? "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0431\u0430\u0442\u0430\u0440\u0435\u0438"
                                : "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return t5.z_2.a;
                }
            case 21:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Fixed text, unlike variant 20 before it, which picks one of two labels
                        // by vendor on each draw.
                        C0.t0_2.b("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 Android",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return t5.z_2.a;
                }
            case 22:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Variant 22 is the last one with a constant. Its tile uses the plain 0L
                        // colours and trailing 14 like the other non-destructive tiles.
                        CommonUtils.IconTile(IconSet.LifeBuoy, null, 0L, 0L, composer, 6, 14);
                    }
                    return t5.z_2.a;
                }
            case 23:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Variants 23 and up draw through IconRenderer with flags 54 instead of
                        // IconTile.
                        IconSet iconSet = IconSet.ShieldCheck;
                        // Boxed to Integer before render. All three IconRenderer branches pass the
                        // same 54 and differ only in the IconSet.
                        Integer flags = 54;
                        IconRenderer.INSTANCE.render(iconSet, composer, flags);
                    }
                    return t5.z_2.a;
                }
            case 24:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Reached only by a variant of exactly 24, which no constant here
                        // supplies.
                        IconSet iconSet = IconSet.SquareX;
                        Integer flags = 54;
                        IconRenderer.INSTANCE.render(iconSet, composer, flags);
                    }
                    return t5.z_2.a;
                }
            default:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Reached by 25 and above and by any negative variant, so an unknown
                        // variant draws this icon instead of failing.
                        IconSet iconSet = IconSet.MessageCircle;
                        Integer flags = 54;
                        IconRenderer.INSTANCE.render(iconSet, composer, flags);
                    }
                    return t5.z_2.a;
                }
        }
    }
}
