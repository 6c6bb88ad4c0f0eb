/*
 * Builds the body of a TV dialog chosen by kind: a VPN permission request (0), a retry after
 * permission is refused (1), update progress (2), a logout confirmation (3), or, for any other
 * kind, a request to send a diagnostic report. Each branch obtains one W0.s_2 holder and shares it
 * between its button row and FocusOnShow, after emitting an icon, a title and a text. The buttons
 * come from SheetButtonsContent with the activity and callback for kinds 0, 1 and 3, from
 * SheetButtons kind 3 for the update view, and from DeviceListContent for the report.
 */
package app.tv;

import app.settings.DownloadProgress;
import app.ui.home.HomeUiHelpers;
import app.vpn.ui.DeviceListContent;
import app.vpn.ui.IconSet;
import com.welvarel.vpn.ui.HomeActivity;

public final class TvDialogContent implements H5.f_2 {
    public final HomeActivity activity;
    /**
     * Handed to the button content of every branch; j itself never calls it.
     */
    public final H5.a_2 callback;
    /**
     * Selects the branch in j; any value other than 0 to 3 gets the report dialog.
     */
    public final int kind;

    /**
     * The two constructors differ only in parameter order; both store the same three fields.
     */
    public TvDialogContent(H5.a_2 onDismiss, HomeActivity activity, int kind) {
        this.kind = kind;
        this.callback = onDismiss;
        this.activity = activity;
    }

    public TvDialogContent(HomeActivity activity, H5.a_2 onDismiss, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.callback = onDismiss;
    }

