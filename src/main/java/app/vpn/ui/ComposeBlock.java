package app.vpn.ui;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.camera.quirks.AppSupport;
import app.common.AppInfo;
import app.compose.HashUtils;
import app.jobs.ActionTask;
import app.probe.NodeLookup;
import app.probe.ServerSwitchMessages;
import app.probe.SwitchReason;
import app.screen.CoreUtils;
import app.screen.ScreenActions;
import app.settings.OfferPeriod;
import app.settings.PurchaseOffers;
import app.settings.PurchaseOffersParser;
import app.settings.RoutingMode;
import app.text.HashHelper;
import app.tunnel.PickConfig;
import app.tv.ActionConfig;
import app.tv.ComposeComponentsKt;
import app.tv.DelayedWorkerRun;
import app.util.CommonUtils;
import app.vpn.ui2.VpnState;
import app.vpn.ui2.WidgetUiKt;

import com.welvarel.vpn.UpdateManifest;
import com.welvarel.vpn.api.ProxyOption;
import com.welvarel.vpn.auto.AutoJournal;
import com.welvarel.vpn.ui.HomeActivity;
import com.welvarel.vpn.widget.WidgetServerPickerActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Composable bodies selected by {@code kind}; {@code first} and {@code second} are the values they capture.
 */
