/*
 * Supplies ten composable content callbacks chosen by id, and each branch casts the one captured
 * value to the type it needs. Every branch first checks the changed flags: when their low two bits
 * equal 2 and the composer reports it can skip, it calls R() and emits nothing. Otherwise it emits
 * text, an icon or a nested layout. Branches that build a layout node follow a fixed order: c0
 * starts the node, which is then created or reused, and the measure policy, locals, key hash and
 * modifier are set before p(true) closes it.
 */
package app.vpn.ui;

import android.content.Context;

import app.probe.AutoCountry;
import app.probe.ServerSwitchMessages;
import app.settings.Announcement;
import app.ui.home.HomeUiHelpers;
import app.util2.MiscHelpers;
import app.util3.CompatUtilsKt;
import app.util4.AppUtils;
import app.vpn.ui2.VpnWidgetController;
import com.welvarel.vpn.api.DeviceLookupResponse;
import com.welvarel.vpn.api.ProxyOption;
import com.welvarel.vpn.widget.WidgetServerPickerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent3 implements H5.Function2 {
    public final int id;
    /**
     * Its type depends on id, and a value of the wrong type makes the cast in invoke throw
     * ClassCastException.
     */
    public final Object capturedValue;

    public ScreenContent3(int i, Object obj) {
        this.id = i;
        this.capturedValue = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R0.m_2 companion = R0.m_2.a;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.capturedValue;
        switch (this.id) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    String str = ((Announcement) obj3).text;
                    // An empty announcement emits no text element at all.
                    if (str.length() > 0) {
                        C0.t0_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                }
                return unit;
            case 1:
                F0.q_2 composer2 = (F0.q_2) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer2.B()) {
                    composer2.R();
                } else {
                    // The flag text is placed inside a node sized 32, with the font size set to 20
                    // further down.
                    R0.p_2 sizedModifier = androidx.compose.foundation.layout.d_2.i(companion, 32);
                    n1.H_2 measurePolicy = p0.n_2.d(R0.c_2.a0, false);
                    int keyHash = composer2.P;
                    F0.p0_2 localMap = composer2.m();
                    R0.p_2 modifier = R0.a_2.c(composer2, sizedModifier);
                    p1.k_2.U.getClass();
                    p1.i factory = p1.j_2.b;
                    composer2.c0();
                    // When O_3 is set the node is created from factory; otherwise the existing
                    // node is reused through m0.
                    if (composer2.O_3) {
                        composer2.l(factory);
                    } else {
                        composer2.m0();
                    }

                    F0.c_2.z(composer2, p1.j_2.f, measurePolicy);
                    F0.c_2.z(composer2, p1.j_2.e, localMap);
                    p1.h_2 setKeyHash = p1.j_2.g;
                    // The key hash is written only when the node is new or the stored value
                    // differs from it.
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.L(), keyHash)) {
                        f.d_2.t(keyHash, composer2, keyHash, setKeyHash);
                    }
                    F0.c_2.z(composer2, p1.j_2.d, modifier);
                    AutoCountry autoCountry = (AutoCountry) obj3;
                    long fontSize = F.c_2.C(20);
                    C0.t0_2.b(autoCountry.flag, null, 0L, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062);
                    // Closes the node opened by c0; the calls that start and end nodes have to
                    // stay paired.
                    composer2.p(true);
                }
                return unit;
            case 2:
                F0.q_2 composer3 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.R();
                } else {
                    C0.t0_2.b(Q5.o_2.k1(((ServerSwitchMessages) obj3).getText("bad_button"), '?'), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return unit;
            case 3:
                F0.q_2 composer4 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.R();
                } else {
                    DeviceLookupResponse deviceLookupResponse = (DeviceLookupResponse) obj3;
                    // The warning that the old account cannot be returned to appears only when the
                    // lookup found an account that is a device account with no contact. A null
                    // response, or any other combination, shows the general notice about switching
                    // accounts.
                    C0.t0_2.b((deviceLookupResponse == null || !deviceLookupResponse.found || !deviceLookupResponse.isDeviceAccount || deviceLookupResponse.hasContact) ? "Приложение войдёт в аккаунт, которому принадлежит ссылка. Чтобы вернуться в прежний аккаунт, понадобится его способ входа." : "На этом телефоне уже есть аккаунт без почты и Telegram. После входа по ссылке вернуться в него не получится.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                }
                return unit;
            case 4:
                F0.q_2 composer5 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.R();
                } else {
                    // The title depends on AppOffer.full: the Russian-apps label when it is true,
                    // the blocked-apps label otherwise.
                    C0.t0_2.b(((AppOffer) obj3).full ? "Российские приложения" : "Заблокированные приложения", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                }
                return unit;
            case 5:
                F0.q_2 composer6 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.R();
                } else {
                    // The flag emoji is derived from the option's name and drawn at size 30.
                    MiscHelpers.FlagIcon(AppUtils.countryFlagEmoji(((ProxyOption) obj3).name), 30, 0L, composer6, 48);
                }
                return unit;
            case 6:
                F0.q_2 composer7 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.B()) {
                    composer7.R();
                } else {
                    p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer7, 0);
                    int keyHash2 = composer7.P;
                    F0.p0_2 localMap2 = composer7.m();
                    R0.p_2 modifier2 = R0.a_2.c(composer7, companion);
                    p1.k_2.U.getClass();
                    p1.i factory2 = p1.j_2.b;
                    composer7.c0();
                    if (composer7.O_3) {
                        composer7.l(factory2);
                    } else {
                        composer7.m0();
                    }

                    F0.c_2.z(composer7, p1.j_2.f, columnPolicy);
                    F0.c_2.z(composer7, p1.j_2.e, localMap2);
                    p1.h_2 setKeyHash2 = p1.j_2.g;
                    if (composer7.O_3 || !Intrinsics.areEqual(composer7.L(), keyHash2)) {
                        f.d_2.t(keyHash2, composer7, keyHash2, setKeyHash2);
                    }
                    F0.c_2.z(composer7, p1.j_2.d, modifier2);
                    long titleColor = ThemeColors2.mutedTeal;
                    long titleSize = F.c_2.B(11.5);
                    long titleLineHeight = F.c_2.C(16);
                    C0.t0_2.b("Не открывать рекламные адреса", null, titleColor, titleSize, E1.u_2.b0, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, composer7, 199686, 6, 130002);
                    // Opens a group around the optional line so that it can appear or vanish
                    // between compositions; p(false) closes this group before p(true) closes the
                    // column.
                    composer7.Y(2100675508);
                    SettingsUiState settingsUiState = (SettingsUiState) obj3;
                    // The blocked-today line appears only while the ad filter is on, whereas the
                    // title above it is always shown.
                    if (settingsUiState.adFilter) {
                        long blockedToday = settingsUiState.adFilterToday;
                        // Negative counts are clamped to 0. The number is then passed as text
                        // through the Q5 and u5 helpers with a chunk argument of 3 and a
                        // non-breaking space separator, and the result is appended to the
                        // stopped-today prefix.
                        String todayText = u.b_2.f("Сегодня остановлено ",
                                Q5.o_2.W0(u5.n_2.G0(Q5.o_2.D0(Q5.o_2.W0(String.valueOf(blockedToday < 0L ? 0L : blockedToday)).toString(),
                                3), "\u00a0", null, null, null, 62)).toString());
                        long todayColor = ThemeColors2.coralRed;
                        long todaySize = F.c_2.B(11.5);
                        long todayLineHeight = F.c_2.C(16);
                        C0.t0_2.b(todayText, null, todayColor, todaySize, E1.u_2.c0, null, 0L, null, todayLineHeight, 0, false, 0, 0, null, composer7, 199680, 6, 130002);
                    }
                    composer7.p(false);
                    composer7.p(true);
                }
                return unit;
            case 7:
                F0.q_2 composer8 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.B()) {
                    composer8.R();
                } else {
                    F0.c0_2 stateFlow = F0.c_2.m(VpnWidgetController.stateFlowReader, composer8);
                    // The Context and the state read from VpnWidgetController.stateFlowReader are
                    // handed on as index 11 of HomeScreenContent.
                    HomeUiHelpers.ProvideHost(null, N0.f_2.e(-455391529, new HomeScreenContent(11, (Context) obj3, stateFlow), composer8), composer8, 48);
                }
                return unit;
            case 8:
                F0.q_2 composer9 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.B()) {
                    composer9.R();
                } else {
                    // The width fills the parent and withPadding adds 10, while the captured
                    // N0.e_2 supplies the content.
                    P.h_2.b(CompatUtilsKt.withPadding(AppUtils.fillMaxWidth(u2.l_2.a), 10, 0.0f, 0.0f, 14), 0, 0, (N0.e_2) obj3, composer9, 0, 6);
                }
                return unit;
            default:
                F0.q_2 composer10 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.B()) {
                    composer10.R();
                } else {
                    // Id 9 and any other unlisted id delegate to the activity's server picker
                    // content, passing 0 as its first argument.
                    Z5.c_2 scope = WidgetServerPickerActivity.scope;
                    WidgetServerPickerActivity widgetServerPickerActivity = (WidgetServerPickerActivity) obj3;
                    widgetServerPickerActivity.serverPickerContent(0, composer10);
                }
                return unit;
        }
    }
}
