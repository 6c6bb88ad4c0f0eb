/*
 * Supplies the small composable bodies of the TV screens as fourteen shared callback objects, one
 * per case of a single switch. Each static slot instance carries a fixed caseIndex, and j(scope,
 * composer, changed) uses that index to pick what to emit: a bracket hint text, button labels,
 * empty row slots, a trailing chevron icon, a notice card inside a layout node, or a status
 * indicator. The scope argument is cast to a different receiver type depending on the case. A slot
 * therefore has to be invoked from the container whose scope type its case expects, or the cast
 * throws.
 */
package app.tv;

import app.vpn.ui.IconSet;
import app.vpn.ui.AppColors;
import app.vpn.ui.ThemeColors2;
import app.vpn.ui.VpnStatusHolder;
import app.camera.quirks.AppSupport;

/**
 * Implements H5.f_2 through j. The constructor is public, so instances beyond the slot fields can
 * be made, and any index other than 0–12 falls to the default branch.
 */
public final class TvComposables implements H5.f_2 {

    /**
     * Shared instance for case 0, the bracket hint text; every slot field below likewise selects
     * the case with its own number.
     */
    public static final TvComposables slot0 = new TvComposables(0);

    public static final TvComposables slot1 = new TvComposables(1);

    public static final TvComposables slot2 = new TvComposables(2);

    public static final TvComposables slot3 = new TvComposables(3);

    public static final TvComposables slot4 = new TvComposables(4);

    public static final TvComposables slot5 = new TvComposables(5);

    public static final TvComposables slot6 = new TvComposables(6);

    public static final TvComposables slot7 = new TvComposables(7);

    public static final TvComposables slot8 = new TvComposables(8);

    public static final TvComposables slot9 = new TvComposables(9);

    public static final TvComposables slot10 = new TvComposables(10);

    public static final TvComposables slot11 = new TvComposables(11);

    public static final TvComposables slot12 = new TvComposables(12);

    /**
     * slot13 has no case label of its own and reaches the default branch, which draws the status
     * indicator.
     */
    public static final TvComposables slot13 = new TvComposables(13);
    /**
     * Set once in the constructor and read on every j call; it is the only state an instance
     * holds.
     */
    public final int caseIndex;

    public TvComposables(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Every branch returns the shared t5.z_2.a value. The arguments arrive untyped and each case
     * casts them itself, so a wrong receiver fails at the scope cast and a non-Number changedArg
     * fails at intValue.
     */
    @Override
    public final Object j(Object scope, Object composerArg, Object changedArg) {
        // Read once before the switch so the chevron cases and the layout case share the same
        // modifier and return value.
        R0.m_2 modifier = R0.m_2.a;
        t5.z_2 result = t5.z_2.a;
        switch (caseIndex) {
            case 0: {
                p0.t_2 boxScope = (p0.t_2) scope;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The label passed here names the container this body belongs to; the row cases
                // pass their own label and cases 5 to 7 pass a generic one.
                I5.l_2.e(boxScope, "$this$TvBracket");
                // (changed & 0x11) == 16 holds only when bit 0x10 is set and bit 0x01 is clear.
                // With changed 0x10 the result is 16, so R() runs if composer.B() is true. With
                // changed 0x11 the result is 17, so the text is always emitted. Every case except
                // 10 uses this test.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    long textColor = AppColors.textSecondary();
                    long fontSize = F.c_2.C(16);
                    long lineHeight = F.c_2.C(24);
                    // One value serves as both top and bottom padding, with start padding 12 and
                    // end padding 0.
                    float vertical = 8;
                    // The hint text gets the secondary text color, size 16 and line height 24
                    // computed above; the other optional arguments are left as null or zero.
                    C0.t0_2.b("Откройте кабинет Acme в приложении или Telegram. После изменений вернитесь сюда и нажмите «Проверить снова».", androidx.compose.foundation.layout.a_2.m(R0.m_2.a, 12, vertical, 0.0F, vertical, 4), textColor, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 3126, 6, 130032);
                }
                return result;
            }

            case 1: {
                p0.e0_2 rowScope = (p0.e0_2) scope;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                I5.l_2.e(rowScope, "$this$TvRow");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // Cases 1, 2 and 4 differ only in the label text handed to buttonLabel.
                    ComposeComponentsKt.buttonLabel("Изменить", composer, 6);
                }
                return result;
            }

            case 2: {
                p0.e0_2 rowScope = (p0.e0_2) scope;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                I5.l_2.e(rowScope, "$this$TvRow");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.buttonLabel("Проверить", composer, 6);
                }
                return result;
            }

