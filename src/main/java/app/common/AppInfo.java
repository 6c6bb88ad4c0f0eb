package app.common;

import android.app.NotificationManager;
import android.content.Context;
import android.os.PowerManager;

import androidx.compose.runtime.Composer;

import app.settings.OfferPeriod;
import app.settings.PurchaseOffers;
import app.vpn.ui.IconSet;
import app.vpn.ui.SubscriptionStatus;
import app.vpn.ui.ThemeColors2;

import com.welvarel.vpn.api.RestrictionInfo;
import com.welvarel.vpn.api.SubscriptionInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Pieces of the home screen: the caption under the gate's button, the subscription status the
 * gate shows, the offer rows of the plans card, the toggle of a settings row, the card borders,
 * and the two permission flags the home screen reads again each time it resumes.
 */
public final class AppInfo {
    private AppInfo() {
    }

    /**
     * What the access gate shows for the subscription last reported by the server. Without one the
     * user has no subscription; a used-up traffic limit ends it; an inactive one has ended
     * (TrialEnded for a trial, Expired otherwise); an active one that is restricted for "abuse_"
     * (other than "abuse_limit") is Banned, for any other reason Restricted. An active, unrestricted
     * subscription whose device list is full without this device (hasConnection false) is DeviceLimit;
     * otherwise it gives None (no gate). vpnRunning and active do not lift any of these.
     */
    public static SubscriptionStatus resolveStatus(SubscriptionInfo info, boolean hasConnection, boolean vpnRunning, boolean active,
            boolean trafficLimited) {
        if (info == null) {
            return SubscriptionStatus.NoSubscription;
        }
        if (!info.isActive) {
            return info.isTrial ? SubscriptionStatus.TrialEnded : SubscriptionStatus.Expired;
        }
        if (trafficLimited) {
            return SubscriptionStatus.TrafficEnded;
        }
        if (info.isRestricted) {
            RestrictionInfo restriction = info.restriction;
            String reason = restriction != null ? restriction.reason : null;
            if (reason != null && reason.startsWith("abuse_") && !reason.startsWith("abuse_limit")) {
                return SubscriptionStatus.Banned;
            }
            return SubscriptionStatus.Restricted;
        }
        if (!hasConnection) {
            return SubscriptionStatus.DeviceLimit;
        }
        return SubscriptionStatus.None;
    }

