/*
 * Draws a fixed piece of UI for each of thirty shared instances, told apart only by an int index:
 * Russian text labels and messages, a grid icon, connection rings, a gradient title, and small
 * column or box layouts. The caller passes k a composer and a changed-flags Number. k picks the
 * branch from index, draws through that composer, and every branch returns the same t5.z_2.a
 * value. The immutable index is the only state the instances carry. Several indexes draw identical
 * content, and any index without a case of its own falls to the default branch.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

/**
 * Implements H5.e_2 through its two-argument k method; an instance carries nothing but the index
 * that selects its content.
 */
public final class VpnDialogs implements H5.e_2 {
    /**
     * The thirty constants use the distinct indexes 0 to 29 in order. Go by the switch case for
     * each index, not by the constant's name. Index 29 has no case of its own and is drawn by the
     * default branch.
     */
    public static final VpnDialogs loginPrompt = new VpnDialogs(0);
    public static final VpnDialogs postponeAction = new VpnDialogs(1);
    public static final VpnDialogs loginAgainPrompt = new VpnDialogs(2);
    public static final VpnDialogs allowVpnPrompt = new VpnDialogs(3);
    public static final VpnDialogs batteryOptimizationNotice = new VpnDialogs(4);
    public static final VpnDialogs allowBackgroundPrompt = new VpnDialogs(5);
    public static final VpnDialogs laterPrompt = new VpnDialogs(6);
    public static final VpnDialogs subscriptionNotice = new VpnDialogs(7);
    public static final VpnDialogs cancelAction = new VpnDialogs(8);
    public static final VpnDialogs disableAction = new VpnDialogs(9);
    public static final VpnDialogs gridLayoutWithColor = new VpnDialogs(10);
    public static final VpnDialogs vpnUnavailableNotice = new VpnDialogs(11);
    public static final VpnDialogs gridPlaceholder = new VpnDialogs(12);
    public static final VpnDialogs cancelDialog = new VpnDialogs(13);
    public static final VpnDialogs continueAction = new VpnDialogs(14);
    public static final VpnDialogs cancelDialogAlt = new VpnDialogs(15);
    public static final VpnDialogs loginByLinkPrompt = new VpnDialogs(16);
    public static final VpnDialogs busyIndicatorA = new VpnDialogs(17);
    public static final VpnDialogs busyIndicatorB = new VpnDialogs(18);
    public static final VpnDialogs appTitle = new VpnDialogs(19);
    public static final VpnDialogs trialUsedNotice = new VpnDialogs(20);
    public static final VpnDialogs busyIndicatorC = new VpnDialogs(21);
    public static final VpnDialogs busyIndicatorD = new VpnDialogs(22);
    public static final VpnDialogs restoreAccessContent = new VpnDialogs(23);
    public static final VpnDialogs notNowAction = new VpnDialogs(24);
    public static final VpnDialogs enableNotificationsContent = new VpnDialogs(25);
    public static final VpnDialogs allowNotificationsPrompt = new VpnDialogs(26);
    public static final VpnDialogs textStyleContent = new VpnDialogs(27);
    public static final VpnDialogs progressContent = new VpnDialogs(28);
    public static final VpnDialogs notNowDefault = new VpnDialogs(29);
    /**
     * Read only by k's switch. Because it is final, it fixes which content an instance draws for
     * the instance's whole life.
     */
    public final int index;

    /**
     * Accepts any int. Values without a case, including negatives and anything above 28, draw the
     * default label rather than failing.
     */
    public VpnDialogs(int index) {
        this.index = index;
    }

