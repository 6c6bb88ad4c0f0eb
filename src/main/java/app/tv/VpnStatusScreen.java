/*
 * Draws the contents of the status card as a column of titled panels followed by a four-cell stats
 * row. j reads the shared connection, IP, subscription and counter states and derives each panel's
 * title, subtitle and colour. Its click handlers are remembered in composer slots, so they survive
 * recompositions until their captured callback or activity changes. An auto-switch panel and its
 * result dialog appear only under extra conditions checked against AutoVpnManager's cached
 * preferences. Slot reads and group calls run in a fixed sequence, so adding, removing or
 * reordering composer calls shifts which remembered object each slot returns.
 */
package app.tv;

import F0.Y0_2;

import app.probe.ServerSwitchMessages;
import app.probe.ServerSwitchMessagesCompanion;
import app.ui.home.HomeUiHelpers;
import app.util.CommonUtils;
import app.vpn.ui.AutoScreensKt;
import app.vpn.ui.AutoVpnManager;
import app.vpn.ui.BoolStateSetter;
import app.vpn.ui.HomeScreenKt;
import app.vpn.ui.HomeToggleAction;
import app.vpn.ui.MenuAction;
import app.vpn.ui.TextContent;
import app.vpn.ui.AppColors;
import app.vpn.ui.ThemeColors2;
import com.welvarel.vpn.auto.AutoFiles;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.ui.HomeActivity;

import java.time.Instant;

public final class VpnStatusScreen implements H5.f_2 {
    public final String title;

    public final H5.c_2 onAction;

    public final HomeActivity activity;

    public final int serverCount;

    public final boolean allTraffic;

    public final F0.c0_2 connected;

    public final F0.c0_2 vpnIp;

    public final String serverName;

    public final F0.c0_2 subscription;

    public final F0.c0_2 timeMillis;

    public final F0.c0_2 loadTime;

    public final F0.c0_2 pingTime;