public final class ComposeBlock implements H5.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes its arguments as second, then first, the reverse of the other constructor.
     * ComposeBlock(8, banner, bannerFocus) therefore stores banner in second and bannerFocus in
     * first.
     */
    public ComposeBlock(int kind, Object second, Object first, boolean reversed) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Runs the body picked by kind. The real type of scope and of first/second depends on kind,
     * and a mismatch fails with ClassCastException. changedObj must be a Number carrying the flag
     * bits. Every branch returns the same t5.z_2.a value.
     */
    @Override
    public final Object j(Object scope, Object composerObj, Object changedObj) {
        R0.m_2 modifierCompanion = R0.m_2.a;
        F0.X_2 emptySlot = F0.l_2.a;
        t5.z_2 unit = t5.z_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                p0.t_2 boxScope = (p0.t_2) scope;
                F0.q_2 composer = (F0.q_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                I5.l_2.e(boxScope, "$this$BracketSection");
                // Only when the flags masked with 17 equal exactly 16 and composer.B() is true
                // does the branch call composer.R() instead of drawing. Any other flag value
                // redraws the section.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    composer.Y(333384501);
                    List list = (List) first;
                    // An empty list shows one placeholder row. The loop below then adds nothing.
                    if (list.isEmpty()) {
                        CommonUtils.SettingsRow("Смен ещё не было", null, "Здесь появится, когда автовыбор сменит сервер", 0L, 0L, 0.0f, null, null, false, 0.0f, false, null, null, null, 0, null, composer, 100663686, 0, 65274);
                    }
                    composer.p(false);
                    Iterator it = list.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index can only go negative after more than Integer.MAX_VALUE items. This
                        // branch then ends in throw null.
                        if (index < 0) {
                            u5.o_2.m0();
                            throw null;
                        }
                        AutoJournal.Event autoJournal$Event = (AutoJournal.Event) next;
                        String reasonCode = autoJournal$Event.why;
                        SwitchReason switchReason = NodeLookup.findNode(reasonCode);
                        String prefix = "";
                        String toPrefix = autoJournal$Event.toFlag;
                        String fromServer = autoJournal$Event.fromName;
                        String toServer = autoJournal$Event.toName;
                        String title;
                        // When the server did not change, the title names only the target server,
                        // with toPrefix and a space in front when toPrefix is non-null.
                        if (fromServer != null && fromServer.equals(toServer)) {
                            if (toPrefix != null) {
                                String withSpace = toPrefix.concat(" ");
                                if (withSpace != null) {
                                    prefix = withSpace;
                                }
                            }
                            title = CoreUtils.concat3(prefix, toServer, ": другой сервер");
                        } else {
                            // Each side gets its own prefix. With fromPrefix "NL", fromServer "A",
                            // toPrefix null and toServer "B", the labels are "NL A" and "B". A
                            // null server gives a null label on that side.
                            String fromLabel;
                            if (fromServer != null) {
                                String fromPrefix = autoJournal$Event.fromFlag;
                                String fromPart;
                                if (fromPrefix == null || (fromPart = fromPrefix.concat(" ")) == null) {
                                    fromPart = "";
                                }
                                fromLabel = fromPart.concat(fromServer);
                            } else {
                                fromLabel = null;
                            }
                            String toLabel;
                            if (toServer != null) {
                                if (toPrefix != null) {
                                    String withSpace = toPrefix.concat(" ");
                                    if (withSpace != null) {
                                        prefix = withSpace;
                                    }
                                }
                                toLabel = prefix.concat(toServer);
                            } else {
                                toLabel = null;
                            }
                            title = u5.n_2.G0(u5.l_2.s0(new String[]{fromLabel, toLabel}), " → ", null, null, null, 62);
                        }
                        // A title for which Q5.o_2.N0 holds is replaced by a dash, so a row never
                        // shows an empty title.
                        if (Q5.o_2.N0(title)) {
                            title = "—";
                        }
                        long j3 = 1000;
                        // The event stores seconds and Date takes milliseconds, so 1700000000
                        // becomes 1700000000000. The long multiplication does not overflow for any
                        // realistic seconds value.
                        long millis = autoJournal$Event.timestamp * j3;
                        Locale localeForLanguageTag = Locale.forLanguageTag("ru");
                        // The Russian locale sets the month names. The time zone is the JVM
                        // default used by SimpleDateFormat.
                        String strFormat = new SimpleDateFormat("d MMM, HH:mm", localeForLanguageTag).format(new Date(millis));
                        I5.l_2.d(strFormat, "format(...)");
                        String reasonText;
                        if (switchReason != null) {
                            ServerSwitchMessages messages = (ServerSwitchMessages) second;
                            // Several reasons share one message text
                            switch (switchReason.ordinal()) {
                                case 15:
                                case 17:
                                case 19:
                                    switchReason = SwitchReason.HARD_FAIL;
                                    break;
                                case 18:
                                    switchReason = SwitchReason.BETTER;
                                    break;
                                default:
                                    break;
                            }
                            // The message key is "r_" followed by the folded reason's key, so
                            // ordinals 15, 17 and 19 all look up the HARD_FAIL text.
                            reasonText = messages.getText("r_".concat(switchReason.key));
                        } else {
                            reasonText = autoJournal$Event.why;
                        }
                        String subtitle = CoreUtils.concat3(strFormat, " · ", reasonText);
                        // The first row has no divider. Every later row has one above it.
                        boolean showDivider = index > 0;
                        CommonUtils.SettingsRow(title, androidx.compose.foundation.a_2.i(modifierCompanion, true, null), subtitle, 0L, 0L, 0.0f, null, null, showDivider, 0.0f, false, null, null, null, 0, null, composer, 48, 0, 65272);
                        index = nextIndex;
                    }
                }
                return unit;
            case 1:
                p0.t_2 boxScope2 = (p0.t_2) scope;
                F0.q_2 composer2 = (F0.q_2) composerObj;
                int intValue2 = ((Number) changedObj).intValue();
                I5.l_2.e(boxScope2, "$this$BracketSection");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.R();
                } else {
                    String historyTitle = ((ServerSwitchMessages) second).getText("history_title");
                    N0.e_2 composableLambda = ComposeLambdas.footerLambda;
                    composer2.Y(5004770);
                    // The runner is built only when the slot is empty and is then reused. A
                    // different state object passed in first on a later pass keeps the runner from
                    // the first one.
                    Object remembered = composer2.L();
                    if (remembered == emptySlot) {
                        F0.c0_2 state = (F0.c0_2) first;
                        remembered = new StateActionRunner(state, 1);
                        composer2.j0(remembered);
                    }
                    H5.a_2 onClick = (H5.a_2) remembered;
                    composer2.p(false);
                    CommonUtils.SettingsRow(historyTitle, null, null, 0L, 0L, 0.0f, null, composableLambda, false, 0.0f, false, onClick, null, null, 0, ComposeLambdas.dialogLambda, composer2, 113246208, 196656, 30334);
                }
                return unit;
            case 2:
                p0.L_2 flowRowScope = (p0.L_2) scope;
                F0.q_2 composer3 = (F0.q_2) composerObj;
                int intValue3 = ((Number) changedObj).intValue();
                I5.l_2.e(flowRowScope, "$this$FlowRow");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.R();
                } else {
                    R0.g_2 verticalAlignment = R0.c_2.g0;
                    R0.p_2 rowPadding = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 0.0f, 12, 0.0f, 11);
                    p0.d0_2 measurePolicy = p0.c0_2.a(p0.i.a, verticalAlignment, composer3, 48);
                    int keyHash = composer3.P;
                    F0.p0_2 localMap = composer3.m();
                    R0.p_2 materialized = R0.a_2.c(composer3, rowPadding);
                    p1.i nodeConstructor = p1.j_2.b;
                    composer3.c0();
                    if (composer3.O_3) {
                        composer3.l(nodeConstructor);
                    } else {
                        composer3.m0();
                    }
                    F0.c_2.z(composer3, p1.j_2.f, measurePolicy);
                    F0.c_2.z(composer3, p1.j_2.e, localMap);
                    p1.h_2 keyHashSetter = p1.j_2.g;
                    if (composer3.O_3 || !I5.l_2.a(composer3.L(), keyHash)) {
                        HashUtils.applyKeyHash(keyHash, composer3, keyHash, keyHashSetter);
                    }
                    F0.c_2.z(composer3, p1.j_2.d, materialized);
                    ConnectionIndicators.ConnectionRing(24, (ConnectionStatus) second, false, composer3, 390);
                    Object defaultStyle = A1.O_2.d;
                    Y0.p_2[] gradientStops = new Y0.p_2[3];
                    long jColorOf = Y0.l_2.c(4287603455L);
                    gradientStops[0] = new Y0.p_2(jColorOf);
                    long jColorOf2 = Y0.l_2.c(4291078655L);
                    gradientStops[1] = new Y0.p_2(jColorOf2);
                    long jColorOf3 = Y0.l_2.c(4287293439L);
                    gradientStops[2] = new Y0.p_2(jColorOf3);
                    List gradientColors = u5.o_2.h0(gradientStops);
                    Y0.x_2 brush = new Y0.x_2(gradientColors, null, 0L, 9187343241974906880L);
                    A1.O_2 textStyle = new A1.O_2(brush);
                    long jIntToTextUnit = F.c_2.C(15);
                    E1.u_2 fontWeight = E1.u_2.e0;
                    long jDoubleToTextUnit = F.c_2.B(-0.4d);
                    R0.p_2 titlePadding = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 9, 0.0f, 0.0f, 0.0f, 14);
                    if (1.0f <= 0.0d) {
                        q0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The weight of 1.0 lets the title take the remaining row width, which pushes
                    // the cabinet button to the end of the row.
                    C0.t0_2.b("Acme Tunnel", titlePadding.f(new LayoutWeightElement(1.0f, false)), 0L, jIntToTextUnit, fontWeight, null, jDoubleToTextUnit, null, 0L, 0, false, 0, 0, textStyle, composer3, 199686, 1572864, 65364);
                    composer3.Y(1847127320);
                    // The VIP badge is drawn only when the value read through VipScreens.cache is
                    // true.
                    if (((Boolean) composer3.k(VipScreens.cache)).booleanValue()) {
                        VipScreens.vipBadge(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 7, 0.0f, 0.0f, 0.0f, 14), 0L, composer3, 6, 2);
                    }
                    composer3.p(false);
                    composer3.p(true);
                    // The cabinet button is drawn last, after the row started above is closed by
                    // composer3.p(true).
                    HomeScreenKt.CabinetButton((H5.a_2) first, composer3, 0);
                }
                return unit;
            case 3:
                p0.L_2 flowRowScope2 = (p0.L_2) scope;
                F0.q_2 composer4 = (F0.q_2) composerObj;
                int intValue4 = ((Number) changedObj).intValue();
                I5.l_2.e(flowRowScope2, "$this$FlowRow");
                if ((intValue4 & 17) == 16 && composer4.B()) {
                    composer4.R();
                } else {
                    PickConfig pickConfig = (PickConfig) first;
                    String hintButtonText = pickConfig.textFor("lte_hint_btn");
                    ButtonTone buttonTone = ButtonTone.Accent;
                    composer4.Y(5004770);
                    HomeActivity homeActivity = (HomeActivity) second;
                    // Each handler is rebuilt when composer4.i reports homeActivity as changed or
                    // the slot is empty. Codes 11 and 12 select the hint and wait actions.
                    boolean zChanged = composer4.i(homeActivity);
                    Object rememberedHint = composer4.L();
                    if (zChanged || rememberedHint == emptySlot) {
                        rememberedHint = new HomeActionHandler(homeActivity, 11);
                        composer4.j0(rememberedHint);
                    }
                    H5.a_2 onHintClick = (H5.a_2) rememberedHint;
                    composer4.p(false);
                    CommonUtils.ToneButton(hintButtonText, buttonTone, false, onHintClick, composer4, 48, 4);
                    String waitButtonText = pickConfig.textFor("lte_hint_wait");
                    ButtonTone buttonTone2 = ButtonTone.Neutral;
                    composer4.Y(5004770);
                    boolean zChanged2 = composer4.i(homeActivity);
                    Object rememberedWait = composer4.L();
                    if (zChanged2 || rememberedWait == emptySlot) {
                        rememberedWait = new HomeActionHandler(homeActivity, 12);
                        composer4.j0(rememberedWait);
                    }
                    H5.a_2 onWaitClick = (H5.a_2) rememberedWait;
                    composer4.p(false);
                    CommonUtils.ToneButton(waitButtonText, buttonTone2, false, onWaitClick, composer4, 48, 4);
                }
                return unit;
            case 4:
                p0.t_2 boxScope3 = (p0.t_2) scope;
                F0.q_2 composer5 = (F0.q_2) composerObj;
                int intValue5 = ((Number) changedObj).intValue();
                I5.l_2.e(boxScope3, "$this$BracketSection");
                if ((intValue5 & 17) == 16 && composer5.B()) {
                    composer5.R();
                } else {
                    composer5.Y(-679056591);
                    ScreenActions screenActions = (ScreenActions) second;
                    PurchaseOffers purchaseOffers = (PurchaseOffers) first;
                    if (purchaseOffers != null) {
                        OfferPeriod yearOffer = purchaseOffers.year;
                        OfferPeriod monthOffer = purchaseOffers.month;
                        OfferPeriod weekOffer = purchaseOffers.week;
                        // With offers present but all three periods null, control falls through to
                        // the single "Тарифы и цены" row below, the same as when purchaseOffers is
                        // null.
                        if (weekOffer != null || monthOffer != null || yearOffer != null) {
                            composer5.p(false);
                            composer5.Y(-679044845);
                            // True while no offer row has been shown above the current one
                            boolean noRowsYet;
                            if (weekOffer == null) {
                                noRowsYet = true;
                            } else {
                                IconSet zapIcon = IconSet.Zap;
                                String weekPrice = PurchaseOffersParser.formatKopecks(weekOffer.priceKopeks);
                                composer5.Y(-1633490746);
                                // The week callback is rebuilt when either screenActions or
                                // weekOffer is reported changed. Month and year follow the same
                                // rule with their own offer.
                                boolean zChanged4 = composer5.g(screenActions) | composer5.g(weekOffer);
                                Object rememberedWeek = composer5.L();
                                if (zChanged4 || rememberedWeek == emptySlot) {
                                    rememberedWeek = new DispatchCallback(screenActions, weekOffer, 0);
                                    composer5.j0(rememberedWeek);
                                }
                                H5.a_2 onWeekClick = (H5.a_2) rememberedWeek;
                                composer5.p(false);
                                AppInfo.offerRow(zapIcon, "Неделя", "Попробовать ещё немного", weekPrice, false, 0L, 0L, onWeekClick, composer5, 438, 96);
                                noRowsYet = false;
                            }
                            composer5.p(false);
                            composer5.Y(-679035719);
                            if (monthOffer != null) {
                                IconSet shieldIcon = IconSet.Shield;
                                String planName = purchaseOffers.tariffName;
                                String monthTitle;
                                // A null planName falls back to "Помесячно". Otherwise the title
                                // is HashHelper.concat applied to planName between the quote marks.
                                if (planName == null || (monthTitle = HashHelper.concat("Тариф «", planName, "»")) == null) {
                                    monthTitle = "Помесячно";
                                }
                                String monthPrice = PurchaseOffersParser.formatKopecks(monthOffer.priceKopeks);
                                boolean showMonthDivider = !noRowsYet;
                                composer5.Y(-1633490746);
                                boolean zChanged5 = composer5.g(screenActions) | composer5.g(monthOffer);
                                Object rememberedMonth = composer5.L();
                                if (zChanged5 || rememberedMonth == emptySlot) {
                                    rememberedMonth = new DispatchCallback(screenActions, monthOffer, 1);
                                    composer5.j0(rememberedMonth);
                                }
                                H5.a_2 onMonthClick = (H5.a_2) rememberedMonth;
                                composer5.p(false);
                                AppInfo.offerRow(shieldIcon, "Месяц", monthTitle, monthPrice, showMonthDivider, 0L, 0L, onMonthClick, composer5, 54, 96);
                                noRowsYet = false;
                            }
                            composer5.p(false);
                            // Returning here skips the fallback row. Once any period was shown,
                            // the fallback row never appears with it.
                            if (yearOffer == null) {
                                return unit;
                            }
                            IconSet starIcon = IconSet.Star;
                            String yearTitle = AppInfo.offerTitle(purchaseOffers);
                            String yearPrice = PurchaseOffersParser.formatKopecks(yearOffer.priceKopeks);
                            boolean showYearDivider = !noRowsYet;
                            composer5.Y(-1633490746);
                            boolean zChanged6 = composer5.g(screenActions) | composer5.g(yearOffer);
                            Object rememberedYear = composer5.L();
                            if (zChanged6 || rememberedYear == emptySlot) {
                                rememberedYear = new DispatchCallback(screenActions, yearOffer, 2);
                                composer5.j0(rememberedYear);
                            }
                            H5.a_2 onYearClick = (H5.a_2) rememberedYear;
                            composer5.p(false);
                            AppInfo.offerRow(starIcon, "Год", yearTitle, yearPrice, showYearDivider, 0L, 0L, onYearClick, composer5, 54, 96);
                            return unit;
                        }
                    }
                    // This is the fallback row when there is nothing priced to show. It has no
                    // price and no divider, and it opens the tariffs action through
                    // ActionDispatcher3 with code 4.
                    IconSet iconSet = IconSet.Shield;
                    composer5.Y(5004770);
                    boolean zChanged3 = composer5.g(screenActions);
                    Object rememberedTariffs = composer5.L();
                    if (zChanged3 || rememberedTariffs == emptySlot) {
                        rememberedTariffs = new ActionDispatcher3(screenActions, 4);
                        composer5.j0(rememberedTariffs);
                    }
                    H5.a_2 onTariffsClick = (H5.a_2) rememberedTariffs;
                    composer5.p(false);
                    AppInfo.offerRow(iconSet, "Тарифы и цены", "Откроются в кабинете", null, false, 0L, 0L, onTariffsClick, composer5, 28086, 96);
                    composer5.p(false);
                }
                return unit;
            case 5:
                p0.e0_2 rowScope = (p0.e0_2) scope;
                F0.q_2 composer6 = (F0.q_2) composerObj;
                int intValue6 = ((Number) changedObj).intValue();
                I5.l_2.e(rowScope, "$this$BracketRow");
                if ((intValue6 & 17) == 16 && composer6.B()) {
                    composer6.R();
                } else if (I5.l_2.a(((ProxyOption) first).name, (String) second)) {
                    AppSupport.renderIcon(IconSet.Check, ThemeColors2.lightAmber, androidx.compose.foundation.layout.d_2.i(modifierCompanion, 17), 0.0f, composer6, 390, 8);
                }
                return unit;
            case 6:
                p0.e0_2 rowScope2 = (p0.e0_2) scope;
                F0.q_2 composer7 = (F0.q_2) composerObj;
                int intValue7 = ((Number) changedObj).intValue();
                I5.l_2.e(rowScope2, "$this$BracketRow");
                if ((intValue7 & 17) == 16 && composer7.B()) {
                    composer7.R();
                } else {
                    CommonUtils.StatusBadge((String) first, (StatusTone) second, null, composer7, 0, 4);
                }
                return unit;
            case 7:
                p0.t_2 boxScope4 = (p0.t_2) scope;
                F0.q_2 composer8 = (F0.q_2) composerObj;
                int intValue8 = ((Number) changedObj).intValue();
                I5.l_2.e(boxScope4, "$this$TvBracket");
                if ((intValue8 & 17) == 16 && composer8.B()) {
                    composer8.R();
                } else {
                    R0.g_2 verticalAlignment2 = R0.c_2.g0;
                    R0.p_2 rowPadding2 = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 12, 6, 0.0f, 4, 4);
                    p0.d0_2 measurePolicy2 = p0.c0_2.a(p0.i.a, verticalAlignment2, composer8, 48);
                    int keyHash2 = composer8.P;
                    F0.p0_2 localMap2 = composer8.m();
                    R0.p_2 materialized2 = R0.a_2.c(composer8, rowPadding2);
                    p1.i nodeConstructor2 = p1.j_2.b;
                    composer8.c0();
                    if (composer8.O_3) {
                        composer8.l(nodeConstructor2);
                    } else {
                        composer8.m0();
                    }
                    F0.c_2.z(composer8, p1.j_2.f, measurePolicy2);
                    F0.c_2.z(composer8, p1.j_2.e, localMap2);
                    p1.h_2 keyHashSetter2 = p1.j_2.g;
                    if (composer8.O_3 || !I5.l_2.a(composer8.L(), keyHash2)) {
                        HashUtils.applyKeyHash(keyHash2, composer8, keyHash2, keyHashSetter2);
                    }
                    F0.c_2.z(composer8, p1.j_2.d, materialized2);
                    // The QR card is 150 in size and comes before the 22-wide spacer and the
                    // numbered steps.
                    ComposeComponentsKt.qrCodeCard((String) second, 150, null, composer8, 48);
                    p0.b_2.d(composer8, androidx.compose.foundation.layout.d_2.l(modifierCompanion, 22));
                    ComposeComponentsKt.numberedList((List) first, 14.5f, composer8, 48, 0);
                    composer8.p(true);
                }
                return unit;
            case 8:
                p0.e0_2 rowScope3 = (p0.e0_2) scope;
                F0.q_2 composer9 = (F0.q_2) composerObj;
                int intValue9 = ((Number) changedObj).intValue();
                I5.l_2.e(rowScope3, "$this$TvBanner");
                if ((intValue9 & 17) == 16 && composer9.B()) {
                    composer9.R();
                } else {
                    ActionConfig actionConfig = (ActionConfig) first;
                    // The focus requester goes only to an enabled action. A disabled one gets
                    // null.
                    W0.s_2 focusRequester = actionConfig.enabled ? (W0.s_2) second : null;
                    ComposeComponentsKt.actionButton(actionConfig.detail, null, null, true, false, false, focusRequester, actionConfig.onClick, composer9, 3072, 54);
                    // trailing holds the label in W and the click handler in X. With no trailing
                    // pair, only one button is drawn.
                    t5.j_2 trailing = actionConfig.trailing;
                    if (trailing != null) {
                        ComposeComponentsKt.actionButton((String) trailing.W, null, null, false, false, false, null, (H5.a_2) trailing.X, composer9, 0, 126);
                    }
                }
                return unit;
            case 9:
                i0.x_2 animatedVisibilityScope = (i0.x_2) scope;
                F0.q_2 composer10 = (F0.q_2) composerObj;
                ((Number) changedObj).intValue();
                I5.l_2.e(animatedVisibilityScope, "$this$AnimatedVisibility");
                // first takes precedence. Only when it is null is the current value of the state
                // in second used. When both are null, nothing is drawn.
                ActionConfig banner = (ActionConfig) first;
                if (banner == null) {
                    banner = (ActionConfig) ((F0.c0_2) second).getValue();
                }
                if (banner != null) {
                    p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer10, 0);
                    int keyHash3 = composer10.P;
                    F0.p0_2 localMap3 = composer10.m();
                    R0.p_2 materialized3 = R0.a_2.c(composer10, modifierCompanion);
                    p1.i nodeConstructor3 = p1.j_2.b;
                    composer10.c0();
                    if (composer10.O_3) {
                        composer10.l(nodeConstructor3);
                    } else {
                        composer10.m0();
                    }
                    F0.c_2.z(composer10, p1.j_2.f, columnPolicy);
                    F0.c_2.z(composer10, p1.j_2.e, localMap3);
                    p1.h_2 keyHashSetter3 = p1.j_2.g;
                    if (composer10.O_3 || !I5.l_2.a(composer10.L(), keyHash3)) {
                        HashUtils.applyKeyHash(keyHash3, composer10, keyHash3, keyHashSetter3);
                    }
                    F0.c_2.z(composer10, p1.j_2.d, materialized3);
                    composer10.Y(1849434622);
                    // A single focus requester is kept for the slot. It is shared by the banner's
                    // button and the delayed worker.
                    Object rememberedFocus = composer10.L();
                    if (rememberedFocus == emptySlot) {
                        rememberedFocus = new W0.s_2();
                        composer10.j0(rememberedFocus);
                    }
                    W0.s_2 bannerFocus = (W0.s_2) rememberedFocus;
                    composer10.p(false);
                    N0.e_2 bannerActions = N0.f_2.e(-508144414, new ComposeBlock(8, banner, bannerFocus), composer10);
                    ComposeComponentsKt.statusCard(banner.title, banner.subtitle, banner.icon, banner.tone, null, bannerActions, composer10, 196608, 16);
                    composer10.Y(1288435786);
                    // The delayed focus work is set up only for an enabled banner, keyed on
                    // banner.icon.
                    if (banner.enabled) {
                        composer10.Y(5004770);
                        Object rememberedEffect = composer10.L();
                        if (rememberedEffect == emptySlot) {
                            DelayedWorkerRun worker = new DelayedWorkerRun(bannerFocus);
                            rememberedEffect = (H5.e_2) (effectScope, cont) -> worker.invoke((kotlinx.coroutines.CoroutineScope) effectScope, (kotlin.coroutines.Continuation) cont);
                            composer10.j0(rememberedEffect);
                        }
                        H5.e_2 focusEffect = (H5.e_2) rememberedEffect;
                        composer10.p(false);
                        F0.c_2.f(composer10, focusEffect, banner.icon);
                    }
                    composer10.p(false);
                    p0.b_2.d(composer10, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 14));
                    composer10.p(true);
                }
                return unit;
            case 10:
                i0.x_2 animatedVisibilityScope2 = (i0.x_2) scope;
                F0.q_2 composer11 = (F0.q_2) composerObj;
                ((Number) changedObj).intValue();
                I5.l_2.e(animatedVisibilityScope2, "$this$AnimatedVisibility");
                // The toast is chosen like the banner: first if set, otherwise the state value.
                // Null from both draws nothing.
                ToastData toastData = (ToastData) first;
                if (toastData == null) {
                    toastData = (ToastData) ((F0.c0_2) second).getValue();
                }
                if (toastData != null) {
                    boolean isError = toastData.isError;
                    long accentColor;
                    // The error flag drives the accent colour, the background colour constant and
                    // the icon together, so these three always agree.
                    if (isError) {
                        accentColor = ThemeColors2.coralRed;
                    } else {
                        accentColor = ThemeColors2.cream;
                    }
                    v0.d_2 shape = v0.e_2.a(16);
                    R0.g_2 verticalAlignment3 = R0.c_2.g0;
                    R0.p_2 toastModifier = androidx.compose.foundation.layout.a_2.j(AppInfo.withBrush(androidx.compose.foundation.a_2.c(modifierCompanion, Y0.l_2.c(isError ? 4062778396L : 4061078556L), shape), 1, Y0.p_2.b(0.45f, accentColor), shape), 20, 13);
                    p0.d0_2 measurePolicy3 = p0.c0_2.a(p0.i.a, verticalAlignment3, composer11, 48);
                    int keyHash4 = composer11.P;
                    F0.p0_2 localMap4 = composer11.m();
                    R0.p_2 materialized4 = R0.a_2.c(composer11, toastModifier);
                    p1.i nodeConstructor4 = p1.j_2.b;
                    composer11.c0();
                    if (composer11.O_3) {
                        composer11.l(nodeConstructor4);
                    } else {
                        composer11.m0();
                    }
                    F0.c_2.z(composer11, p1.j_2.f, measurePolicy3);
                    F0.c_2.z(composer11, p1.j_2.e, localMap4);
                    p1.h_2 keyHashSetter4 = p1.j_2.g;
                    if (composer11.O_3 || !I5.l_2.a(composer11.L(), keyHash4)) {
                        HashUtils.applyKeyHash(keyHash4, composer11, keyHash4, keyHashSetter4);
                    }
                    F0.c_2.z(composer11, p1.j_2.d, materialized4);
                    AppSupport.renderIcon(isError ? IconSet.Close : IconSet.Check, accentColor, androidx.compose.foundation.layout.d_2.i(modifierCompanion, 17), 2.6f, composer11, 3456, 0);
                    p0.b_2.d(composer11, androidx.compose.foundation.layout.d_2.l(modifierCompanion, 10));
                    long textColor = ThemeColors2.paleGold;
                    long textSize = F.c_2.C(15);
                    E1.u_2 textWeight = E1.u_2.c0;
                    C0.t0_2.b(toastData.text, null, textColor, textSize, textWeight, null, 0L, null, 0L, 2, false, 2, 0, null, composer11, 199680, 3120, 120786);
                    composer11.p(true);
                }
                return unit;
            case 11:
                androidx.compose.foundation.layout.c_2 constraintsScope = (androidx.compose.foundation.layout.c_2) scope;
                F0.q_2 composer12 = (F0.q_2) composerObj;
                int intValue10 = ((Number) changedObj).intValue();
                I5.l_2.e(constraintsScope, "$this$BoxWithConstraints");
                // When bits 6 of the flags are clear, 4 is added if composer12.g reports
                // constraintsScope as changed, otherwise 2. Only a masked value of exactly 18
                // together with composer12.B() takes the composer12.R() path.
                if ((19 & ((intValue10 & 6) == 0 ? intValue10 | (composer12.g(constraintsScope) ? 4 : 2) : intValue10)) == 18 && composer12.B()) {
                    composer12.R();
                } else {
                    long constraints = constraintsScope.b;
                    float maxWidth = M1.a_2.h(constraints);
                    float width = maxWidth < 1.0f ? 1.0f : maxWidth;
                    float maxHeight = M1.a_2.g(constraints);
                    float height = maxHeight < 1.0f ? 1.0f : maxHeight;
                    F0.t0_2[] providedValues = new F0.t0_2[2];
                    // Scale the 960x540 TV layout to the available space
                    float scale = Math.min(width / 960.0f, height / 540.0f);
                    providedValues[0] = q1.i0_2.h.a(new M1.d_2(scale, 1.0f));
                    F0.B_2 localTextStyle = C0.t0_2.a;
                    providedValues[1] = localTextStyle.a(A1.O_2.a((A1.O_2) composer12.k(localTextStyle), 0L, 0L, null, VariableFonts.variableFamilyAlias, 0L, 0L, null, 16777183));
                    N0.e_2 content = (N0.e_2) first;
                    H5.f_2 underlyingContent = (H5.f_2) second;
                    // The scale and the variable font family are provided together to the content
                    // wrapped in ContentBlock kind 9.
                    F0.c_2.b(providedValues, N0.f_2.e(-500810316, new ContentBlock(9, content, underlyingContent), composer12), composer12, 56);
                }
                return unit;
            case 12:
                p0.e0_2 rowScope4 = (p0.e0_2) scope;
                F0.q_2 composer13 = (F0.q_2) composerObj;
                int intValue11 = ((Number) changedObj).intValue();
                I5.l_2.e(rowScope4, "$this$TvRow");
                if ((intValue11 & 17) == 16 && composer13.B()) {
                    composer13.R();
                } else {
                    // An available manifest wins over the checking flag. "…" shows only while no
                    // manifest is held and second is true, and "Проверить" otherwise.
                    C0.t0_2.b((UpdateManifest) ((F0.c0_2) first).getValue() != null ? "Обновить" : ((Boolean) ((F0.c0_2) second).getValue()).booleanValue() ? "…" : "Проверить", null, ThemeColors2.lightAmber, F.c_2.B(13.5d), E1.u_2.d0, null, 0L, null, 0L, 0, false, 1, 0, null, composer13, 199680, 3072, 122834);
                }
                return unit;
            case 13:
                B2.s_2 widgetRowScope = (B2.s_2) scope;
                F0.q_2 composer14 = (F0.q_2) composerObj;
                int intValue12 = ((Number) changedObj).intValue();
                I5.l_2.e(widgetRowScope, "$this$Row");
                RoutingMode fullMode = RoutingMode.Full;
                Context context = (Context) first;
                // & binds before |, so this is (flags & 14) | 3072. For example, 6 gives 3078.
                int tileFlags = intValue12 & 14 | 3072;
                // This branch has no changed-flag check and always draws both tiles, Full first
                // and then Selective.
                WidgetUiKt.showModeTile(widgetRowScope, context, (VpnState) second, fullMode, composer14, tileFlags);
                RoutingMode selectiveMode = RoutingMode.Selective;
                WidgetUiKt.showModeTile(widgetRowScope, (Context) first, (VpnState) second, selectiveMode, composer14, tileFlags);
                return unit;
            default:
                // Every kind not matched above, including any value past 13, lands here as the
                // server-picker item.
                r0.c_2 lazyItemScope = (r0.c_2) scope;
                F0.q_2 composer15 = (F0.q_2) composerObj;
                int intValue13 = ((Number) changedObj).intValue();
                I5.l_2.e(lazyItemScope, "$this$item");
                if ((intValue13 & 17) == 16 && composer15.B()) {
                    composer15.R();
                } else {
                    F0.Y0_2 selectedServer = (F0.c0_2) second;
                    // The auto item is shown as selected when no server is stored in the state.
                    boolean autoSelected = (String) selectedServer.getValue() == null;
                    composer15.Y(-1633490746);
                    WidgetServerPickerActivity widgetServerPickerActivity = (WidgetServerPickerActivity) first;
                    // The callback is rebuilt only when composer15.i reports the activity as
                    // changed. selectedServer is captured when the callback is built.
                    boolean zChanged7 = composer15.i(widgetServerPickerActivity);
                    Object rememberedAuto = composer15.L();
                    if (zChanged7 || rememberedAuto == emptySlot) {
                        rememberedAuto = new ActionTask(19, widgetServerPickerActivity, selectedServer);
                        composer15.j0(rememberedAuto);
                    }
                    H5.a_2 onAutoClick = (H5.a_2) rememberedAuto;
                    composer15.p(false);
                    ((WidgetServerPickerActivity) first).serverItem("Умный автовыбор", "Автоматический подбор", autoSelected, onAutoClick, composer15, 54);
                }
                return unit;
        }
    }
}