    /** True once the app may run without battery optimisation (the home screen's battery card). */
    public static Boolean readPrimaryFlag(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /** True while the app may post notifications (the home screen's notification card). */
    public static Boolean readSecondaryFlag(Context context) {
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return notifications != null && notifications.areNotificationsEnabled();
    }

    /** Modifier.border(width, color, shape). */
    public static R0.p_2 border(Object modifier, float width, long color, Object shape) {
        return h1.c_2.j0(modifier, width, color, shape);
    }

    /** The toast's outline: a border of width in the given colour. */
    public static R0.p_2 withBrush(Object modifier, float width, long color, Object shape) {
        return border(modifier, width, color, shape);
    }

    /** The year row's line: how much cheaper the year is than twelve months, or the period itself. */
    public static String offerTitle(PurchaseOffers offers) {
        OfferPeriod year = offers.year;
        OfferPeriod month = offers.month;
        if (year != null && month != null && month.priceKopeks > 0) {
            long twelveMonths = month.priceKopeks * 12;
            if (year.priceKopeks < twelveMonths) {
                long percent = (twelveMonths - year.priceKopeks) * 100 / twelveMonths;
                if (percent > 0) {
                    return "Выгоднее на " + percent + "%";
                }
            }
        }
        return "На весь год";
    }

    /** The two lines under the gate's connect button; the second is left out when null or empty. */
    public static void renderCaption(String title, String subtitle, Composer composer, int changed) {
        F0.q_2 c = ((F0.q_2) composer).a0(-1123310420);
        if (title != null) {
            C0.t0_2.b(title, null, ThemeColors2.lightAmber, F.c_2.C(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        }
        if (subtitle != null && subtitle.length() > 0) {
            C0.t0_2.b(subtitle, null, ThemeColors2.mutedTeal, F.c_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        }
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (Function2) (comp, flags) -> {
                renderCaption(title, subtitle, (Composer) comp, F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A settings row's switch: pressing it while enabled hands onChange the other state. */
    public static void renderToggleContent(boolean checked, boolean enabled, Function1 onChange, Composer composer, int changed) {
        F0.q_2 c = ((F0.q_2) composer).a0(1816419270);
        R0.p_2 modifier = androidx.compose.foundation.a_2.f(R0.m_2.a, enabled, null, null, () -> {
            onChange.invoke(!checked);
            return kotlin.Unit.INSTANCE;
        }, 0);
        C0.q_2.a(checked, modifier, enabled, null, c, 0);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.ToggleRenderer(checked, enabled, onChange, changed);
        }
    }

    /**
     * One row of the plans card: icon, period, its line and the price (left out when null), with a
     * divider above unless it is the first row. Pressing it runs onClick. Bit 5 of defaults leaves
     * the two colours at the theme's.
     */
    public static void offerRow(IconSet icon, String period, String line, String price, boolean divider, long accent, long muted,
            Function0 onClick, Composer composer, int changed, int defaults) {
        F0.q_2 c = ((F0.q_2) composer).a0(-1389652001);
        long accentColor = (defaults & 32) != 0 ? ThemeColors2.lightAmber : accent;
        long mutedColor = (defaults & 64) != 0 ? ThemeColors2.mutedTeal : muted;
        if (divider) {
            p0.b_2.d(c, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 1));
        }
        R0.p_2 rowModifier = androidx.compose.foundation.a_2.f(R0.m_2.a, true, null, null, onClick, 6);
        int keyHash = c.P;
        F0.p0_2 locals = c.m();
        R0.p_2 materialized = R0.a_2.c(c, rowModifier);
        c.c0();
        if (c.O_3) {
            c.l(p1.j_2.b);
        } else {
            c.m0();
        }
        F0.c_2.z(c, p1.j_2.e, locals);
        if (c.O_3 || !java.util.Objects.equals(c.L(), keyHash)) {
            f.d_2.t(keyHash, c, keyHash, p1.j_2.g);
        }
        F0.c_2.z(c, p1.j_2.d, materialized);
        app.camera.quirks.AppSupport.renderIcon(icon, accentColor, androidx.compose.foundation.layout.d_2.i(R0.m_2.a, 18), 0.0F, c, 0, 8);
        C0.t0_2.b(period, null, accentColor, F.c_2.C(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        C0.t0_2.b(line, null, mutedColor, F.c_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        c.Y(-1389651372);
        if (price != null) {
            C0.t0_2.b(price, null, accentColor, F.c_2.C(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        }
        c.p(false);
        c.p(true);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.SettingsItemContent(icon, period, line, price, divider, accent, muted, onClick, changed, defaults);
        }
    }

    /**
     * One chip of the launcher icon picker: the icon's label in its share of the row (modifier), in
     * the accent colour and with a border when selected; pressing it runs onClick.
     */
    public static void ModeChip(app.settings.ConnectionState mode, String label, boolean selected,
            androidx.compose.foundation.layout.LayoutWeightElement modifier, H5.a_2 onClick, Composer composer, int changed) {
        F0.q_2 c = ((F0.q_2) composer).a0(-1932478812);
        long color = selected ? ThemeColors2.lightAmber : ThemeColors2.mutedTeal;
        R0.p_2 chipModifier = androidx.compose.foundation.a_2.f(selected ? border(modifier, 1.0F, color, null) : modifier,
                true, null, null, onClick, 6);
        standin.compose.Emit.open(c, "Box", chipModifier);
        C0.t0_2.b(label, null, color, F.c_2.C(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.RowContentLambda(mode, label, selected, modifier, onClick, changed);
        }
    }

    /** The name a device is shown under: its local name, else its model, else its hardware id. */
    public static String displayName(com.welvarel.vpn.api.DeviceInfo device) {
        if (device.localName != null && !device.localName.trim().isEmpty()) {
            return device.localName;
        }
        if (device.deviceModel != null && !device.deviceModel.trim().isEmpty()) {
            return device.deviceModel;
        }
        return device.hardwareId;
    }

    /** A switch showing locked; pressing it runs onToggle. */
    public static void ToggleRow(boolean locked, H5.a_2 onToggle, Composer composer, int changed) {
        F0.q_2 c = ((F0.q_2) composer).a0(-1544862309);
        R0.p_2 modifier = androidx.compose.foundation.a_2.f(R0.m_2.a, true, null, null, onToggle, 0);
        C0.q_2.a(locked, modifier, true, null, c, 0);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.ContentLambda3(locked, onToggle, changed, 0);
        }
    }

    // ---- access gate ----

    /**
     * The access gate for a status: its frame holding the gate's content (update banner,
     * device-limit section, retry, switch account, support) drawn by AccountGateContent.
     */
    public static void AuthScreen(SubscriptionStatus status, app.vpn.ui.GateUiState ui, app.screen.ScreenActions actions, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1652398415);
        standin.compose.Emit.open(c, "GateFrame", null);
        new app.vpn.ui.AccountGateContent(status, ui, actions).invoke(p0.t_2.a, Boolean.FALSE, c, 0);
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.ComposableInvoker2(status, ui, actions, changed, 1);
        }
    }

    /**
     * The home screen's gate for a status: the gate's state is read from the activity (subscription, plans
     * on sale, devices and the one being removed, payment check, update, access role, traffic), its
     * actions go to the activity; AuthScreen draws it at the device limit, SubscriptionGateContent
     * otherwise. onSignIn signs in to another account.
     */
    public static void HomeGateContent(com.welvarel.vpn.ui.HomeActivity activity, SubscriptionStatus status, Function0 onSignIn, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(1290730651);
        SubscriptionInfo subscription = (SubscriptionInfo) F0.c_2.m(activity.subscription, c).getValue();
        com.welvarel.vpn.api.AccessRole role = (com.welvarel.vpn.api.AccessRole) F0.c_2.m(activity.accessRole, c).getValue();
        app.settings.TrafficInfo traffic = app.settings.TrafficUtils.fromSubscription(subscription,
                (app.settings.TrafficInfo) F0.c_2.m(app.settings.TrafficUtils.observeTraffic(activity), c).getValue());
        app.vpn.ui.GateUiState ui = new app.vpn.ui.GateUiState(subscription, (PurchaseOffers) F0.c_2.m(activity.purchaseOptions, c).getValue(),
                (com.welvarel.vpn.api.DesktopDevices) F0.c_2.m(activity.devicesState, c).getValue(),
                (String) F0.c_2.m(activity.removingHwid, c).getValue(),
                (Boolean) F0.c_2.m(activity.awaitingPayment, c).getValue(),
                (String) F0.c_2.m(activity.updateBanner, c).getValue(),
                role != null && role.isCloseRole(), null, false, traffic, true, false);
        c.Y(5004770);
        boolean activityChanged = c.i(activity) | c.i(onSignIn);
        Object remembered = c.L();
        if (activityChanged || remembered == F0.l_2.a) {
            H5.c_2 onRemove = device -> {
                String hwid = ((com.welvarel.vpn.api.DeviceInfo) device).hardwareId;
                // Only one device removal runs at a time.
                if (activity.removingHwid.getValue() == null) {
                    activity.removingHwid.m(null, hwid);
                    U5.D_2.A(androidx.lifecycle.V_2.g(activity), null, null, new app.vpn.ui.RemoveDeviceJob(activity, hwid, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            };
            remembered = new app.screen.ScreenActions(
                    url -> {
                        activity.openPath((String) url);
                        return kotlin.Unit.INSTANCE;
                    },
                    // "Проверить оплату": the account is read again now (UpdateSubscriptionJob says how it went).
                    () -> {
                        U5.D_2.A(androidx.lifecycle.V_2.g(activity), null, null,
                                (scope, cont) -> app.vpn.ui.UpdateSubscriptionJobKt.updateSubscriptionJob(activity, cont), 3);
                        return kotlin.Unit.INSTANCE;
                    },
                    onRemove,
                    new app.vpn.ui.HomeActionCallback2(activity, 1),
                    new app.vpn.ui.HomeActionCallback2(activity, 2),
                    () -> {
                        activity.openCabinet();
                        return kotlin.Unit.INSTANCE;
                    },
                    () -> {
                        activity.openCabinet();
                        return kotlin.Unit.INSTANCE;
                    },
                    () -> {
                        activity.openUpdate();
                        return kotlin.Unit.INSTANCE;
                    },
                    new app.vpn.ui.HomeActionCallback2(activity, 3),
                    new app.vpn.ui.HomeActionCallback2(activity, 0),
                    () -> onSignIn.invoke());
            c.j0(remembered);
        }
        c.p(false);
        if (status == SubscriptionStatus.DeviceLimit) {
            AuthScreen(status, ui, (app.screen.ScreenActions) remembered, c, 0);
        } else {
            // The subscription gate: subscribe or renew (the purchase page), check the payment, sign in.
            standin.compose.Emit.open(c, "GateFrame", null);
            new app.vpn.ui.SubscriptionGateContent(status, ui, (app.screen.ScreenActions) remembered,
                    app.settings.PurchaseOffersParser.defaultPurchaseUrl(PurchaseOffers.Companion, null)).h(p0.t_2.a, Boolean.FALSE, c, 0);
            standin.compose.Emit.close(c);
        }
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.ComposableInvoker2(activity, status, onSignIn, changed, 2);
        }
    }

    // ---- settings ----

    /**
     * The settings' action section: its header ("Действия"; pressing it runs onToggle) and, while expanded,
     * the diagnostics rows (battery, check connection) and the report and account rows of
     * VpnSettingsContent.
     */
    public static void SettingsActionsSection(app.vpn.ui.SettingsUiState state, app.vpn.ui.SettingsCallbacks callbacks, boolean expanded, H5.a_2 onToggle, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-402211853);
        standin.compose.Emit.open(c, "Column", null);
        standin.compose.UiNode header = standin.compose.Emit.open(c, expanded ? "SectionHeader(expanded)" : "SectionHeader", null);
        header.onClick = () -> onToggle.b();
        C0.t0_2.b("Действия", null, ThemeColors2.lightAmber, F.c_2.C(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        standin.compose.Emit.close(c);
        if (expanded) {
            new app.vpn.ui.VpnSettingsContent(state, callbacks, 6).invoke(p0.t_2.a, c, 0);
            new app.vpn.ui.VpnSettingsContent(state, callbacks, 10).invoke(p0.t_2.a, c, 0);
        }
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.ActionSectionContent(state, callbacks, expanded, onToggle, changed);
        }
    }

    /**
     * The device check of CameraX's AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk, which the quirk
     * loader (ServiceFactory kind 17) reads from here: a Samsung Galaxy M55 (device "m55xq").
     */
    public static boolean isAbnormalStreamDevice() {
        return "samsung".equalsIgnoreCase(android.os.Build.BRAND) && "m55xq".equalsIgnoreCase(android.os.Build.DEVICE);
    }

    /**
     * The ping settings row: the current method's title and description; pressing it (while enabled) opens the list
     * of methods (RegionRulesContent variant 1), whose pick goes to onPick and closes the list.
     */
    public static void Section(app.settings.PingMethod method, boolean enabled, H5.c_2 onPick, Composer composer, int changed) {
        F0.q_2 c = ((F0.q_2) composer).a0(-1466094373);
        Object remembered = c.L();
        if (remembered == F0.l_2.a) {
            remembered = F0.c_2.u(Boolean.FALSE);
            c.j0(remembered);
        }
        F0.c0_2 open = (F0.c0_2) remembered;
        R0.p_2 header = androidx.compose.foundation.a_2.f(R0.m_2.a, enabled, null, null, () -> {
            open.setValue(!(Boolean) open.getValue());
            return kotlin.Unit.INSTANCE;
        }, 0);
        C0.t0_2.b(method.title, header, ThemeColors2.lightAmber, F.c_2.C(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        C0.t0_2.b(method.description, null, ThemeColors2.mutedTeal, F.c_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        if ((Boolean) open.getValue()) {
            new app.vpn.ui.RegionRulesContent(method, enabled, onPick, open).j(null, c, Integer.valueOf(0));
        }
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (Function2) (comp, flags) -> {
                Section(method, enabled, onPick, (Composer) comp, F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The access gate with a content slot of its own: the gate drawn as AuthScreen draws it, then
     * the slot's content (left out by default, bit 3 of defaults).
     */
    public static void renderAuthGate(SubscriptionStatus status, app.vpn.ui.GateUiState ui, app.screen.ScreenActions actions,
            kotlin.jvm.functions.Function2 content, F0.q_2 composer, int changed, int defaults) {
        F0.q_2 c = composer.a0(-1915447230);
        kotlin.jvm.functions.Function2 slot = (defaults & 8) != 0 ? null : content;
        standin.compose.Emit.open(c, "GateFrame", null);
        new app.vpn.ui.AccountGateContent(status, ui, actions).invoke(p0.t_2.a, Boolean.FALSE, c, 0);
        if (slot != null) {
            slot.invoke(c, 0);
        }
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.ProxyItemLambda(status, ui, actions, slot, changed, defaults, 0);
        }
    }

    /** An empty gap of height (in dp) between the blocks of a column. */
    public static void Spacer(float height, Composer composer, int changed) {
        F0.q_2 c = ((F0.q_2) composer).a0(-1912660419);
        p0.b_2.d(c, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, height));
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.FloatSetContent(changed, height);
        }
    }

    /** A switch showing on; pressing it runs onTurnOff while it is on and onTurnOn while it is off. */
    public static void renderBooleanPair(boolean on, Function0 onTurnOn, Function0 onTurnOff, Composer composer, int changed) {
        F0.q_2 c = ((F0.q_2) composer).a0(-433415610);
        Function0 onClick = on ? onTurnOff : onTurnOn;
        R0.p_2 modifier = androidx.compose.foundation.a_2.f(R0.m_2.a, true, null, null, onClick, 0);
        C0.q_2.a(on, modifier, true, null, c, 0);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.DispatchLambda(on, onTurnOn, onTurnOff, changed);
        }
    }

    // ---- subscription gate (SubscriptionGateContent) ----

    /**
     * The gate's body when the subscription has ended: the plan that ended (with its device count and
     * end date) and the renewals on offer (SubscriptionSection). StepContentLambda 0 redraws it.
     */
    public static void ExpiredGateBody(app.vpn.ui.GateUiState ui, app.screen.ScreenActions actions, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-946998383);
        standin.compose.Emit.open(c, "Column", null);
        standin.compose.Emit.text(c, "Text", "Подписка закончилась", null);
        SubscriptionInfo sub = ui.subscription;
        new app.vpn.ui.SubscriptionSection(sub != null ? sub.deviceLimit : 0, sub != null && sub.tariffName != null ? sub.tariffName : "",
                sub != null ? app.vpn.ui.HomeScreenKt.formatDayMonth(sub.endDate) : null, 0L, 0L, actions, ui.offers, sub).j(p0.t_2.a, c, 0);
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.StepContentLambda(ui, actions, changed, 0);
        }
    }

    /**
     * Reads the settings back into the screen's states: autoConnect gets the saved auto_connect
     * flag, autoActive whether the automatic VPN is running.
     */
    public static void refreshState(com.welvarel.vpn.ui.HomeActivity activity, F0.c0_2 autoConnect, F0.c0_2 autoActive) {
        autoConnect.setValue(Boolean.valueOf(activity.getStore().isAutoConnect()));
        autoActive.setValue(Boolean.valueOf(app.vpn.ui.AutoVpnManager.isActive(activity)));
    }

    /**
     * One choice of the ping settings: the method's title and description, marked when selected;
     * pressing it hands onSelect the method.
     */
    public static void renderPingMethodItem(app.settings.PingMethod method, boolean selected, Function1 onSelect, Composer composer,
            int changed) {
        F0.q_2 c = ((F0.q_2) composer).a0(1265933706);
        R0.p_2 modifier = androidx.compose.foundation.a_2.f(R0.m_2.a, true, null, null, () -> {
            onSelect.invoke(method);
            return kotlin.Unit.INSTANCE;
        }, 0);
        C0.q_2.a(selected, modifier, true, null, c, 0);
        C0.t0_2.b(method.title, null, selected ? ThemeColors2.lightAmber : ThemeColors2.mutedTeal, F.c_2.C(15), null, null, 0L, null, 0L, 0,
                false, 0, 0, null, c, 0, 0, 131066);
        C0.t0_2.b(method.description, null, ThemeColors2.mutedTeal, F.c_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0,
                0, 131066);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.DispatchLambda(method, selected, onSelect, changed, 2);
        }
    }

    /**
     * The gate's device list at the device limit, in a bracket panel (DeviceListContent): the devices of the
     * account, oldest first, as many as the account's limit (three when it gives none), each with its disconnect
     * button (actions.onRemove through ComposeLambda); the rest are behind the all-devices row.
     */
    public static void DeviceLimitSection(app.vpn.ui.GateUiState ui, app.screen.ScreenActions actions, Composer composer, int changed) {
        F0.q_2 c = ((F0.q_2) composer).a0(-1460395457);
        java.util.List devices = ui.devices != null ? ui.devices.items : java.util.Collections.emptyList();
        java.util.List sorted = new java.util.ArrayList(devices);
        sorted.sort(new app.vpn.ui.SortComparator(0));
        int shown = ui.devices != null && ui.devices.limit > 0 ? ui.devices.limit : 3;
        java.util.List visible = sorted.subList(0, Math.min(shown, sorted.size()));
        app.util.CommonUtils.BracketPanel(null, null, null, null, 0.0F, null, false, null, false,
                N0.f_2.e(-1460388311, new app.vpn.ui.DeviceListContent(devices, actions, visible, ui), c), c, 805306416, 0, 509);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (Function2) (comp, flags) -> {
                DeviceLimitSection(ui, actions, (Composer) comp, F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The gate's body at the device limit: the devices of the subscription (name each), and the
     * full device list (onAllDevices). StepContentLambda 1 redraws it.
     */
    public static void DeviceLimitGateBody(app.vpn.ui.GateUiState ui, app.screen.ScreenActions actions, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-946996557);
        standin.compose.Emit.open(c, "Column", null);
        standin.compose.Emit.text(c, "Text", "Достигнут лимит устройств. Отключите одно из устройств", null);
        com.welvarel.vpn.api.DesktopDevices devices = ui.devices;
        if (devices.items != null) {
            for (Object item : devices.items) {
                com.welvarel.vpn.api.DeviceInfo device = (com.welvarel.vpn.api.DeviceInfo) item;
                standin.compose.Emit.text(c, "Text", device.localName != null ? device.localName : device.deviceModel, null);
            }
        }
        app.vpn.ui.HomeScreenKt.drawIconButton("Список устройств", IconSet.Smartphone, (H5.a_2) actions.onAllDevices, c, 48);
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.StepContentLambda(ui, actions, changed, 1);
        }
    }

    /** The gate's body with no active subscription. StepContentLambda 2 redraws it. */
    public static void DefaultGateBody(app.vpn.ui.GateUiState ui, app.screen.ScreenActions actions, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-946995183);
        standin.compose.Emit.open(c, "Column", null);
        standin.compose.Emit.text(c, "Text", "Нет активной подписки", null);
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.StepContentLambda(ui, actions, changed, 2);
        }
    }

    /** The payment check (onCheck; it waits while checking) and, beside it, sign-in to an account. */
    public static void PaymentAndSignInActions(boolean checking, H5.a_2 onCheck, H5.a_2 onSignIn, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(709361095);
        CheckPaymentAction(checking, onCheck, c, 0);
        app.vpn.ui.HomeScreenKt.drawIconButton("Войти в аккаунт", IconSet.UserRound, onSignIn, c, 48);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (comp, ch) -> {
                PaymentAndSignInActions(checking, onCheck, onSignIn, (F0.q_2) comp, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The name a device goes by: the name given to it, else its model, else its platform. */
    public static String deviceName(com.welvarel.vpn.api.DeviceInfo info) {
        if (info.localName != null && !info.localName.trim().isEmpty()) {
            return info.localName;
        }
        if (info.deviceModel != null && !info.deviceModel.trim().isEmpty()) {
            return info.deviceModel;
        }
        return info.platform;
    }

    /** A device's model as shown under its name: trimmed, null when there is none. */
    public static String formatModel(String model) {
        if (model == null || model.trim().isEmpty()) {
            return null;
        }
        return model.trim();
    }

    /** The payment check button; while checking it shows the wait and takes no press. */
    public static void CheckPaymentAction(boolean checking, H5.a_2 onCheck, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-946944468);
        H5.a_2 onClick = checking ? () -> kotlin.Unit.INSTANCE : onCheck;
        app.vpn.ui.HomeScreenKt.drawIconButton(checking ? "Проверяем…" : "Проверить оплату", IconSet.RefreshCw, onClick, c, 48);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (comp, ch) -> {
                CheckPaymentAction(checking, onCheck, (F0.q_2) comp, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