    public VpnStatusScreen(String str, H5.c_2 function1, HomeActivity homeActivity, int i, boolean z, F0.c0_2 mutableState, F0.c0_2 mutableState2, String str2, F0.c0_2 mutableState3, F0.c0_2 mutableState4, F0.c0_2 mutableState5, F0.c0_2 mutableState6) {
        this.title = str;
        this.onAction = function1;
        this.activity = homeActivity;
        this.serverCount = i;
        this.allTraffic = z;
        this.connected = mutableState;
        this.vpnIp = mutableState2;
        this.serverName = str2;
        this.subscription = mutableState3;
        this.timeMillis = mutableState4;
        this.loadTime = mutableState5;
        this.pingTime = mutableState6;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        boolean isOn;
        String line1;

        p0.t_2 boxScope = (p0.t_2) obj;
        F0.q_2 composer = (F0.q_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // The receiver is null-checked under the name $this$TvBracket before anything else runs.
        I5.l_2.e(boxScope, "$this$TvBracket");
        // Skips drawing only when bit 4 of the flags is set, bit 0 is clear, and composer.B()
        // returns true; flags 16 qualify, flags 17 do not.
        if ((iIntValue & 17) == 16 && composer.B()) {
            composer.R();
            return t5.z_2.a;
        }
        Y0_2 mutableState = this.connected;
        boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
        Y0_2 mutableState2 = this.vpnIp;
        String str = (!zBooleanValue || Q5.o_2.N0((String) mutableState2.getValue()) || I5.l_2.a((String) mutableState2.getValue(), "—")) ? "Выбранный сервер" : u.b_2.f("IP через VPN: ", (String) mutableState2.getValue());
        // Uses the same three-part test as the subtitle, so the ok colour appears exactly when the
        // address is shown and the muted colour otherwise.
        long j = (!((Boolean) mutableState.getValue()).booleanValue() || Q5.o_2.N0((String) mutableState2.getValue()) || I5.l_2.a((String) mutableState2.getValue(), "—")) ? AppColors.textMuted() : ThemeColors2.statusOk;
        N0.e_2 serverIcon = N0.f_2.e(2067427329, new TextContent(this.serverName, 3), composer);

        // The server-click handler is kept in a composer slot and rebuilt only when function1
        // differs from the stored one or the slot is still empty. Without this, a new handler
        // would be allocated on every recomposition.
        composer.Y(5004770);
        H5.c_2 function1 = this.onAction;
        boolean zG = composer.g(function1);
        Object objL2 = composer.L();
        F0.X_2 empty = F0.l_2.a;
        if (zG || objL2 == empty) {
            objL2 = new MenuAction(10, function1);
            composer.j0(objL2);
        }
        kotlin.jvm.functions.Function0 onServerClick = (kotlin.jvm.functions.Function0) objL2;
        composer.p(false);
        ComposeComponentsKt.titledPanel(this.title, null, str, j, false, false, serverIcon, null, onServerClick, ComposableLambdaSet1.lambdaA, composer, 1572864, 434);
        composer.Y(2056805410);
        boolean zBooleanValue2 = ((Boolean) mutableState.getValue()).booleanValue();
        HomeActivity homeActivity = this.activity;
        // The auto-switch panel needs all three conditions: connected, AutoVpnManager.isActive
        // true for the activity, and prefs.faster false. Failing any one leaves isOn false, and
        // nothing is drawn for it.
        if (!zBooleanValue2 || !AutoVpnManager.isActive(homeActivity)) {
            isOn = false;
        } else {
            // Reload the cached auto-switch prefs only when their stamp changed
            long jPrefsStamp = AutoFiles.prefsStamp(homeActivity);
            if (jPrefsStamp != AutoVpnManager.prefsStamp) {
                AutoVpnManager.prefs = AutoFiles.loadPrefs(homeActivity);
                AutoVpnManager.prefsStamp = jPrefsStamp;
            }
            isOn = !AutoVpnManager.prefs.faster;
        }
        if (isOn) {
            composer.Y(1849434622);
            Object objL4 = composer.L();
            // The status is fetched once, on the first composition of this slot, and then reused,
            // so later changes to the activity do not refresh it.
            if (objL4 == empty) {
                objL4 = AutoVpnManager.getStatus(homeActivity);
                composer.j0(objL4);
            }
            ServerSwitchMessages serverSwitchMessages = (ServerSwitchMessages) objL4;
            // The dialog-visibility flag starts as a state holding false and, like the status, is
            // created only once.
            Object objL5 = f.d_2.i(1849434622, composer, false);
            if (objL5 == empty) {
                objL5 = F0.c_2.u(Boolean.FALSE);
                composer.j0(objL5);
            }
            F0.c0_2 mutableState3 = (F0.c0_2) objL5;
            composer.p(false);
            String text = serverSwitchMessages.getText("bad_button");
            N0.e_2 composableLambdaB = ComposableLambdaSet1.lambdaB;
            composer.Y(-1633490746);
            boolean zI = composer.i(homeActivity);
            Object objL6 = composer.L();
            if (zI || objL6 == empty) {
                // Only the activity's identity decides whether this handler is rebuilt; it
                // receives the same flag state that controls the dialog below.
                objL6 = new HomeToggleAction(homeActivity, mutableState3, 18);
                composer.j0(objL6);
            }
            kotlin.jvm.functions.Function0 onCheckClick = (kotlin.jvm.functions.Function0) objL6;
            composer.p(false);
            // The panel title comes from the status texts under the key bad_button, while the
            // subtitle is a fixed string.
            ComposeComponentsKt.titledPanel(text, null, "Проверить серверы и подключить более быстрый", 0L, false, false, composableLambdaB, null, onCheckClick, ComposableLambdaSet1.lambdaC, composer, 1573248, 442);
            // The result dialog is drawn while the flag holds true; its dismiss handler is a
            // BoolStateSetter on that same flag, remembered once with no key.
            if (((Boolean) mutableState3.getValue()).booleanValue()) {
                composer.Y(5004770);
                Object objL7 = composer.L();
                if (objL7 == empty) {
                    objL7 = new BoolStateSetter(mutableState3, 12);
                    composer.j0(objL7);
                }
                H5.a_2 onDismiss = (H5.a_2) objL7;
                composer.p(false);
                ServerSwitchMessagesCompanion companion = ServerSwitchMessages.Companion;
                AutoScreensKt.BadResultDialog(homeActivity, serverSwitchMessages, onDismiss, composer, 448);
            }
        }
        composer.p(false);
        int i3 = this.serverCount;
        // pluralForm picks one of the three Russian noun forms for i3, and that form follows the
        // count in the subtitle.
        String strPluralForm = CommonUtils.pluralForm(i3, "приложение", "приложения", "приложений");
        boolean z = this.allTraffic;
        String str3 = z ? "Весь трафик" : "Только выбранные";
        // There are three cases. All traffic with 0 apps says every app goes through the VPN. All
        // traffic with, say, 3 apps lists 3 as bypassing the VPN. Selected-only lists the count as
        // going through the VPN, or Приложения не выбраны when it is 0.
        if (z && i3 == 0) {
            line1 = "Все приложения идут через VPN";
        } else if (z) {
            line1 = "Мимо VPN: " + i3 + " " + strPluralForm;
        } else {
            line1 = i3 == 0 ? "Приложения не выбраны" : "Через VPN: " + i3 + " " + strPluralForm;
        }
        // The warning colour marks only selected-only mode with zero apps, the case whose subtitle
        // says no apps are chosen.
        long j2 = (z || i3 != 0) ? AppColors.textMuted() : AppColors.warning();
        N0.e_2 composableLambdaD = ComposableLambdaSet1.lambdaD;
        composer.Y(5004770);
        boolean zG2 = composer.g(function1);
        Object objL3 = composer.L();
        // Uses the same remembering scheme as the server handler, with MenuAction built from 11
        // instead of 10.
        if (zG2 || objL3 == empty) {
            objL3 = new MenuAction(11, function1);
            composer.j0(objL3);
        }
        kotlin.jvm.functions.Function0 onTrafficClick = (kotlin.jvm.functions.Function0) objL3;
        composer.p(false);
        ComposeComponentsKt.titledPanel(str3, null, line1, j2, false, false, composableLambdaD, null, onTrafficClick, ComposableLambdaSet1.lambdaE, composer, 1572864, 434);
        Y0_2 subscriptionState = this.subscription;
        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) subscriptionState.getValue();
        String expiresAt;
        String remaining;
        // remaining stays null without a subscription or an end date. Otherwise it is measured
        // from that end date against the current instant, so it only refreshes when this lambda
        // recomposes.
        if (subscriptionInfo != null && (expiresAt = subscriptionInfo.endDate) != null) {
            float baseSize = app.vpn.ui2.WidgetUiKt.baseSize;
            remaining = HomeScreenKt.remainingTime(expiresAt, Instant.now());
        } else {
            remaining = null;
        }
        SubscriptionInfo subscriptionInfo2 = (SubscriptionInfo) subscriptionState.getValue();
        // formatDayMonth receives null when either the subscription or its end date is missing.
        String until = HomeScreenKt.formatDayMonth(subscriptionInfo2 != null ? subscriptionInfo2.endDate : null);
        SubscriptionInfo subscriptionInfo3 = (SubscriptionInfo) subscriptionState.getValue();
        String planTitle;
        // The plan title falls back to Подписка when there is no subscription, no tariff name, or
        // a blank one; for example, tariffName Pro gives Тариф «Pro».
        if (subscriptionInfo3 != null) {
            String str4 = subscriptionInfo3.tariffName;
            if (str4 != null) {
                if (Q5.o_2.N0(str4)) {
                    str4 = null;
                }
                if (str4 != null) {
                    planTitle = u.b_2.g("Тариф «", str4, "»");
                    if (planTitle == null) {
                        planTitle = "Подписка";
                    }
                } else {
                    planTitle = "Подписка";
                }
            } else {
                planTitle = "Подписка";
            }
        } else {
            planTitle = "Подписка";
        }
        // Each part is null when its source value is null. The pieces are joined with a middle
        // dot, and a blank result falls back in the next call to a text saying the term is still
        // being determined.
        String details = u5.n_2.G0(u5.l_2.s0(new String[]{remaining != null ? "Осталось ".concat(remaining) : null, until != null ? "до ".concat(until) : null}), " · ", null, null, null, 62);
        // Unlike the panels above, this one gets null for its click handler.
        ComposeComponentsKt.titledPanel(planTitle, null, Q5.o_2.N0(details) ? "Срок подписки уточняется" : details, 0L, false, false, ComposableLambdaSet1.lambdaF, null, null, ComposableLambdaSet1.lambdaG, composer, 806879232, 442);
        R0.m_2 modifierCompanion = R0.m_2.a;
        float horizontalPadding = 12;
        // Divider line above the stats row
        p0.n_2.a(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.m(modifierCompanion, horizontalPadding, 6, 0.0f, 0.0f, 12), 1.0f), 1), AppColors.divider(), Y0.l_2.a), composer, 0);
        // The stats row's node is emitted inline. Its measure policy, locals and modifier are
        // written into the node in this order, between composer.c0() and the composer.p(true) at
        // the end.
        R0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), horizontalPadding, 14, 0.0f, 2, 4);
        p0.d0_2 measurePolicy = p0.c0_2.a(p0.i.a, R0.c_2.f0, composer, 0);
        int i5 = composer.P;
        F0.p0_2 localMap = composer.m();
        R0.p_2 materializedModifier = R0.a_2.c(composer, rowModifier);
        p1.k_2.U.getClass();
        p1.i nodeFactory = p1.j_2.b;
        composer.c0();
        // When composer.O_3 is set the node is created from nodeFactory; otherwise composer.m0()
        // is called instead.
        if (composer.O_3) {
            composer.l(nodeFactory);
        } else {
            composer.m0();
        }
        F0.c_2.z(composer, p1.j_2.f, measurePolicy);
        F0.c_2.z(composer, p1.j_2.e, localMap);
        p1.h_2 nodeBlock = p1.j_2.g;
        // The compound key i5 is written through nodeBlock only when O_3 is set or the remembered
        // slot value differs from i5.
        if (composer.O_3 || !I5.l_2.a(composer.L(), Integer.valueOf(i5))) {
            f.d_2.t(i5, composer, i5, nodeBlock);
        }
        F0.c_2.z(composer, p1.j_2.d, materializedModifier);
        p0.f0_2 cellScope = p0.f0_2.a;
        // Each of the four cells gets cellScope.a(1.0f) as its modifier. While disconnected, the
        // first three show — and receive true as their third argument.
        HomeUiHelpers.SectionHeader("Время", ((Boolean) this.connected.getValue()).booleanValue() ? HomeScreenKt.formatDuration(((Number) this.timeMillis.getValue()).longValue()) : "—", !((Boolean) this.connected.getValue()).booleanValue(), cellScope.a(1.0f), composer, 6);
        HomeUiHelpers.SectionHeader("Загрузка", ((Boolean) this.connected.getValue()).booleanValue() ? HomeScreenKt.formatSpeed(((Number) this.loadTime.getValue()).longValue()) : "—", !((Boolean) this.connected.getValue()).booleanValue(), cellScope.a(1.0f), composer, 6);
        HomeUiHelpers.SectionHeader("Отдача", ((Boolean) this.connected.getValue()).booleanValue() ? HomeScreenKt.formatSpeed(((Number) this.pingTime.getValue()).longValue()) : "—", !((Boolean) this.connected.getValue()).booleanValue(), cellScope.a(1.0f), composer, 6);
        // The last cell follows the subscription, not the connection: it shows — and passes true
        // only when remaining is null.
        HomeUiHelpers.SectionHeader("Осталось", remaining == null ? "—" : remaining, remaining == null, cellScope.a(1.0f), composer, 6);
        composer.p(true);
        return t5.z_2.a;
    }
}