    /**
     * Every branch casts composerArg to F0.q_2 and changedArg to Number, so other argument types
     * throw ClassCastException. Only the low two bits of the changed value are tested. When they
     * equal 2 and composer.B() returns true, the branch calls composer.R() and draws nothing. For
     * example, a changed value of 6 has low bits 2 and may take that path, while 7 has low bits 3
     * and always draws.
     */
    @Override
    public final Object k(Object composerArg, Object changedArg) {
        // Evaluated on every call, although only cases 23 and 25 use it, as the starting modifier
        // for their nodes, spacing element and icon sizes.
        R0.m_2 modifier = R0.m_2.a;
        // Shared by cases 18, 21 and 22; case 17 names ConnectionStatus.Busy directly instead.
        ConnectionStatus neutralMode = ConnectionStatus.Neutral;
        // Returned by every branch, whether it drew content or called composer.R().
        t5.z_2 unit = t5.z_2.a;
        // Each index renders one fixed piece of content; every case skips rendering
        // when the changed flags allow it and the composer can skip.
        switch (index) {
            case 0:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Asks whether to log in to the account. Case 2 uses the same words
                        // without the question mark.
                        C0.t0_2.b("Войти в аккаунт?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Means "Later". Case 6 makes the identical call, so editing one leaves
                        // the other unchanged.
                        C0.t0_2.b("Позже", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        C0.t0_2.b("Войти в аккаунт", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Asks the user to allow the VPN connection.
                        C0.t0_2.b("Разрешите подключение VPN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Two paragraphs. The first says that with the screen off Android puts the
                        // VPN to sleep and messages arrive late. The second gives steps for the
                        // battery optimization list. This call and case 7 pass 0 after the
                        // composer, where the short labels pass 6.
                        C0.t0_2.b("Иначе при выключенном экране Android усыпляет VPN, и сообщения в мессенджерах приходят с опозданием.\n\nСейчас откроется список «Оптимизация батареи». Выберите вверху «Все приложения», найдите Acme Shield и отметьте «Не оптимизировать» (на некоторых телефонах — «Без ограничений»).", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 5:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Asks the user to allow background work.
                        C0.t0_2.b("Разрешите работу в фоне", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 6:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Same "Later" label as case 1.
                        C0.t0_2.b("Позже", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 7:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Tells a subscriber to sign in to the account that holds the
                        // subscription, and says the VPN disconnects during sign-in. Like case 4,
                        // it passes 0 after the composer.
                        C0.t0_2.b("Если подписка ваша, войдите в аккаунт, на который она оформлена, — почтой, Telegram, Google или Яндексом. Тогда продлевать её и управлять устройствами можно прямо в приложении.\n\nVPN на время входа отключится.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 8:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Means "Cancel". Cases 13 and 15 draw the same word with the same
                        // arguments.
                        C0.t0_2.b("Отмена", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 9:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Means "Disable".
                        C0.t0_2.b("Отключить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 10:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Draws the same icon as case 12, but with two colour values from Y0.l_2.c
                        // and Y0.l_2.b and the trailing ints 3462 and 2. Case 12 passes 0L in both
                        // colour slots, with 6 and 14.
                        J3.a_2.e(IconSet.LayoutGrid, null, Y0.l_2.c(4294222781L), Y0.l_2.b(535851674), composer, 3462, 2);
                    }
                    return unit;
                }
            case 11:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Warns that the VPN will stop working on that other device and that this
                        // phone takes the freed place. Unlike the other long texts, it passes 6
                        // after the composer.
                        C0.t0_2.b("На нём перестанет работать VPN. Освободившееся место займёт этот телефон.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 12:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Draws the grid icon with no colours supplied, 0L in both slots.
                        J3.a_2.e(IconSet.LayoutGrid, null, 0L, 0L, composer, 6, 14);
                    }
                    return unit;
                }
            case 13:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Same label as cases 8 and 15.
                        C0.t0_2.b("Отмена", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 14:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Means "Continue".
                        C0.t0_2.b("Продолжить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 15:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Third identical cancel call, so indexes 8, 13 and 15 produce the same
                        // output.
                        C0.t0_2.b("Отмена", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 16:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Asks whether to log in to the account via a link.
                        C0.t0_2.b("Войти в аккаунт по ссылке?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 17:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // The only ring drawn in ConnectionStatus.Busy. Cases 18, 21 and 22 use
                        // neutralMode with sizes 76, 76 and 56.
                        ConnectionIndicators.ConnectionRing(46, ConnectionStatus.Busy, false, composer, 438);
                    }
                    return unit;
                }
            case 18:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Cases 18 and 21 make identical calls, size 76 in neutralMode, so their
                        // output cannot be told apart.
                        ConnectionIndicators.ConnectionRing(76, neutralMode, false, composer, 438);
                    }
                    return unit;
                }
            case 19:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        Object defaultStyle = A1.O_2.d;
                        // The three colour stops fill array slots 0, 1 and 2 in that order, and
                        // that array order is what u5.o_2.h0 receives.
                        Y0.p_2[] gradientColors = new Y0.p_2[3];
                        // Each raw long goes through Y0.l_2.c before being wrapped in a Y0.p_2.
                        long startColor = Y0.l_2.c(4287603455L);
                        gradientColors[0] = new Y0.p_2(startColor);
                        long middleColor = Y0.l_2.c(4291078655L);
                        gradientColors[1] = new Y0.p_2(middleColor);
                        long endColor = Y0.l_2.c(4287293439L);
                        gradientColors[2] = new Y0.p_2(endColor);
                        List colorList = u5.o_2.h0(gradientColors);
                        // The brush takes the colour list plus null, 0L and a fixed long.
                        // titleStyle wraps this brush and is passed as the last object argument of
                        // the text call below.
                        Y0.x_2 brush = new Y0.x_2(colorList, null, 0L, 9187343241974906880L);
                        A1.O_2 titleStyle = new A1.O_2(brush);
                        // Draws the app title with the gradient style. The values 32 and -0.8 go
                        // through F.c_2.C and F.c_2.B, and E1.u_2.e0 fills the slot that case 20
                        // fills with E1.u_2.b0.
                        C0.t0_2.b("Acme Shield", null, 0L, F.c_2.C(32), E1.u_2.e0, null, F.c_2.B(-0.8), null, 0L, 0,
                                false, 0, 0, titleStyle, composer, 199686, 1572864, 65366);
                    }
                    return unit;
                }
            case 20:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Says the trial day on this phone is already used. The colour and the
                        // values from 16 and 22 are computed first and passed as the third, fourth
                        // and ninth arguments.
                        long textColor = AppColors.Primary();
                        long fontSize = F.c_2.C(16);
                        long lineHeight = F.c_2.C(22);
                        C0.t0_2.b("Пробный день на этом телефоне уже использован", null, textColor, fontSize, E1.u_2.b0, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 199686, 6, 130002);
                    }
                    return unit;
                }
            case 21:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        ConnectionIndicators.ConnectionRing(76, neutralMode, false, composer, 438);
                    }
                    return unit;
                }
            case 22:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        ConnectionIndicators.ConnectionRing(56, neutralMode, false, composer, 438);
                    }
                    return unit;
                }
            case 23:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // p0.r_2.a combines p0.i.c and R0.c_2.j0 into the policy that is set on
                        // the node first, with 48 as its flag where case 25 passes 6.
                        R0.f_2 horizontalAlignment = R0.c_2.j0;
                        p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, horizontalAlignment, composer, 48);
                        // The key and locals are captured, and the modifier is materialized
                        // against this composer, before composer.c0() starts the node. All three
                        // are applied only after the node exists.
                        int compoundKey = composer.P;
                        F0.p0_2 localMap = composer.m();
                        R0.p_2 materialized = R0.a_2.c(composer, modifier);
                        p1.k_2.U.getClass();
                        p1.i nodeFactory = p1.j_2.b;
                        // Emit a layout node: create or reuse it, then apply policy, locals, key and modifier.
                        composer.c0();
                        // composer.O_3 chooses between l(nodeFactory) and m0(). The same field
                        // later forces the key to be written whenever it is set.
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        // The setters run in the order policy, locals, compound key, modifier;
                        // cases 25 and 28 repeat this order.
                        F0.c_2.z(composer, p1.j_2.f, columnPolicy);
                        F0.c_2.z(composer, p1.j_2.e, localMap);
                        p1.h_2 setCompoundKey = p1.j_2.g;
                        // f.d_2.t runs only when O_3 is set or when I5.l_2.a(composer.L(),
                        // compoundKey) is false; otherwise the key step is passed over.
                        if (composer.O_3 || !I5.l_2.a(composer.L(), compoundKey)) {
                            f.d_2.t(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        F0.c_2.z(composer, p1.j_2.d, materialized);
                        // Title meaning "Restoring access", in AppColors.Primary, with L1.k_2(3)
                        // in the same slot the message below uses.
                        C0.t0_2.b("Восстанавливаем доступ", null, AppColors.Primary(), F.c_2.C(21), E1.u_2.d0, null, 0L, new L1.k_2(3), 0L, 0, false, 0, 0, null, composer, 199686, 0, 130514);
                        // Emits p0.b_2.d between the title and the message, using the base
                        // modifier passed through d_2.d with 9.
                        p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 9));
                        // Says the server is not responding, the login is kept, the app opens by
                        // itself once the connection returns, and the VPN keeps working. It is
                        // drawn in AppColors.Secondary with 13.5 through F.c_2.B, and passes
                        // 199680 where the title passes 199686.
                        C0.t0_2.b("Сервер сейчас не отвечает. Вход остаётся при вас — как только связь появится, приложение откроется само. VPN продолжает работать.", null, AppColors.Secondary(), F.c_2.B(13.5), E1.u_2.b0, null, 0L, new L1.k_2(3), 0L, 0, false, 0, 0, null, composer, 199680, 0, 130514);
                        // Closes the column opened by c0. Each c0 in this class is matched by one
                        // p(true), and the texts above are the column's content because they are
                        // emitted before this close.
                        composer.p(true);
                    }
                    return unit;
                }
            case 24:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Same "Not now" call that the default branch makes for index 29.
                        C0.t0_2.b("Не сейчас", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 25:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        p0.K_2 topArrangement = p0.i.a;
                        // The column policy comes from p0.f_2(16) and R0.c_2.i0, with 6 as the
                        // flag argument.
                        p0.s_2 columnPolicy = p0.r_2.a(new p0.f_2(16), R0.c_2.i0, composer, 6);
                        int compoundKey = composer.P;
                        F0.p0_2 localMap = composer.m();
                        R0.p_2 materialized = R0.a_2.c(composer, modifier);
                        p1.k_2.U.getClass();
                        p1.i nodeFactory = p1.j_2.b;
                        // Starts the outer column. The setter keys are held in locals so the
                        // nested box below can reuse the same ones.
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        p1.h_2 setMeasurePolicy = p1.j_2.f;
                        F0.c_2.z(composer, setMeasurePolicy, columnPolicy);
                        p1.h_2 setLocalMap = p1.j_2.e;
                        F0.c_2.z(composer, setLocalMap, localMap);
                        p1.h_2 setCompoundKey = p1.j_2.g;
                        if (composer.O_3 || !I5.l_2.a(composer.L(), compoundKey)) {
                            f.d_2.t(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        p1.h_2 setModifier = p1.j_2.d;
                        F0.c_2.z(composer, setModifier, materialized);
                        // The inner box modifier is the base modifier sized through d_2.i with 56,
                        // combined by androidx.compose.foundation.a_2.b with AppColors.Border(),
                        // v0.e_2.a(18) and 4.
                        R0.p_2 iconBoxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.i(modifier, 56),
                                AppColors.Border(), v0.e_2.a(18), 4);
                        // The box gets its own policy, key, locals and modifier, captured before
                        // its own c0 exactly as for the outer column.
                        n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.a0, false);
                        int iconBoxKey = composer.P;
                        F0.p0_2 iconBoxLocals = composer.m();
                        R0.p_2 iconBoxMaterialized = R0.a_2.c(composer, iconBoxModifier);
                        // Starts a second node while the column is still open, so the box is
                        // emitted inside the column ahead of the text.
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, setMeasurePolicy, boxPolicy);
                        F0.c_2.z(composer, setLocalMap, iconBoxLocals);
                        if (composer.O_3 || !I5.l_2.a(composer.L(), iconBoxKey)) {
                            f.d_2.t(iconBoxKey, composer, iconBoxKey, setCompoundKey);
                        }
                        F0.c_2.z(composer, setModifier, iconBoxMaterialized);
                        // Bell icon sized 26 through d_2.i, with Y0.p_2.c as its second argument.
                        B.l_2.i(IconSet.Bell, Y0.p_2.c, androidx.compose.foundation.layout.d_2.i(modifier, 26), 0.0F, composer, 438, 8);
                        // Ends the box. Without this close, the text below would be emitted inside
                        // the box instead of after it in the column.
                        composer.p(true);
                        // Means "Turn on notifications"; it is emitted after the box, inside the
                        // column.
                        C0.t0_2.b("Включите уведомления", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                        // Ends the outer column, balancing this case's two c0 calls with its
                        // second p(true).
                        composer.p(true);
                    }
                    return unit;
                }
            case 26:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Means "Allow notifications".
                        C0.t0_2.b("Разрешить уведомления", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 27:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Reads the current value of C0.t0_2.a through composer.k. It then copies
                        // that value with A1.O_2.a, passing VariableFonts.variableFamilyAlias as
                        // the fifth argument and 16777183 last. The result and
                        // ComposableConstants.primaryContent go to F0.c_2.a, and no text is drawn
                        // here directly.
                        F0.B_2 localTextStyle = C0.t0_2.a;
                        F0.c_2.a(localTextStyle.a(A1.O_2.a((A1.O_2) composer.k(localTextStyle), 0L, 0L, null, VariableFonts.variableFamilyAlias, 0L, 0L, null, 16777183)), ComposableConstants.primaryContent,
                                composer, 56);
                    }
                    return unit;
                }
            case 28:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // A box whose modifier is the shared FillElement d_2.c, and whose policy
                        // comes from R0.c_2.a0 and false, the same arguments as the inner box in
                        // case 25.
                        FillElement fillModifier = androidx.compose.foundation.layout.d_2.c;
                        n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.a0, false);
                        int compoundKey = composer.P;
                        F0.p0_2 localMap = composer.m();
                        R0.p_2 materialized = R0.a_2.c(composer, fillModifier);
                        p1.k_2.U.getClass();
                        p1.i nodeFactory = p1.j_2.b;
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, p1.j_2.f, boxPolicy);
                        F0.c_2.z(composer, p1.j_2.e, localMap);
                        p1.h_2 setCompoundKey = p1.j_2.g;
                        if (composer.O_3 || !I5.l_2.a(composer.L(), compoundKey)) {
                            f.d_2.t(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        F0.c_2.z(composer, p1.j_2.d, materialized);
                        // The box's only child: C0.e0_2.a with AppColors.Background() as its
                        // second argument and 29 as its last.
                        C0.e0_2.a(null, AppColors.Background(), 0.0F, 0L, 0, composer, 0, 29);
                        // Closes the box opened above.
                        composer.p(true);
                    }
                    return unit;
                }
            // Reached by index 29 and by any index without a case, such as -1 or 30, so every
            // instance draws something.
            default:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        C0.t0_2.b("Не сейчас", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