            // Cases 3, 5, 6 and 7 emit no content in either branch; they run only the label call
            // and the skip test, so the container receives an empty body.
            case 3: {
                p0.e0_2 rowScope = (p0.e0_2) scope;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                I5.l_2.e(rowScope, "$this$TvRow");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                }
                return result;
            }

            case 4: {
                p0.e0_2 rowScope = (p0.e0_2) scope;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                I5.l_2.e(rowScope, "$this$TvRow");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.buttonLabel("Сменить", composer, 6);
                }
                return result;
            }

            case 5: {
                // Case 5 is the only case that casts scope to p0.q_2; case 0 uses p0.t_2 and case
                // 10 uses i0.x_2.
                p0.q_2 receiverScope = (p0.q_2) scope;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                I5.l_2.e(receiverScope, "<this>");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                }
                return result;
            }

            case 6: {
                p0.e0_2 rowScope = (p0.e0_2) scope;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                I5.l_2.e(rowScope, "<this>");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                }
                return result;
            }

            case 7: {
                p0.e0_2 rowScope = (p0.e0_2) scope;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                I5.l_2.e(rowScope, "<this>");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                }
                return result;
            }

            case 8: {
                p0.e0_2 rowScope = (p0.e0_2) scope;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                I5.l_2.e(rowScope, "$this$TvRow");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // Cases 8, 9, 11 and 12 all draw the same chevron at size 16 in the muted text
                    // color with identical arguments.
                    AppSupport.icon(IconSet.ChevronRight, AppColors.textMuted(), androidx.compose.foundation.layout.d_2.i(modifier, 16), 0.0F, composer, 390, 8);
                }
                return result;
            }

            case 9: {
                p0.e0_2 rowScope = (p0.e0_2) scope;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                I5.l_2.e(rowScope, "$this$TvRow");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    AppSupport.icon(IconSet.ChevronRight, AppColors.textMuted(), androidx.compose.foundation.layout.d_2.i(modifier, 16), 0.0F, composer, 390, 8);
                }
                return result;
            }

            case 10: {
                // Case 10 never takes the R() path. changedArg is converted and discarded, so the
                // notice card and spacer are emitted on every call, and a non-Number argument
                // still throws.
                i0.x_2 animatedVisibilityScope = (i0.x_2) scope;
                F0.q_2 composer = (F0.q_2) composerArg;
                ((Number) changedArg).intValue();
                I5.l_2.e(animatedVisibilityScope, "$this$AnimatedVisibility");
                // start a layout node holding the notice and the spacer below
                p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
                // keyHash is read from composer.P before the node sequence begins and is compared
                // with composer.L() further down.
                int keyHash = composer.P;
                F0.p0_2 localMap = composer.m();
                R0.p_2 materialized = R0.a_2.c(composer, modifier);
                p1.k_2.U.getClass();
                p1.i constructor = p1.j_2.b;
                // Between c0() here and p(true) at the end of this case, the measure policy, local
                // map, key and modifier are set first. Only then are the notice card and spacer
                // emitted inside, and moving them ahead of these setters changes the order the
                // composer sees.
                composer.c0();
                // When composer.O_3 is true the node goes through l with the constructor taken
                // from p1.j_2.b; otherwise m0() is called and no constructor is passed.
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                F0.c_2.z(composer, p1.j_2.e, localMap);
                p1.h_2 setKeyHash = p1.j_2.g;
                // The key setter runs when O_3 is true or when composer.L() differs from keyHash.
                // An unchanged key on a pass where O_3 is false skips the write.
                if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
                    f.d_2.t(keyHash, composer, keyHash, setKeyHash);
                }
                F0.c_2.z(composer, p1.j_2.d, materialized);
                ComposeComponentsKt.noticeCard(ThemeColor.Amber, IconSet.Shield, "Приложения не выбраны", "Сейчас весь трафик идёт мимо VPN. Отметьте хотя бы одно", null, null, composer, 3510, 48);
                // A spacer of 12 follows the card inside the same node, before the closing call.
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 12));
                composer.p(true);
                return result;
            }

            case 11: {
                p0.e0_2 rowScope = (p0.e0_2) scope;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                I5.l_2.e(rowScope, "$this$TvRow");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    AppSupport.icon(IconSet.ChevronRight, AppColors.textMuted(), androidx.compose.foundation.layout.d_2.i(modifier, 16), 0.0F, composer, 390, 8);
                }
                return result;
            }

            case 12: {
                p0.e0_2 rowScope = (p0.e0_2) scope;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                I5.l_2.e(rowScope, "$this$TvRow");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    AppSupport.icon(IconSet.ChevronRight, AppColors.textMuted(), androidx.compose.foundation.layout.d_2.i(modifier, 16), 0.0F, composer, 390, 8);
                }
                return result;
            }

            // The default branch serves slot13 and any other index outside 0–12, and passes the
            // current VPN or proxy state to statusIndicator.
            default: {
                p0.e0_2 rowScope = (p0.e0_2) scope;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                I5.l_2.e(rowScope, "$this$TvRow");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    F0.l0_2 state = VpnStatusHolder.vpnActiveState;
                    // The indicator is fed VpnStatusHolder.isVpnOrProxyActive() each time this body runs, not
                    // a value captured when the slot was created.
                    ComposeComponentsKt.statusIndicator(0, composer, VpnStatusHolder.isVpnOrProxyActive());
                }
                return result;
            }
        }
    }
}
