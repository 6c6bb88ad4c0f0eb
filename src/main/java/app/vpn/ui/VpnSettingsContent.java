/*
 * Draws the VPN settings screen as one three-argument function whose branch is chosen by kind. The
 * section kinds (5, 6 and the default branch) lay out rows through CommonUtils.SettingsRow, and
 * for rows that carry a switch they nest new VpnSettingsContent instances of row kinds 0 to 4 and
 * 9, sharing the same state and callbacks. Each row kind reads one boolean from SettingsUiState
 * and hands LabeledSwitch a ToggleAction built from the callbacks. Every branch casts its
 * arguments to a scope, a composer and a changed-flags number, and returns Unit.INSTANCE. The
 * class only reads state and never writes to it.
 */
package app.vpn.ui;

import app.common.AppInfo;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.tunnel.TunnelState;
import app.util.CommonUtils;

// Composable content of the settings screen; kind selects the section or row to draw.
public final class VpnSettingsContent implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke: 0 to 4, 8 and 9 draw one switch, 5 and 6 draw whole sections,
     * 7 draws the update button, and any other value, negative ones included, falls to the default
     * report and account section.
     */
    public final int kind;
    /**
     * Snapshot the branches read from. Nested instances get this same object, so every row in a
     * section shows the same state.
     */
    public final SettingsUiState state;
    /**
     * Supplies the click handlers and is the owner for each ToggleAction. It is also the value
     * passed to composer.g in the switch branches, so a new instance here leads to a new
     * ToggleAction.
     */
    public final SettingsCallbacks viewModel;

    /**
     * The parameter order (state, viewModel, kind) differs from the field order. The section
     * branches call it with a literal kind to build their nested row content.
     */
    public VpnSettingsContent(SettingsUiState state, SettingsCallbacks viewModel, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Only branch 6 assigns this, as subtitle, badge text and tone for the battery row.
        Triple<String, String, StatusTone> status;
        // Starts false and is set only in branch 6, so other branches never read a stale true.
        boolean canCheck = false;
        switch (this.kind) {
            case 0: {
                // Row branches need a p0.e0_2 receiver. Passing a section scope to a row kind
                // fails this cast with ClassCastException before any drawing.
                p0.e0_2 rowScope = (p0.e0_2) receiver;
                F0.q_2 composer = (F0.q_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The label names the receiver as it is checked. A null receiver is rejected here,
                // before the composer is used.
                Intrinsics.checkNotNullParameter(rowScope, "$this$BracketRow");
                // Bit 0 must be clear and bit 4 set: 16 passes and 17 or 0 do not. Only then is
                // composer.B() consulted, and when it is also true, R() runs in place of drawing
                // the row.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    SettingsUiState state = this.state;
                    // The same key 5004770 opens the cached-toggle block in every switch branch.
                    // Each opening is closed by the p(false) after the cast below.
                    composer.Y(5004770);
                    SettingsCallbacks viewModel = this.viewModel;
                    // Toggle callback is remembered until the callbacks instance changes
                    boolean changed = composer.g(viewModel);
                    Object toggle = composer.L();
                    // A new ToggleAction is built when the callbacks changed or when the stored
                    // value is the F0.l_2.a marker. Otherwise the stored instance is reused.
                    if (changed || toggle == F0.l_2.a) {
                        // The second argument selects which setting this action flips. Here 0 goes
                        // with autoConnect.
                        toggle = new ToggleAction(viewModel, 0);
                        composer.j0(toggle);
                    }
                    H5.a_2 onToggle = (H5.a_2) toggle;
                    composer.p(false);
                    // The value 48 is the last argument of every LabeledSwitch call here and sits
                    // in the same position as changedArg in this method.
                    RoutingScreens.LabeledSwitch(state.autoConnect, "Автоподключение", onToggle, composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p0.e0_2 rowScope = (p0.e0_2) receiver;
                F0.q_2 composer = (F0.q_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$BracketRow");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    composer.Y(5004770);
                    // Toggle callback is remembered until the callbacks instance changes
                    boolean changed = composer.g(this.viewModel);
                    Object toggle = composer.L();
                    if (changed || toggle == F0.l_2.a) {
                        // Index 1 pairs the action with adFilter, the value this switch shows.
                        toggle = new ToggleAction(this.viewModel, 1);
                        composer.j0(toggle);
                    }
                    H5.a_2 onToggle = (H5.a_2) toggle;
                    composer.p(false);
                    RoutingScreens.LabeledSwitch(this.state.adFilter, "Фильтр рекламы", onToggle, composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                p0.e0_2 rowScope = (p0.e0_2) receiver;
                F0.q_2 composer = (F0.q_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$BracketRow");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    SettingsUiState state2 = this.state;
                    composer.Y(5004770);
                    SettingsCallbacks viewModel2 = this.viewModel;
                    // Toggle callback is remembered until the callbacks instance changes
                    boolean changed = composer.g(viewModel2);
                    Object toggle = composer.L();
                    if (changed || toggle == F0.l_2.a) {
                        // Index 2 pairs the action with restoreAfterKill.
                        toggle = new ToggleAction(viewModel2, 2);
                        composer.j0(toggle);
                    }
                    H5.a_2 onToggle = (H5.a_2) toggle;
                    composer.p(false);
                    RoutingScreens.LabeledSwitch(state2.restoreAfterKill, "Возвращать VPN после закрытия", onToggle, composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                p0.e0_2 rowScope = (p0.e0_2) receiver;
                F0.q_2 composer = (F0.q_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$BracketRow");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    composer.Y(5004770);
                    // Toggle callback is remembered until the callbacks instance changes
                    boolean changed = composer.g(this.viewModel);
                    Object toggle = composer.L();
                    if (changed || toggle == F0.l_2.a) {
                        // Index 3 pairs the action with keepAwake.
                        toggle = new ToggleAction(this.viewModel, 3);
                        composer.j0(toggle);
                    }
                    H5.a_2 onToggle = (H5.a_2) toggle;
                    composer.p(false);
                    RoutingScreens.LabeledSwitch(this.state.keepAwake, "Не давать VPN засыпать", onToggle, composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                p0.e0_2 rowScope = (p0.e0_2) receiver;
                F0.q_2 composer = (F0.q_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$BracketRow");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    composer.Y(5004770);
                    // Toggle callback is remembered until the callbacks instance changes
                    boolean changed = composer.g(this.viewModel);
                    Object toggle = composer.L();
                    if (changed || toggle == F0.l_2.a) {
                        // Index 4 pairs the action with wifiAutoFromLte. Its label speaks of LTE
                        // servers, not Wi-Fi.
                        toggle = new ToggleAction(this.viewModel, 4);
                        composer.j0(toggle);
                    }
                    H5.a_2 onToggle = (H5.a_2) toggle;
                    composer.p(false);
                    RoutingScreens.LabeledSwitch(this.state.wifiAutoFromLte, "LTE-серверы только на мобильном", onToggle, composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Section branches expect a p0.t_2 receiver, which is the scope checked under the
                // BracketSection label.
                p0.t_2 sectionScope = (p0.t_2) receiver;
                F0.q_2 composer = (F0.q_2) composerArg;
                Number number = (Number) changedArg;
                int intValue = number.intValue();
                Intrinsics.checkNotNullParameter(sectionScope, "$this$BracketSection");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // The trailing content of the row is a nested VpnSettingsContent of kind 0, so
                    // the switch is drawn by the case 0 branch above with the same state and
                    // callbacks. The rows that follow use kinds 1 to 4 in the same way.
                    CommonUtils.SettingsRow("Автоподключение", null, "Включать VPN сразу после запуска телефона", 0L, 0L, 0.0f, null, ComposableSingletons2.autoConnectIcon, false, 0.0f, false, null, null, null, 0, N0.f_2.e(-1403830036, new VpnSettingsContent(this.state, this.viewModel, 0), composer), composer, 113246598, 196608, 32378);
                    // The only row in this section without a subtitle. It passes a
                    // ScreenContent3(6, state) block in the slot that the other rows leave null,
                    // and it differs from them in the last three integer arguments.
                    CommonUtils.SettingsRow("Фильтр рекламы", null, null, 0L, 0L, 0.0f, null, ComposableSingletons2.adFilterIcon, false, 0.0f, false, null, null, N0.f_2.e(1352162057, new ScreenContent3(6, this.state), composer), 0, N0.f_2.e(-516665757, new VpnSettingsContent(this.state, this.viewModel, 1), composer), composer, 12582918, 199680, 24446);
                    CommonUtils.SettingsRow("Возвращать VPN после закрытия", null, "Если телефон сам закрыл приложение, VPN включится снова. Нужно на Xiaomi, Redmi, POCO, Huawei, Honor", 0L, 0L, 0.0f, null, ComposableSingletons2.restoreAfterKillIcon, false, 0.0f, false, null, null, null, 0, N0.f_2.e(1646636452, new VpnSettingsContent(this.state, this.viewModel, 2), composer), composer, 12583302, 196608, 32634);
                    CommonUtils.SettingsRow("Не давать VPN засыпать", null, "Процессор не спит, пока VPN включён. Сильно тратит батарею. Включайте, только если VPN отключается при выключенном экране", 0L, 0L, 0.0f, null, ComposableSingletons2.keepAwakeIcon, false, 0.0f, false, null, null, null, 0, N0.f_2.e(-485028635, new VpnSettingsContent(this.state, this.viewModel, 3), composer), composer, 12583302, 196608, 32634);
                    CommonUtils.SettingsRow("LTE-серверы только на мобильном", null, "Выбран сервер для мобильного интернета — дома на Wi-Fi включится автовыбор, на мобильном вернётся выбранный", 0L, 0L, 0.0f, null, ComposableSingletons2.mobileServerIcon, false, 0.0f, false, null, null, null, 0, N0.f_2.e(1678273574, new VpnSettingsContent(this.state, this.viewModel, 4), composer), composer, 12583302, 196608, 32634);
                    // The Y call with this key and the p(false) after the if always both run,
                    // whether or not autoAvailable draws the extra row, so the pair stays matched.
                    composer.Y(-1168941861);
                    if (this.state.autoAvailable) {
                        // The title comes from state.autoTitle rather than a literal. A click goes
                        // to onAutoSelect, and the trailing content is a fixed singleton rather
                        // than a switch.
                        CommonUtils.SettingsRow(this.state.autoTitle, null, "Страны и смена сервера в режиме «Авто»", 0L, 0L, 0.0f, null, ComposableSingletons2.autoModeIcon, false, 0.0f, false, this.viewModel.onAutoSelect, null, null, 0, ComposableSingletons2.autoModeTrailing, composer, 12583296, 196608, 30586);
                    }
                    composer.p(false);
                    // The section is enabled when pingBusy is false, so the flag is
                    // inverted here.
                    AppInfo.Section(this.state.pingMethod, !this.state.pingBusy, this.viewModel.onPingMethod, composer, 0);
                    // This row has no switch of its own. Its trailing part is a fixed singleton,
                    // and a click goes to onKillSwitch.
                    CommonUtils.SettingsRow("Блокировать сеть при обрыве", null, "Без VPN интернет отключится. Включается в настройках Android", 0L, 0L, 0.0f, null, ComposableSingletons2.killSwitchIcon, false, 0.0f, false, this.viewModel.onKillSwitch, null, null, 0, ComposableSingletons2.killSwitchTrailing, composer, 12583302, 196608, 30586);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                p0.t_2 sectionScope = (p0.t_2) receiver;
                F0.q_2 composer = (F0.q_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(sectionScope, "$this$BracketSection");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // Checks run in order, so backgroundRestricted wins. If both flags are true
                    // the row still shows the "Запрещено" warning. Only when restriction is off
                    // does batteryExempt give the success tone.
                    if (this.state.backgroundRestricted) {
                        status = new Triple<>("Система запретила работу в фоне — нажмите, чтобы разрешить", "Запрещено", StatusTone.Warning);
                    } else if (this.state.batteryExempt) {
                        status = new Triple<>("Система не усыпляет VPN", "Сняты", StatusTone.Success);
                    } else {
                        status = new Triple<>("Нажмите, чтобы разрешить работу без ограничений", "Действуют", StatusTone.Warning);
                    }
                    String subtitle = status.getFirst();
                    String badge = status.getSecond();
                    StatusTone statusTone = status.getThird();
                    // Subtitle comes from the triple. Badge text and tone go into a
                    // ComposeBlock(6, …) drawn as trailing content, and a click calls onBattery.
                    CommonUtils.SettingsRow("Ограничения батареи", null, subtitle, 0L, 0L, 0.0f, null, ComposableSingletons2.batteryIcon, false, 0.0f, false, this.viewModel.onBattery, null, null, 0, N0.f_2.e(10444323, new ComposeBlock(6, badge, statusTone), composer), composer, 113246214, 196608, 30330);
                    // Count followed by a word form that CommonUtils.pluralForm picks from three
                    // Russian variants. It is built even when neither following row uses it.
                    String timesText = this.state.stalls + " " + CommonUtils.pluralForm(this.state.stalls, "раз", "раза", "раз");
                    // With oemGuide set, the vendor row replaces the plain stalls row. At most one
                    // of the two rows is drawn.
                    if (this.state.oemGuide) {
                        composer.Y(69409758);
                        // The title is the vendor name returned by CommonUtils with a fixed suffix
                        // about background work.
                        String title = CommonUtils.vendorDisplayName().concat(": работа в фоне");
                        String guideText;
                        // With stalls above 0 the subtitle reports the count. For example, stalls
                        // 2 gives the count text built above plus the instruction prompt. With 0
                        // it gives a general firmware warning.
                        if (this.state.stalls > 0) {
                            guideText = "Телефон останавливал приложение в фоне: " + timesText + ". Откройте инструкцию";
                        } else {
                            guideText = "Прошивка сама закрывает приложения — разрешите вручную";
                        }
                        // Color argument: warning when stalls were seen, danger when none were.
                        // Both this row and the stalls-only row call onOemGuide.
                        CommonUtils.SettingsRow(title, null, guideText, this.state.stalls > 0 ? ThemeColors2.warning : ThemeColors2.danger, 0L, 0.0f, null, ComposableSingletons2.backgroundWorkIcon, false, 0.0f, false, this.viewModel.onOemGuide, null, null, 0, ComposableSingletons2.backgroundWorkTrailing, composer, 12582912, 196608, 30578);
                        composer.p(false);
                    } else if (this.state.stalls > 0) {
                        // Each of the three outcomes opens its own Y key and closes it with
                        // p(false), including the empty branch that draws nothing.
                        composer.Y(70020737);
                        String stallsText = "Замечено " + timesText + ". Разрешите автозапуск и работу в фоне";
                        String stallsTitle = "Телефон останавливает приложение в фоне";
                        CommonUtils.SettingsRow(stallsTitle, null, stallsText, ThemeColors2.warning, 0L, 0.0f, null, ComposableSingletons2.stallsIcon, false, 0.0f, false, this.viewModel.onOemGuide, null, null, 0, ComposableSingletons2.stallsTrailing, composer, 12582918, 196608, 30578);
                        composer.p(false);
                    } else {
                        composer.Y(70436850);
                        composer.p(false);
                    }
                    // Only a running tunnel whose healthState is anything other than STOPPED
                    // counts as checkable. Running with STOPPED leaves canCheck false.
                    if (this.state.running && this.state.healthState != TunnelState.STOPPED) {
                        canCheck = true;
                    }
                    // canCheck is not passed as the row's enabled flag. It goes into the
                    // ContentLambda2 block with the state, and onCheckConnection stays the click
                    // handler either way.
                    CommonUtils.SettingsRow("Проверить соединение", null, null, 0L, 0L, 0.0f, null, ComposableSingletons2.checkConnectionIcon, false, 0.0f, false, this.viewModel.onCheckConnection, null, N0.f_2.e(-1475975936, new ContentLambda2(2, this.state, canCheck), composer), 0, ComposableSingletons2.checkConnectionTrailing, composer, 12582918, 199680, 22398);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                p0.e0_2 rowScope = (p0.e0_2) receiver;
                F0.q_2 composer = (F0.q_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$BracketRow");
                // Unlike the other branches, this one draws nothing when updateAvailable is
                // non-null.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else if (this.state.updateAvailable == null) {
                    // Disabled while updateBusy is true. A click goes to onCheckUpdate.
                    CommonUtils.ToneButton("Проверить", null, !this.state.updateBusy, this.viewModel.onCheckUpdate, composer, 6, 2);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                p0.e0_2 rowScope = (p0.e0_2) receiver;
                F0.q_2 composer = (F0.q_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$BracketRow");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    composer.Y(5004770);
                    // Toggle callback is remembered until the callbacks instance changes
                    boolean changed = composer.g(this.viewModel);
                    Object toggle = composer.L();
                    if (changed || toggle == F0.l_2.a) {
                        // The action index here is 5 and does not match the kind of 8. It pairs
                        // with liteUi.
                        toggle = new ToggleAction(this.viewModel, 5);
                        composer.j0(toggle);
                    }
                    H5.a_2 onToggle = (H5.a_2) toggle;
                    composer.p(false);
                    RoutingScreens.LabeledSwitch(this.state.liteUi, "Упрощённый интерфейс", onToggle, composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                p0.e0_2 rowScope = (p0.e0_2) receiver;
                F0.q_2 composer = (F0.q_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$BracketRow");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    composer.Y(5004770);
                    // Toggle callback is remembered until the callbacks instance changes
                    boolean changed = composer.g(this.viewModel);
                    Object toggle = composer.L();
                    if (changed || toggle == F0.l_2.a) {
                        // Index 6 pairs with crashReports. This branch is the one used by the
                        // crash-report row of the default section.
                        toggle = new ToggleAction(this.viewModel, 6);
                        composer.j0(toggle);
                    }
                    H5.a_2 onToggle = (H5.a_2) toggle;
                    composer.p(false);
                    RoutingScreens.LabeledSwitch(this.state.crashReports, "Анонимные отчёты об ошибках", onToggle, composer, 48);
                }
                return Unit.INSTANCE;
            }
            default: {
                p0.t_2 sectionScope = (p0.t_2) receiver;
                F0.q_2 composer = (F0.q_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(sectionScope, "$this$BracketSection");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    String reportTitle;
                    // A non-null reportCode means a report was already sent, so the title changes
                    // from sending to opening the request.
                    if (this.state.reportCode != null) {
                        reportTitle = "Открыть обращение";
                    } else {
                        reportTitle = "Отправить отчёт";
                    }
                    String reportSubtitle;
                    // sendingReport is checked before reportCode, so the progress text shows while
                    // sending even if a code already exists.
                    if (this.state.sendingReport) {
                        reportSubtitle = "Отправляем и открываем обращение…";
                    } else {
                        String reportCode = this.state.reportCode;
                        if (reportCode != null) {
                            // For example, with a reportCode of "A1" the subtitle names report A1
                            // as sent and asks the user to open the request.
                            reportSubtitle = "Отчёт " + reportCode + " отправлен. Осталось открыть обращение";
                        } else {
                            reportSubtitle = "Журнал уйдёт в поддержку, откроется обращение";
                        }
                    }
                    // One flag drives three rows: report, logout and delete account are all
                    // disabled while a report is being sent.
                    boolean isEnabled = !this.state.sendingReport;
                    N0.e_2 reportIcon = ComposableSingletons2.reportIcon;
                    SettingsUiState settingsUiState = this.state;
                    SettingsCallbacks callbacks = this.viewModel;
                    CommonUtils.SettingsRow(reportTitle, null, reportSubtitle, 0L, 0L, 0.0f, null, reportIcon, false, 0.0f, isEnabled, callbacks.onReport, null, null, 0, ComposableSingletons2.reportTrailing, composer, 113246208, 196608, 29306);
                    // Its switch comes from a nested instance of kind 9, built over the same state
                    // and callbacks read just above.
                    CommonUtils.SettingsRow("Анонимные отчёты об ошибках", null, "Если программа даст сбой, отправим его причину", 0L, 0L, 0.0f, null, ComposableSingletons2.crashReportsIcon, false, 0.0f, false, null, null, null, 0, N0.f_2.e(-1474582692, new VpnSettingsContent(settingsUiState, callbacks, 9), composer), composer, 12583302, 196608, 32634);
                    // This Y and p(false) pair encloses nothing, so the two calls always run back
                    // to back.
                    composer.Y(114009466);
                    composer.p(false);
                    // The only row here with no trailing content (null). It uses the muted color
                    // in the fifth argument, not the fourth.
                    CommonUtils.SettingsRow("Выйти из аккаунта", null, null, 0L, ThemeColors2.muted, 0.0f, null, ComposableSingletons2.logoutIcon, false, 0.0f, isEnabled, callbacks.onLogout, null, null, 0, null, composer, 12582918, 0, 62318);
                    // Danger color in the fourth argument. A click calls onDeleteAccount, and the
                    // row is blocked while sendingReport is true.
                    CommonUtils.SettingsRow("Удалить аккаунт", null, "Через поддержку: откроется обращение с запросом", ThemeColors2.danger, 0L, 0.0f, null, ComposableSingletons2.deleteAccountIcon, false, 0.0f, isEnabled, callbacks.onDeleteAccount, null, null, 0, ComposableSingletons2.deleteAccountTrailing, composer, 12583302, 196608, 29554);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