    @Override
    public final Object j(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    p0.t_2 boxScope = (p0.t_2) receiver;
                    F0.q_2 composer = (F0.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    I5.l_2.e(boxScope, "$this$TvDialog");
                    // When (changed & 0x11) equals 16 and composer.B() is true, composer.R()
                    // replaces the whole dialog body.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        composer.Y(1849434622);
                        // A new W0.s_2 is built only when composer.L() returns F0.l_2.a, and it is
                        // then passed to composer.j0; otherwise the object returned by
                        // composer.L() is used.
                        Object remembered = composer.L();
                        if (remembered == F0.l_2.a) {
                            remembered = new W0.s_2();
                            composer.j0(remembered);
                        }
                        // This one holder goes both to the buttons and to FocusOnShow, so both
                        // receive the same object.
                        W0.s_2 textStyleHolder = (W0.s_2) remembered;
                        composer.p(false);
                        ComposeComponentsKt.DialogIcon(IconSet.Shield, null, composer, 6, 2);
                        ComposeComponentsKt.DialogTitle("Нужно одно разрешение", composer, 6);
                        ComposeComponentsKt.DialogText("Сейчас телевизор спросит, можно ли Acme Tunnel включать VPN. Выберите «ОК» — без этого защита не заработает.", null, composer, 6);
                        // SheetButtonsContent receives the activity as well as the callback,
                        // unlike the SheetButtons row used in the update branch.
                        HomeUiHelpers.ContentColumn(N0.f_2.e(1086560772, new SheetButtonsContent(textStyleHolder, this.callback, this.activity, 0), composer), composer, 6);
                        ComposeComponentsKt.FocusOnShow(textStyleHolder, null, composer, 6, 2);
                    }
                    return t5.z_2.a;
                }
            case 1:
                {
                    p0.t_2 boxScope = (p0.t_2) receiver;
                    F0.q_2 composer = (F0.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    I5.l_2.e(boxScope, "$this$TvDialog");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        composer.Y(1849434622);
                        Object remembered = composer.L();
                        if (remembered == F0.l_2.a) {
                            remembered = new W0.s_2();
                            composer.j0(remembered);
                        }
                        W0.s_2 textStyleHolder3 = (W0.s_2) remembered;
                        composer.p(false);
                        // This icon passes ThemeColor.Amber where kind 0 passes null.
                        ComposeComponentsKt.DialogIcon(IconSet.Shield, ThemeColor.Amber, composer, 54, 0);
                        ComposeComponentsKt.DialogTitle("Разрешите подключение VPN", composer, 6);
                        ComposeComponentsKt.DialogText("Без согласия телевизора VPN не включится. Нажмите «Попробовать ещё раз» и выберите «ОК» в системном окне.", null, composer, 6);
                        HomeUiHelpers.ContentColumn(N0.f_2.e(979050235, new SheetButtonsContent(textStyleHolder3, this.callback, this.activity, 1), composer), composer, 6);
                        ComposeComponentsKt.FocusOnShow(textStyleHolder3, null, composer, 6, 2);
                    }
                    return t5.z_2.a;
                }
            case 2:
                {
                    p0.t_2 boxScope = (p0.t_2) receiver;
                    F0.q_2 composer = (F0.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    I5.l_2.e(boxScope, "$this$TvDialog");
                    t5.z_2 unit = t5.z_2.a;
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        composer.Y(1849434622);
                        Object remembered = composer.L();
                        // Kept in a local because it is compared twice, once for the holder and
                        // once for the effect.
                        F0.X_2 empty = F0.l_2.a;
                        if (remembered == empty) {
                            remembered = new W0.s_2();
                            composer.j0(remembered);
                        }
                        W0.s_2 textStyleHolder4 = (W0.s_2) remembered;
                        composer.p(false);
                        // All three values are read from the activity each time this branch runs;
                        // the title, text and bar below are derived only from them.
                        DownloadProgress downloadProgress = (DownloadProgress) this.activity.downloadProgress.getValue();
                        String str = (String) this.activity.updateBanner.getValue();
                        boolean updating = (Boolean) this.activity.updating.getValue();
                        composer.Y(5004770);
                        // The UpdateCheckCoroutine is rebuilt when composer.i(activity) is true or
                        // the slot is empty; otherwise the stored one is reused. Either way it is
                        // then passed to F0.c_2.f with unit.
                        boolean activityChanged = composer.i(this.activity);
                        Object effect = composer.L();
                        if (activityChanged || effect == empty) {
                            effect = new UpdateCheckCoroutine(this.activity, null);
                            composer.j0(effect);
                        }
                        kotlin.jvm.functions.Function2 effectBlock = (kotlin.jvm.functions.Function2) effect;
                        composer.p(false);
                        F0.c_2.f(composer, effectBlock, unit);
                        ComposeComponentsKt.DialogIcon(IconSet.Download, null, composer, 6, 2);
                        // The title depends only on updating; the text below depends on
                        // downloadProgress and the banner.
                        ComposeComponentsKt.DialogTitle(updating ? "Обновляем приложение" : "Обновление", composer, 0);
                        // Text order: with no progress, the banner or a preparing message; while
                        // verifying, a check message; with a known total, received and total in
                        // whole megabytes by integer division; otherwise received alone. For
                        // example, received 3670016 and total 10485760 give "Скачано 3 из 10 МБ".
                        ComposeComponentsKt.DialogText(downloadProgress == null ? str == null ? "Готовим загрузку…" : str : downloadProgress.verifying ? "Проверяем скачанный файл" : downloadProgress.total > 0 ? "Скачано " + (downloadProgress.received / 1048576) + " из " + (downloadProgress.total / 1048576) + " МБ. Когда закончим, VPN на минуту отключится." : "Скачано " + (downloadProgress.received / 1048576) + " МБ", null, composer, 0);
                        // Без известной доли полоса пустая, пока идёт обновление, и полная после.
                        float target;
                        Float fraction;
                        // fraction is assigned inside the condition, so getFraction is called once
                        // per run, and a null fraction counts the same as no progress.
                        if (downloadProgress != null && (fraction = downloadProgress.getFraction()) != null) {
                            target = fraction;
                        } else {
                            target = updating ? 0.0F : 1.0F;
                        }
                        // animated follows target under the label "tvUpdate"; the fill below reads
                        // animated, not target.
                        F0.Y0_2 animated = j0.f_2.b(target, j0.c_2.p(400, 0, null, 6), "tvUpdate", composer, 3120);
                        R0.m_2 modifierCompanion = R0.m_2.a;
                        // The track's modifier is built first and given a fixed colour and the
                        // shape; the fill below reuses the same shape.
                        R0.p_2 track = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.m(modifierCompanion,
                                0.0F, 20, 0.0F, 0.0F, 13), 1.0F), 8);
                        long trackColor = Y0.l_2.b(402653183);
                        v0.d_2 shape = v0.e_2.a;
                        R0.p_2 trackBackground = androidx.compose.foundation.a_2.c(track, trackColor, shape);
                        n1.H_2 measurePolicy = p0.n_2.d(R0.c_2.W, false);
                        // From here to composer.p(true), the track is emitted with measurePolicy,
                        // locals, the hash and materialized, and the fill is its only content. The
                        // button row comes after that closing call.
                        int hash = composer.P;
                        F0.p0_2 locals = composer.m();
                        R0.p_2 materialized = R0.a_2.c(composer, trackBackground);
                        p1.k_2.U.getClass();
                        p1.i nodeConstructor = p1.j_2.b;
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                        F0.c_2.z(composer, p1.j_2.e, locals);
                        p1.h_2 setHash = p1.j_2.g;
                        // The hash is written again only when composer.O_3 is true or the stored
                        // value differs from hash.
                        if (composer.O_3 || !I5.l_2.a(composer.L(), hash)) {
                            f.d_2.t(hash, composer, hash, setHash);
                        }
                        F0.c_2.z(composer, p1.j_2.d, materialized);
                        // The current animated value goes to u5.z_2.D with bounds 0.0F and 1.0F
                        // before it reaches the fill's modifier.
                        R0.p_2 fill = androidx.compose.foundation.layout.d_2.c(modifierCompanion,
                                u5.z_2.D(((Number) animated.getValue()).floatValue(), 0.0F, 1.0F))
                                .f(androidx.compose.foundation.layout.d_2.b);
                        // The fill is painted with a two-colour list running from accentColor to a
                        // fixed colour, using the same shape as the track.
                        Y0.p_2[] colors = new Y0.p_2[2];
                        long startColor = ComposeComponentsKt.accentColor;
                        colors[0] = new Y0.p_2(startColor);
                        long endColor = Y0.l_2.c(4282504084L);
                        colors[1] = new Y0.p_2(endColor);
                        p0.n_2.a(androidx.compose.foundation.a_2.b(fill, x4.d_2.l(u5.o_2.h0(colors), 0.0F, 0.0F, 14), shape, 4),
                                composer, 0);
                        composer.p(true);
                        // Unlike the other branches, the buttons here are a SheetButtons kind 3
                        // row, which takes only the holder and callback and shows the ghost
                        // "Скрыть" button.
                        HomeUiHelpers.ContentColumn(N0.f_2.e(-1253835265, new SheetButtons(textStyleHolder4, this.callback, 3), composer), composer, 6);
                        ComposeComponentsKt.FocusOnShow(textStyleHolder4, null, composer, 6, 2);
                    }
                    return unit;
                }
            case 3:
                {
                    p0.t_2 boxScope = (p0.t_2) receiver;
                    F0.q_2 composer = (F0.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    I5.l_2.e(boxScope, "$this$TvDialog");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        composer.Y(1849434622);
                        Object remembered = composer.L();
                        if (remembered == F0.l_2.a) {
                            remembered = new W0.s_2();
                            composer.j0(remembered);
                        }
                        W0.s_2 textStyleHolder6 = (W0.s_2) remembered;
                        composer.p(false);
                        // Logout confirmation: pink icon, and SheetButtonsContent kind 2 for the
                        // buttons.
                        ComposeComponentsKt.DialogIcon(IconSet.LogOut, ThemeColor.Pink, composer, 54, 0);
                        ComposeComponentsKt.DialogTitle("Выйти из аккаунта?", composer, 6);
                        ComposeComponentsKt.DialogText("VPN будет отключён. Чтобы войти снова, понадобится телефон.", null, composer, 6);
                        HomeUiHelpers.ContentColumn(N0.f_2.e(-738314816, new SheetButtonsContent(textStyleHolder6, this.callback, this.activity, 2), composer), composer, 6);
                        ComposeComponentsKt.FocusOnShow(textStyleHolder6, null, composer, 6, 2);
                    }
                    return t5.z_2.a;
                }
            default:
                {
                    p0.t_2 boxScope = (p0.t_2) receiver;
                    F0.q_2 composer = (F0.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    I5.l_2.e(boxScope, "$this$TvDialog");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        composer.Y(1849434622);
                        Object remembered = composer.L();
                        if (remembered == F0.l_2.a) {
                            remembered = new W0.s_2();
                            composer.j0(remembered);
                        }
                        W0.s_2 textStyleHolder7 = (W0.s_2) remembered;
                        composer.p(false);
                        // reportState is obtained from the activity's reportState through F0.c_2.m
                        // and passed to DeviceListContent along with the holder, activity and
                        // callback.
                        F0.c0_2 reportState = F0.c_2.m(this.activity.reportState, composer);
                        ComposeComponentsKt.DialogIcon(IconSet.Send, null, composer, 6, 2);
                        ComposeComponentsKt.DialogTitle("Отправить отчёт о работе?", composer, 6);
                        ComposeComponentsKt.DialogText("Уйдёт: журнал работы приложения и VPN, версия приложения, модель телевизора. Не уйдёт: ключи серверов и ваш трафик.", null, composer, 6);
                        HomeUiHelpers.ContentColumn(N0.f_2.e(-222794367, new DeviceListContent(textStyleHolder7, this.activity, this.callback, reportState), composer), composer, 6);
                        ComposeComponentsKt.FocusOnShow(textStyleHolder7, null, composer, 6, 2);
                    }
                    return t5.z_2.a;
                }
        }
    }
}
