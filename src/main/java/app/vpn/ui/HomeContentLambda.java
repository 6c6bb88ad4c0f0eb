/*
 * Renders parts of the home screen with Jetpack Compose, one part per variant: a notice above a
 * row of HomeGateContent items, a choice between the TV and non-TV home screen, a VPN permission
 * message, six dialog buttons, and, by default, the full home screen. The default branch reads
 * flags and flows from the HomeActivity and shows each dialog whose flag is set. It builds new
 * HomeContentLambda objects with variants 2 to 8 to fill those dialogs' message and button slots.
 * It then lays out a full-size box holding a column of animated tab content and an optional bottom
 * bar, adds a back handler, and overlays a sliding toast. Callbacks are kept in composer slots and
 * rebuilt only when the values they capture change or the slot is still empty.
 */
package app.vpn.ui;

import android.webkit.WebView;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.welvarel.vpn.api.RestrictionInfo;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.ui.HomeActivity;

import app.camera.quirks.AppSupport;
import app.cooldown.ValueProvider;
import units.ComposeHelper;
import app.outline.HashUtils;
import app.settings.AccessState;
import app.settings.Announcement;
import app.settings.AnnouncementBook;
import app.settings.AnnouncementStore;
import app.settings.AppSync;
import app.tv.TvDeviceUtil;
import app.ui.home.HomeUiHelpers;
import app.util.CommonUtils;
import app.util3.CompatUtilsKt;
import app.util4.AppUtils;

/**
 * One class serves several pieces of screen content. The variant picked at construction decides
 * which branch of k runs, and the activity supplies the state and the actions that branch reads.
 */
public final class HomeContentLambda implements H5.e_2 {
    /**
     * Picks the branch of k. Values 0 to 8 each have their own case. Any other value, negative
     * ones included, falls to the default branch, which builds the full home screen.
     */
    public final int variant;
    /**
     * Holder of the flags, flows, web view and actions the branches read. The same activity is
     * passed on to the nested HomeContentLambda, HomeActionHandler, HomeToggleAction and other
     * helpers created in k.
     */
    public final HomeActivity activity;

    /**
     * Stores both arguments as given. The variant is not range-checked, so an unknown value simply
     * selects the default branch.
     */
    public HomeContentLambda(HomeActivity homeActivity, int i) {
        this.variant = i;
        this.activity = homeActivity;
    }

    /**
     * Every case casts obj to F0.q_2 and reads obj2 as a Number, so other argument types fail with
     * ClassCastException before anything is drawn. All branches return t5.z_2.a, so a caller gets
     * nothing back except the calls made on composer.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        // Slots are compared to empty to detect first use. Builders with no change check
        // (ValueProvider, TransitionSpecs, StateActionRunner, F0.c_2.u) are created only when the slot
        // equals empty and are reused on every later pass.
        F0.X_2 empty = F0.l_2.a;
        HomeActivity homeActivity = this.activity;
        // Returned by every branch, whether content was emitted or skipped.
        t5.z_2 unit = t5.z_2.a;
        switch (this.variant) {
            case 0: {
                F0.q_2 composer = (F0.q_2) obj;
                // Each case opens with this same test. When the low two bits of obj2 equal 2 and
                // composer.B() returns true, only composer.R() runs and the branch emits nothing.
                // For example, obj2 = 6 gives 6 & 3 = 2 and can skip, while obj2 = 7 gives 3 and
                // always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    R0.m_2 modifier = R0.m_2.a;
                    // Column policy built from p0.i.c and R0.c_2.i0. It is stored into the node
                    // below through the p1.j_2.f setter.
                    p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
                    // Read before the node is opened, so the key comparison below compares the
                    // slot value against this value rather than a later one.
                    int i = composer.P;
                    F0.p0_2 currentCompositionLocalMap = composer.m();
                    R0.p_2 materialize = R0.a_2.c(composer, modifier);
                    p1.i nodeFactory = p1.j_2.b;
                    // c0() always runs first. Then composer.O_3 selects between passing
                    // nodeFactory to l and calling m0(); exactly one of the two runs.
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    // The policy, the local map and, last, the materialized modifier are written
                    // through separate p1.j_2 setters. The modifier comes from R0.a_2.c, which was
                    // called with this composer before the node was opened.
                    F0.c_2.z(composer, p1.j_2.f, columnPolicy);
                    F0.c_2.z(composer, p1.j_2.e, currentCompositionLocalMap);
                    p1.h_2 nodeBlock = p1.j_2.g;
                    // updateCompositeKey runs when O_3 is true or when I5.l_2.a says the value
                    // from L() does not match i. Otherwise the stored key is left as is.
                    if (composer.O_3 || !I5.l_2.a(composer.L(), i)) {
                        HashUtils.updateCompositeKey(i, composer, i, nodeBlock);
                    }
                    F0.c_2.z(composer, p1.j_2.d, materialize);
                    // Notice text, drawn with ThemeColors2.lightAmber and the text unit that
                    // ComposeHelper.intToTextUnit builds from 13.
                    C0.t0_2.b("Обычные серверы у вас сейчас работают — они быстрее. Переключиться?", null, ThemeColors2.lightAmber, ComposeHelper.intToTextUnit(13), E1.u_2.d0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                    float spacing = 8;
                    // spacing is passed as the second float to PaddingKt.m and again to the first
                    // p0.f_2; 6 goes to the second p0.f_2. The row content is a HomeGateContent
                    // with code 0 and the activity, wrapped through N0.f_2.e under key 68399075.
                    p0.b_2.b(PaddingKt.m(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), new p0.f_2(spacing), new p0.f_2(6), null, 0, 0, N0.f_2.e(68399075, new HomeGateContent(0, homeActivity), composer), composer, 1573302, 56);
                    // p(true) closes the column node opened with c0() above. Without it, the
                    // following content would be placed inside the column.
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                F0.q_2 composer2 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.R();
                } else {
                    // TV devices get MainScreen and other devices get homeTheme. Each branch
                    // passes a different constant to Y, and the single p(false) below follows
                    // whichever branch ran.
                    if (TvDeviceUtil.isTelevision(homeActivity)) {
                        composer2.Y(-1099314178);
                        HomeUiHelpers.MainScreen(homeActivity, composer2, 0);
                    } else {
                        composer2.Y(-1099313412);
                        CompatUtilsKt.homeTheme(homeActivity, composer2, 0);
                    }
                    composer2.p(false);
                }
                return unit;
            }
            case 2: {
                F0.q_2 composer3 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.R();
                } else {
                    // Slot group for the Update dialog's first button, which the default branch
                    // requests as variant 2. The stored handler is reused unless
                    // composer.i(homeActivity) reports a change or the slot is empty, so the
                    // button keeps the same callback object across passes.
                    composer3.Y(5004770);
                    boolean changedInstance = composer3.i(homeActivity);
                    Object rememberedValue = composer3.L();
                    if (changedInstance || rememberedValue == empty) {
                        // Code 22 selects which action this HomeActionHandler runs for the
                        // activity.
                        rememberedValue = new HomeActionHandler(homeActivity, 22);
                        composer3.j0(rememberedValue);
                    }
                    H5.a_2 function0 = (H5.a_2) rememberedValue;
                    composer3.p(false);
                    // The callback from the slot is paired with ComposableLambdas.tenthContent as
                    // the button's content.
                    CompatUtilsKt.primaryButton(function0, ComposableLambdas.tenthContent, composer3, 48);
                }
                return unit;
            }
            case 3: {
                F0.q_2 composer4 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.R();
                } else {
                    // Second Update dialog button, requested by the default branch as variant 3.
                    // The handler uses code 23 and follows the same rebuild rule as variant 2.
                    composer4.Y(5004770);
                    boolean changedInstance = composer4.i(homeActivity);
                    Object rememberedValue2 = composer4.L();
                    if (changedInstance || rememberedValue2 == empty) {
                        rememberedValue2 = new HomeActionHandler(homeActivity, 23);
                        composer4.j0(rememberedValue2);
                    }
                    H5.a_2 function02 = (H5.a_2) rememberedValue2;
                    composer4.p(false);
                    CompatUtilsKt.secondaryButton(function02, ComposableLambdas.eleventhContent, composer4, 48);
                }
                return unit;
            }
            case 4: {
                F0.q_2 composer5 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.R();
                } else {
                    HomeActivity homeActivity3 = homeActivity;
                    // The message depends on two checks. When no permission request is pending, it
                    // explains that the system VPN request must be accepted. When a request is
                    // pending and detectVendor returns the vendor matched here, it adds steps
                    // for the background pop-up permission. For any other vendor with a pending
                    // request, it only mentions the always-on VPN of another app.
                    C0.t0_2.b((!((Boolean) homeActivity3.vpnPermissionPending.getValue()).booleanValue() || CommonUtils.detectVendor() != DeviceVendor.XIAOMI) ? ((Boolean) homeActivity3.vpnPermissionPending.getValue()).booleanValue() ? "Телефон не показал окно разрешения VPN. Так бывает, когда в настройках VPN телефона включён «Постоянный VPN» другого приложения — выключите его и нажмите «Попробовать ещё раз», затем «ОК» в системном окне." : "Для работы Fernwick нужно согласиться с запросом Android на создание VPN-подключения. Нажмите «Попробовать ещё раз», затем «ОК» в системном окне." : "Телефон не показал окно разрешения VPN. Откройте Настройки → Приложения → Fernwick VPN → Другие разрешения и разрешите «Всплывающие окна при работе в фоне». Если в настройках VPN телефона включён «Постоянный VPN» другого приложения — выключите его. Затем нажмите «Попробовать ещё раз» и «ОК» в системном окне.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                }
                return unit;
            }
            case 5: {
                F0.q_2 composer6 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.R();
                } else {
                    // Confirm dialog's primary button, requested as variant 5. Its handler uses
                    // code 25 and pairs with ComposableLambdas.secondContent.
                    composer6.Y(5004770);
                    boolean changedInstance = composer6.i(homeActivity);
                    Object rememberedValue3 = composer6.L();
                    if (changedInstance || rememberedValue3 == empty) {
                        rememberedValue3 = new HomeActionHandler(homeActivity, 25);
                        composer6.j0(rememberedValue3);
                    }
                    H5.a_2 function03 = (H5.a_2) rememberedValue3;
                    composer6.p(false);
                    CompatUtilsKt.primaryButton(function03, ComposableLambdas.secondContent, composer6, 48);
                }
                return unit;
            }
            case 6: {
                F0.q_2 composer7 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.B()) {
                    composer7.R();
                } else {
                    // Confirm dialog's secondary button, requested as variant 6. Its handler uses
                    // code 26 and pairs with ComposableLambdas.thirdContent.
                    composer7.Y(5004770);
                    boolean changedInstance = composer7.i(homeActivity);
                    Object rememberedValue4 = composer7.L();
                    if (changedInstance || rememberedValue4 == empty) {
                        rememberedValue4 = new HomeActionHandler(homeActivity, 26);
                        composer7.j0(rememberedValue4);
                    }
                    H5.a_2 function04 = (H5.a_2) rememberedValue4;
                    composer7.p(false);
                    CompatUtilsKt.secondaryButton(function04, ComposableLambdas.thirdContent, composer7, 48);
                }
                return unit;
            }
            case 7: {
                F0.q_2 composer8 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.B()) {
                    composer8.R();
                } else {
                    // Primary dialog's first button, requested as variant 7. Its handler uses code
                    // 27 and pairs with ComposableLambdas.sixthContent.
                    composer8.Y(5004770);
                    boolean changedInstance = composer8.i(homeActivity);
                    Object rememberedValue5 = composer8.L();
                    if (changedInstance || rememberedValue5 == empty) {
                        rememberedValue5 = new HomeActionHandler(homeActivity, 27);
                        composer8.j0(rememberedValue5);
                    }
                    H5.a_2 function05 = (H5.a_2) rememberedValue5;
                    composer8.p(false);
                    CompatUtilsKt.primaryButton(function05, ComposableLambdas.sixthContent, composer8, 48);
                }
                return unit;
            }
            case 8: {
                F0.q_2 composer9 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.B()) {
                    composer9.R();
                } else {
                    // Primary dialog's second button, requested as variant 8. Its handler uses
                    // code 28 and pairs with ComposableLambdas.seventhContent.
                    composer9.Y(5004770);
                    boolean changedInstance = composer9.i(homeActivity);
                    Object rememberedValue6 = composer9.L();
                    if (changedInstance || rememberedValue6 == empty) {
                        rememberedValue6 = new HomeActionHandler(homeActivity, 28);
                        composer9.j0(rememberedValue6);
                    }
                    H5.a_2 function06 = (H5.a_2) rememberedValue6;
                    composer9.p(false);
                    CompatUtilsKt.secondaryButton(function06, ComposableLambdas.seventhContent, composer9, 48);
                }
                return unit;
            }
            default: {
                F0.q_2 composer10 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.B()) {
                    composer10.R();
                } else {
                    // rememberSaveable2 gets this empty array and the ValueProvider(17) created
                    // once below. Its result is later read as a HomeTab. That saved tab is the one
                    // the tab content, bottom bar, route reset and back handler all follow,
                    // separate from the activity's currentTab flow.
                    Object[] objArr = new Object[0];
                    composer10.Y(1849434622);
                    Object rememberedValue7 = composer10.L();
                    if (rememberedValue7 == empty) {
                        rememberedValue7 = new ValueProvider(17);
                        composer10.j0(rememberedValue7);
                    }
                    H5.a_2 function07 = (H5.a_2) rememberedValue7;
                    composer10.p(false);
                    F0.c0_2 rememberSaveable = (F0.c0_2) AppUtils.rememberSaveable2(objArr, null, function07, composer10, 3072, 6);
                    HomeActivity homeActivity8 = homeActivity;
                    // Toast state collected once here. Its value decides both whether the toast is
                    // visible and whether PendingFlagClearer runs at the end.
                    F0.c0_2 collectAsState = F0.c_2.m(homeActivity8.toastState, composer10);

                    composer10.Y(646375609);
                    F0.l0_2 showConfirmDialog = homeActivity8.showConfirmDialog;
                    // Confirm dialog. Dismiss goes to HomeActionHandler code 19, the fixed
                    // ComposableLambdas.firstContent fills the first slot, and variants 4, 5 and 6
                    // fill the message and two button slots. Each dialog below sits in its own Y
                    // group, so a hidden dialog leaves no content behind.
                    if ((Boolean) showConfirmDialog.getValue()) {
                        composer10.Y(5004770);
                        boolean changedInstance = composer10.i(homeActivity8);
                        Object rememberedValue8 = composer10.L();
                        if (changedInstance || rememberedValue8 == empty) {
                            rememberedValue8 = new HomeActionHandler(homeActivity8, 19);
                            composer10.j0(rememberedValue8);
                        }
                        H5.a_2 function08 = (H5.a_2) rememberedValue8;
                        composer10.p(false);
                        CompatUtilsKt.appDialog(function08, ComposableLambdas.firstContent, N0.f_2.e(1564477608, new HomeContentLambda(homeActivity8, 4), composer10), N0.f_2.e(-537975895, new HomeContentLambda(homeActivity8, 5), composer10), N0.f_2.e(1654537898, new HomeContentLambda(homeActivity8, 6), composer10), composer10, 28080, 0);
                    }
                    composer10.p(false);

                    composer10.Y(646437774);
                    F0.l0_2 showNotificationPermission = homeActivity8.showNotificationPermission;
                    if ((Boolean) showNotificationPermission.getValue()) {
                        composer10.Y(5004770);
                        // Two handlers are kept for the permission dialog, codes 20 and 21. Each
                        // is rebuilt on an activity change or an empty slot, in that order, before
                        // NotificationPermissionDialog receives both.
                        boolean changedInstance2 = composer10.i(homeActivity8);
                        Object rememberedValue9 = composer10.L();
                        if (changedInstance2 || rememberedValue9 == empty) {
                            rememberedValue9 = new HomeActionHandler(homeActivity8, 20);
                            composer10.j0(rememberedValue9);
                        }
                        H5.a_2 function09 = (H5.a_2) rememberedValue9;
                        boolean changedInstance3 = HashUtils.restartChangedInstance(5004770, composer10, homeActivity8, false);
                        Object rememberedValue10 = composer10.L();
                        if (changedInstance3 || rememberedValue10 == empty) {
                            rememberedValue10 = new HomeActionHandler(homeActivity8, 21);
                            composer10.j0(rememberedValue10);
                        }
                        H5.a_2 function010 = (H5.a_2) rememberedValue10;
                        composer10.p(false);
                        HomeScreenKt.NotificationPermissionDialog(function09, function010, composer10, 0);
                    }
                    composer10.p(false);

                    composer10.Y(646445939);
                    F0.l0_2 showPrimaryDialog = homeActivity8.showPrimaryDialog;
                    // Primary dialog. Dismiss goes to handler code 17, two fixed ComposableLambdas
                    // fill the first slots, and variants 7 and 8 supply the buttons.
                    if ((Boolean) showPrimaryDialog.getValue()) {
                        composer10.Y(5004770);
                        boolean changedInstance4 = composer10.i(homeActivity8);
                        Object rememberedValue11 = composer10.L();
                        if (changedInstance4 || rememberedValue11 == empty) {
                            rememberedValue11 = new HomeActionHandler(homeActivity8, 17);
                            composer10.j0(rememberedValue11);
                        }
                        H5.a_2 function011 = (H5.a_2) rememberedValue11;
                        composer10.p(false);
                        CompatUtilsKt.appDialog(function011, ComposableLambdas.fourthContent, ComposableLambdas.fifthContent, N0.f_2.e(1735019825, new HomeContentLambda(homeActivity8, 7), composer10), N0.f_2.e(-88167438, new HomeContentLambda(homeActivity8, 8), composer10), composer10, 28080, 0);
                    }
                    composer10.p(false);

                    composer10.Y(646487149);
                    F0.l0_2 showUpdateDialog = homeActivity8.showUpdateDialog;
                    // Update dialog. Dismiss goes to handler code 18, with variants 2 and 3 as its
                    // buttons.
                    if ((Boolean) showUpdateDialog.getValue()) {
                        composer10.Y(5004770);
                        boolean changedInstance5 = composer10.i(homeActivity8);
                        Object rememberedValue12 = composer10.L();
                        if (changedInstance5 || rememberedValue12 == empty) {
                            rememberedValue12 = new HomeActionHandler(homeActivity8, 18);
                            composer10.j0(rememberedValue12);
                        }
                        H5.a_2 function012 = (H5.a_2) rememberedValue12;
                        composer10.p(false);
                        CompatUtilsKt.appDialog(function012, ComposableLambdas.eighthContent, ComposableLambdas.ninthContent, N0.f_2.e(-1480405424, new HomeContentLambda(homeActivity8, 2), composer10), N0.f_2.e(991374609, new HomeContentLambda(homeActivity8, 3), composer10), composer10, 28080, 0);
                    }
                    composer10.p(false);

                    F0.Y0_2 collectAsState2 = F0.c_2.m(homeActivity8.clientState, composer10);
                    ClientRecord clientRecord = (ClientRecord) collectAsState2.getValue();
                    // An inactive record is treated like null, so the VIP success sheet appears
                    // only for a present, active client record.
                    if (clientRecord == null || !clientRecord.active) {
                        clientRecord = null;
                    }
                    composer10.Y(646522128);
                    if (clientRecord != null) {
                        composer10.Y(5004770);
                        boolean changedInstance6 = composer10.i(homeActivity8);
                        Object rememberedValue13 = composer10.L();
                        if (changedInstance6 || rememberedValue13 == empty) {
                            // W0.g_2 refers to the activity's closeVipCongrats method and is
                            // passed to vipSuccessSheet as its close action. It is rebuilt only
                            // when the activity instance changes or the slot is empty.
                            rememberedValue13 = new W0.g_2(0, homeActivity8, HomeActivity.class, "closeVipCongrats", "closeVipCongrats()V", 0, 5);
                            composer10.j0(rememberedValue13);
                        }
                        I5.j_2 functionReference = (I5.j_2) rememberedValue13;
                        composer10.p(false);
                        H5.a_2 function013 = (H5.a_2) functionReference;
                        VipScreens.vipSuccessSheet(clientRecord.name, function013, composer10, 0);
                    }
                    composer10.p(false);

                    // Runs on every pass of this branch, before announcementsState is wrapped in
                    // X5.D_2 and collected.
                    AnnouncementStore.loadSavedState(homeActivity8);
                    F0.c0_2 collectAsState3 = F0.c_2.m(new X5.D_2(AnnouncementStore.announcementsState), composer10);
                    X5.U_2 appliedVersion = AppSync.appliedVersion;
                    // A negative value means the stored minimum version has not been read yet.
                    if (((Number) appliedVersion.getValue()).intValue() < 0) {
                        Object o;
                        try {
                            // Reads min_version_code from the app-sync preferences file,
                            // defaulting to 0 when the key is absent.
                            o = homeActivity8.getApplicationContext().getSharedPreferences("welvarel_appsync", 0).getInt("min_version_code", 0);
                        } catch (Throwable th) {
                            // Any exception during the read is wrapped by t5.a_2.b instead of
                            // escaping the draw pass.
                            o = t5.a_2.b(th);
                        }
                        Integer fallback = 0;
                        // A t5.l_2 result is replaced by 0. Any other result, such as the int read
                        // from preferences, is stored as is through appliedVersion.m(null, ...).
                        appliedVersion.m(null, o instanceof t5.l_2 ? fallback : o);
                    }
                    F0.c0_2 collectAsState4 = F0.c_2.m(new X5.D_2(appliedVersion), composer10);

                    composer10.Y(1849434622);
                    Object rememberedValue14 = composer10.L();
                    if (rememberedValue14 == empty) {
                        // Starts as null and later holds the Announcement the dialog further down
                        // shows. DialogCheckContinuation gets it and the flag below.
                        rememberedValue14 = F0.c_2.u(null);
                        composer10.j0(rememberedValue14);
                    }
                    F0.c0_2 mutableState = (F0.c0_2) rememberedValue14;
                    Object rememberAt = HashUtils.rememberAt(1849434622, composer10, false);
                    if (rememberAt == empty) {
                        // Starts false. ChoiceDialog is shown only while this holds true.
                        rememberAt = F0.c_2.u(Boolean.FALSE);
                        composer10.j0(rememberAt);
                    }
                    F0.c0_2 mutableState2 = (F0.c0_2) rememberAt;
                    composer10.p(false);

                    boolean dialogShown;
                    // dialogShown is true when any of the four dialog flags is set, or when the
                    // active VIP sheet is up. Example: all four flags false and an active record
                    // gives true; all false and a null record gives false.
                    if (!(Boolean) showConfirmDialog.getValue() && !(Boolean) showNotificationPermission.getValue() && !(Boolean) showPrimaryDialog.getValue()
                            && !(Boolean) showUpdateDialog.getValue()) {
                        ClientRecord clientRecord3 = (ClientRecord) collectAsState2.getValue();
                        dialogShown = clientRecord3 != null && clientRecord3.active;
                    } else {
                        dialogShown = true;
                    }
                    AnnouncementBook announcementBook = (AnnouncementBook) collectAsState3.getValue();
                    Integer valueOf = ((Number) collectAsState4.getValue()).intValue();
                    Boolean valueOf2 = dialogShown;
                    composer10.Y(-1224400529);
                    // DialogCheckContinuation is rebuilt when dialogShown, the version state, the
                    // activity or the announcement state changes. It receives both remembered
                    // states that the choice and announcement dialogs read.
                    boolean changed = composer10.h(dialogShown) | composer10.g(collectAsState4) | composer10.i(homeActivity8) | composer10.g(collectAsState3);
                    Object rememberedValue15 = composer10.L();
                    if (changed || rememberedValue15 == empty) {
                        rememberedValue15 = new DialogCheckContinuation(dialogShown, homeActivity8, mutableState, mutableState2, collectAsState4, collectAsState3, null);
                        composer10.j0(rememberedValue15);
                    }
                    H5.e_2 function2 = (H5.e_2) rememberedValue15;
                    composer10.p(false);
                    // The announcement book, the applied version and dialogShown are all passed as
                    // keys, so a change in any one of them reaches F0.c_2.h.
                    F0.c_2.h(announcementBook, valueOf, valueOf2, function2, composer10);

                    composer10.Y(646572743);
                    // ChoiceDialog gets HomeToggleAction code 5, rebuilt on an activity change,
                    // and StateActionRunner code 7, created only on first use. Both are built
                    // around mutableState2.
                    if ((Boolean) mutableState2.getValue()) {
                        composer10.Y(-1633490746);
                        boolean changedInstance7 = composer10.i(homeActivity8);
                        Object rememberedValue16 = composer10.L();
                        if (changedInstance7 || rememberedValue16 == empty) {
                            rememberedValue16 = new HomeToggleAction(homeActivity8, mutableState2, 5);
                            composer10.j0(rememberedValue16);
                        }
                        kotlin.jvm.functions.Function0 function014 = (kotlin.jvm.functions.Function0) rememberedValue16;
                        Object rememberAt2 = HashUtils.rememberAt(5004770, composer10, false);
                        if (rememberAt2 == empty) {
                            rememberAt2 = new StateActionRunner(mutableState2, 7);
                            composer10.j0(rememberAt2);
                        }
                        H5.a_2 function015 = (H5.a_2) rememberAt2;
                        composer10.p(false);
                        AppSupport.ChoiceDialog(function014, function015, composer10, 48);
                    }
                    composer10.p(false);

                    Announcement announcement = (Announcement) mutableState.getValue();
                    composer10.Y(646581679);
                    if (announcement != null) {
                        composer10.Y(-1746271574);
                        // Both announcement actions capture the current announcement. They are
                        // rebuilt when it or the activity changes, so neither acts on an
                        // announcement that has been replaced.
                        boolean changed8 = composer10.i(homeActivity8) | composer10.g(announcement);
                        Object rememberedValue17 = composer10.L();
                        if (changed8 || rememberedValue17 == empty) {
                            rememberedValue17 = new HomeActivityAction(homeActivity8, announcement, mutableState, 0);
                            composer10.j0(rememberedValue17);
                        }
                        kotlin.jvm.functions.Function0 function016 = (kotlin.jvm.functions.Function0) rememberedValue17;
                        boolean changedInstance9 = HashUtils.restartChangedInstance(-1746271574, composer10, homeActivity8, false);
                        boolean changed9 = composer10.g(announcement) | changedInstance9;
                        Object rememberedValue18 = composer10.L();
                        if (changed9 || rememberedValue18 == empty) {
                            // Code 1 gives the second action, paired with code 0 above as the two
                            // callbacks of AnnouncementDialog.
                            rememberedValue18 = new HomeActivityAction(homeActivity8, announcement, mutableState, 1);
                            composer10.j0(rememberedValue18);
                        }
                        kotlin.jvm.functions.Function0 function017 = (kotlin.jvm.functions.Function0) rememberedValue18;
                        composer10.p(false);
                        AppSupport.AnnouncementDialog(announcement, function016, function017, composer10, 0);
                    }
                    composer10.p(false);

                    F0.c0_2 collectAsState5 = F0.c_2.m(homeActivity8.currentTab, composer10);
                    HomeTab homeTab = (HomeTab) collectAsState5.getValue();
                    composer10.Y(-1746271574);
                    // HomeStateCollector receives the collected activity tab, the saved tab state
                    // and the activity. It is passed to F0.c_2.f with the current activity tab as
                    // the key.
                    boolean changed2 = composer10.g(collectAsState5) | composer10.g(rememberSaveable) | composer10.i(homeActivity8);
                    Object rememberedValue19 = composer10.L();
                    if (changed2 || rememberedValue19 == empty) {
                        rememberedValue19 = new HomeStateCollector(collectAsState5, rememberSaveable, homeActivity8, null);
                        composer10.j0(rememberedValue19);
                    }
                    kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) rememberedValue19;
                    composer10.p(false);
                    F0.c_2.f(composer10, function22, homeTab);

                    // Outer box filling the screen.
                    R0.m_2 companion = R0.m_2.a;
                    FillElement fillElement = SizeKt.c;
                    // Full-size modifier painted with ThemeColors2.headerBrush. It is the outer
                    // box that every later element sits in.
                    R0.p_2 background = BackgroundKt.b(fillElement, ThemeColors2.headerBrush, null, 6);
                    R0.h_2 topStart = R0.c_2.W;
                    n1.H_2 boxMeasurePolicy = p0.n_2.d(topStart, false);
                    int i8 = composer10.P;
                    F0.p0_2 currentCompositionLocalMap2 = composer10.m();
                    R0.p_2 materialize2 = R0.a_2.c(composer10, background);
                    p1.i modifierNodeFactory2 = p1.j_2.b;
                    composer10.c0();
                    if (composer10.O_3) {
                        composer10.l(modifierNodeFactory2);
                    } else {
                        composer10.m0();
                    }
                    p1.h_2 setMeasurePolicy = p1.j_2.f;
                    F0.c_2.z(composer10, setMeasurePolicy, boxMeasurePolicy);
                    p1.h_2 setCompositionLocal = p1.j_2.e;
                    F0.c_2.z(composer10, setCompositionLocal, currentCompositionLocalMap2);
                    p1.h_2 nodeBlock2 = p1.j_2.g;
                    if (composer10.O_3 || !I5.l_2.a(composer10.L(), i8)) {
                        HashUtils.updateCompositeKey(i8, composer10, i8, nodeBlock2);
                    }
                    p1.h_2 nodeBlock3 = p1.j_2.d;
                    F0.c_2.z(composer10, nodeBlock3, materialize2);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    composer10.Y(335533498);
                    F0.l0_2 vpnState = VpnStatusHolder.vpnActiveState;
                    // The overlay is drawn only while isVpnOrProxyActive returns false, with
                    // TransitionSpecs(3) created once and reused.
                    if (!VpnStatusHolder.isVpnOrProxyActive()) {
                        composer10.Y(1849434622);
                        Object rememberedValue20 = composer10.L();
                        if (rememberedValue20 == empty) {
                            rememberedValue20 = new TransitionSpecs(3);
                            composer10.j0(rememberedValue20);
                        }
                        kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue20;
                        composer10.p(false);
                        AppUtils.drawOverlay(fillElement, function1, composer10, 54);
                    }
                    composer10.p(false);
                    // Read once and used twice: for the Cabinet-tab modifier and for the bottom
                    // bar test.
                    boolean hidesBottomBar = AppUtils.hidesBottomBar(composer10);

                    // Ban and trial restrictions count as restricted; the limit one does not.
                    F0.Y0_2 subscriptionState = F0.c_2.m(homeActivity8.subscriptionState, composer10);
                    boolean restricted;
                    if ((Boolean) F0.c_2.m(homeActivity8.subscriptionEnabled, composer10).getValue()) {
                        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) subscriptionState.getValue();
                        AccessState trial = AccessState.Trial;
                        AccessState ban = AccessState.Ban;
                        AccessState accessState;
                        if (subscriptionInfo != null) {
                            RestrictionInfo restrictionInfo = subscriptionInfo.restriction;
                            // A missing subscription, a missing restriction or a null reason each
                            // gives AccessState.None, which is not restricted.
                            if (restrictionInfo != null) {
                                String str = restrictionInfo.reason;
                                if (str != null) {
                                    // The first A0 test that passes decides the state. A non-null
                                    // reason that passes neither test, for example any other text,
                                    // is treated as Trial.
                                    if (Q5.v_2.A0(str, "abuse_limit", false)) {
                                        accessState = AccessState.Limit;
                                    } else if (Q5.v_2.A0(str, "abuse_", false)) {
                                        accessState = ban;
                                    } else {
                                        accessState = trial;
                                    }
                                } else {
                                    accessState = AccessState.None;
                                }
                            } else {
                                accessState = AccessState.None;
                            }
                        } else {
                            accessState = AccessState.None;
                        }
                        // Only Ban and Trial restrict; Limit and None do not. When
                        // subscriptionEnabled is false, the reason is never examined and
                        // restricted stays false.
                        restricted = accessState == ban || accessState == trial;
                    } else {
                        restricted = false;
                    }
                    Boolean valueOf3 = restricted;
                    HomeTab homeTab2 = (HomeTab) rememberSaveable.getValue();
                    composer10.Y(-1633490746);
                    boolean changed3 = composer10.h(restricted) | composer10.g(rememberSaveable);
                    Object rememberedValue21 = composer10.L();
                    if (changed3 || rememberedValue21 == empty) {
                        // RouteResetStep is rebuilt when restricted or the saved tab state
                        // changes. F0.c_2.g is keyed by both restricted and the current saved tab.
                        rememberedValue21 = new RouteResetStep(restricted, rememberSaveable, null);
                        composer10.j0(rememberedValue21);
                    }
                    H5.e_2 function23 = (H5.e_2) rememberedValue21;
                    composer10.p(false);
                    F0.c_2.g(valueOf3, homeTab2, function23, composer10);

                    // Column holding the tab content and the bottom bar.
                    p0.s_2 columnMeasurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer10, 0);
                    int i9 = composer10.P;
                    F0.p0_2 currentCompositionLocalMap3 = composer10.m();
                    R0.p_2 materialize3 = R0.a_2.c(composer10, fillElement);
                    composer10.c0();
                    if (composer10.O_3) {
                        composer10.l(modifierNodeFactory2);
                    } else {
                        composer10.m0();
                    }
                    F0.c_2.z(composer10, setMeasurePolicy, columnMeasurePolicy);
                    F0.c_2.z(composer10, setCompositionLocal, currentCompositionLocalMap3);
                    if (composer10.O_3 || !I5.l_2.a(composer10.L(), i9)) {
                        HashUtils.updateCompositeKey(i9, composer10, i9, nodeBlock2);
                    }
                    F0.c_2.z(composer10, nodeBlock3, materialize3);
                    if (!(1.0F > 0.0)) {
                        q0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true, so the tab area takes the column's remaining height
                    // and the bottom bar keeps only its own size.
                    R0.p_2 weight = R0.a_2.a(new LayoutWeightElement(1.0F, true), new p0.p0_2(3, 0));
                    HomeTab currentTab = (HomeTab) rememberSaveable.getValue();
                    HomeTab cabinet = HomeTab.Cabinet;
                    // On the Cabinet tab with the bar not hidden, p0.b_2.l(companion) is chained
                    // after the weight. In every other case the bare modifier is chained, which
                    // leaves the weight unchanged.
                    R0.p_2 then = weight.f(currentTab == cabinet && !hidesBottomBar ? p0.b_2.l(companion) : companion);
                    n1.H_2 boxMeasurePolicy2 = p0.n_2.d(topStart, false);
                    int i10 = composer10.P;
                    F0.p0_2 currentCompositionLocalMap4 = composer10.m();
                    R0.p_2 materialize4 = R0.a_2.c(composer10, then);
                    composer10.c0();
                    if (composer10.O_3) {
                        composer10.l(modifierNodeFactory2);
                    } else {
                        composer10.m0();
                    }
                    F0.c_2.z(composer10, setMeasurePolicy, boxMeasurePolicy2);
                    F0.c_2.z(composer10, setCompositionLocal, currentCompositionLocalMap4);
                    if (composer10.O_3 || !I5.l_2.a(composer10.L(), i10)) {
                        HashUtils.updateCompositeKey(i10, composer10, i10, nodeBlock2);
                    }
                    F0.c_2.z(composer10, nodeBlock3, materialize4);
                    // Read again at this point, so the animated content switches on the saved tab,
                    // not on the activity's currentTab.
                    HomeTab homeTab3 = (HomeTab) rememberSaveable.getValue();
                    composer10.Y(1849434622);
                    Object rememberedValue23 = composer10.L();
                    if (rememberedValue23 == empty) {
                        rememberedValue23 = new TransitionSpecs(4);
                        composer10.j0(rememberedValue23);
                    }
                    kotlin.jvm.functions.Function1 transitionSpec = (kotlin.jvm.functions.Function1) rememberedValue23;
                    composer10.p(false);
                    // The content switches as the saved tab changes. The transition comes from
                    // TransitionSpecs(4), which is created only on first use, and the label is "tab".
                    AnimatedContentKt.b(homeTab3, null, transitionSpec, null, "tab", null, N0.f_2.e(-1072309634, new HomeContentRenderer(homeActivity8, rememberSaveable), composer10), composer10, 1597824, 42);
                    // p(true) closes the weighted box around the tab content, before the bar is
                    // added to the column.
                    composer10.p(true);
                    composer10.Y(121401359);
                    // The bottom bar is drawn only off the Cabinet tab and only when
                    // hidesBottomBar is false. Its tabs are enabled unless restricted, the
                    // same rule used for the route reset.
                    if ((HomeTab) rememberSaveable.getValue() != cabinet && !hidesBottomBar) {
                        HomeTab homeTab4 = (HomeTab) rememberSaveable.getValue();
                        composer10.Y(5004770);
                        boolean changed4 = composer10.g(rememberSaveable);
                        Object rememberedValue24 = composer10.L();
                        if (changed4 || rememberedValue24 == empty) {
                            rememberedValue24 = new StateUpdateLambda(rememberSaveable, 1);
                            composer10.j0(rememberedValue24);
                        }
                        H5.c_2 onTabSelected = (H5.c_2) rememberedValue24;
                        composer10.p(false);
                        // Tabs stay enabled only when not restricted. StateUpdateLambda code 1 is
                        // built on the saved tab state and is rebuilt when that state changes.
                        CompatUtilsKt.navPill(homeTab4, !restricted, onTabSelected, composer10, 0);
                    }
                    composer10.p(false);
                    // p(true) closes the column node. The back handler and toast that follow are
                    // siblings inside the outer box.
                    composer10.p(true);

                    // On the Center tab, back is only handled while the web view can go back.
                    boolean backEnabled;
                    if ((HomeTab) rememberSaveable.getValue() == HomeTab.Center) {
                        WebView webView = homeActivity8.webView;
                        backEnabled = webView != null && webView.canGoBack();
                    } else {
                        backEnabled = true;
                    }
                    composer10.Y(-1633490746);
                    boolean changed10 = composer10.i(homeActivity8) | composer10.g(rememberSaveable);
                    Object rememberedValue25 = composer10.L();
                    if (changed10 || rememberedValue25 == empty) {
                        // HomeToggleAction code 6 gets the activity and the saved tab state. It is
                        // rebuilt when either changes, so onBack always acts on the current pair.
                        rememberedValue25 = new HomeToggleAction(homeActivity8, rememberSaveable, 6);
                        composer10.j0(rememberedValue25);
                    }
                    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) rememberedValue25;
                    composer10.p(false);
                    // Example: on Center with a null webView, backEnabled is false and
                    // BackPressHandler is handed that false. On any other tab, it is always true.
                    CommonUtils.BackPressHandler(backEnabled, onBack, composer10, 0, 0);

                    // A toast is visible exactly while the collected toast value is non-null.
                    boolean toastVisible = (ToastData) collectAsState.getValue() != null;
                    // Enter and exit both use a 200 ms fade combined with a 240 ms slide. The
                    // slide offsets come from TransitionSpecs(5) and TransitionSpecs(6), each created only on
                    // first use.
                    i0.L_2 fadeIn = i0.G_2.b(j0.c_2.p(200, 0, null, 6), 2);
                    j0.q0_2 slideInSpec = j0.c_2.p(240, 0, null, 6);
                    composer10.Y(1849434622);
                    Object rememberedValue26 = composer10.L();
                    if (rememberedValue26 == empty) {
                        rememberedValue26 = new TransitionSpecs(5);
                        composer10.j0(rememberedValue26);
                    }
                    kotlin.jvm.functions.Function1 slideInOffset = (kotlin.jvm.functions.Function1) rememberedValue26;
                    composer10.p(false);
                    i0.L_2 enterTransition = fadeIn.a(i0.G_2.g(slideInOffset, slideInSpec));
                    i0.M_2 fadeOut = i0.G_2.c(j0.c_2.p(200, 0, null, 6), 2);
                    j0.q0_2 slideOutSpec = j0.c_2.p(240, 0, null, 6);
                    composer10.Y(1849434622);
                    Object rememberedValue27 = composer10.L();
                    if (rememberedValue27 == empty) {
                        rememberedValue27 = new TransitionSpecs(6);
                        composer10.j0(rememberedValue27);
                    }
                    kotlin.jvm.functions.Function1 slideOutOffset = (kotlin.jvm.functions.Function1) rememberedValue27;
                    composer10.p(false);
                    i0.M_2 exitTransition = fadeOut.a(i0.G_2.h(slideOutOffset, slideOutSpec));
                    // The toast is aligned with R0.c_2.X inside the outer box, with 10 as the
                    // second padding float, and drawn by HomeScreenContent2 reading the same toast
                    // state.
                    AnimatedVisibilityKt.d(toastVisible, PaddingKt.m(p0.b_2.m(boxScopeInstance.a(companion, R0.c_2.X)), 0.0F, 10, 0.0F, 0.0F, 13), enterTransition, exitTransition, null, N0.f_2.e(1523608211, new HomeScreenContent2(homeActivity8, collectAsState, 0), composer10), composer10, 200064, 16);
                    ToastData toastData = (ToastData) collectAsState.getValue();
                    composer10.Y(335782478);
                    if (toastData != null) {
                        composer10.Y(-1633490746);
                        boolean changed11 = composer10.g(toastData) | composer10.i(homeActivity8);
                        Object rememberedValue28 = composer10.L();
                        if (changed11 || rememberedValue28 == empty) {
                            // PendingFlagClearer captures the current toast and the activity. A
                            // new one is built whenever the toast value or the activity changes.
                            rememberedValue28 = new PendingFlagClearer(toastData, homeActivity8, null);
                            composer10.j0(rememberedValue28);
                        }
                        H5.e_2 function24 = (H5.e_2) rememberedValue28;
                        composer10.p(false);
                        // Keyed by toastData, and run only inside the non-null branch, so nothing
                        // is scheduled while no toast is shown.
                        F0.c_2.f(composer10, function24, toastData);
                    }
                    composer10.p(false);
                    // p(true) closes the outer full-size box opened after the background modifier,
                    // the last node this branch opens.
                    composer10.p(true);
                }
                return unit;
            }
        }
    }
}
