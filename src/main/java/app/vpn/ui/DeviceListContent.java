/*
 * Draws one of two screen fragments, picked by the variant field that each constructor sets. Both
 * constructors fill the same four Object fields, and j casts them back to whatever its branch
 * needs, so each field means something different in each variant. Variant 0 lays out a column of
 * settings rows: one row per visible device, plus rows that call actions.onAllDevices when the
 * device list is empty or longer than the visible list. Variant 1 reads a Boolean held in state to
 * set the label and enabled flag of the send button, then draws a ghost-style cancel button.
 */
package app.vpn.ui;

import app.common.AppInfo;
import app.helpers.HashUtils;
import app.screen.ScreenActions;
import app.shared.Strings;
import app.util.CommonUtils;
import app.tv.ButtonStyle;
import app.tv.ComposeComponentsKt;
import com.welvarel.vpn.api.DeviceInfo;
import com.welvarel.vpn.ui.HomeActivity;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.List;

// Общее тело лямбды: вариант 0 рисует список устройств, вариант 1 — кнопки «Отправить» и «Отмена».
public final class DeviceListContent implements H5.f_2 {

    /**
     * j takes the list branch only when this is 0; any other value falls to the default branch
     * that draws the buttons.
     */
    public final int variant;
    /**
     * Holds the full device list in variant 0, and in variant 1 the W0.s_2 value handed to the
     * send button.
     */
    public final Object subject;
    /**
     * Holds the visible device list in variant 0, and in variant 1 the HomeActivity used to build
     * the send callback.
     */
    public final Object owner;
    /**
     * Holds the ScreenActions in variant 0, and in variant 1 the cancel callback, which both the
     * cancel button and the send callback receive.
     */
    public final Object handler;
    /**
     * Holds the GateUiState in variant 0, and in variant 1 the F0.c0_2 whose Boolean value marks a
     * send in progress.
     */
    public final Object state;

    /**
     * Stores each argument in the field that the default branch of j casts it from, so the
     * argument order must follow those casts.
     */
    public DeviceListContent(W0.s_2 focusRequester, HomeActivity activity, H5.a_2 onCancel, F0.c0_2 sending) {
        variant = 1;
        subject = focusRequester;
        owner = activity;
        handler = onCancel;
        state = sending;
    }

    /**
     * The overflow row compares devices.size() with visibleDevices.size(), so passing the two
     * lists in the wrong order hides that row.
     */
    public DeviceListContent(List devices, ScreenActions actions, List visibleDevices, GateUiState uiState) {
        variant = 0;
        subject = devices;
        // In variant 0, handler holds the ScreenActions and owner the visible list. Swapping them
        // breaks the casts in j.
        handler = actions;
        owner = visibleDevices;
        state = uiState;
    }

    /**
     * o is the layout scope, o1 the composer and o2 a boxed int of change flags; both branches
     * return t5.z_2.a.
     */
    @Override
    public final Object j(Object o, Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    p0.t_2 scope = (p0.t_2) o;
                    F0.q_2 composer = (F0.q_2) o1;
                    int changed = ((Number) o2).intValue();
                    I5.l_2.e(scope, "$this$BracketSection");
                    // The test needs bit 0x10 set and bit 0x01 clear in changed, and composer.B()
                    // true; then only composer.R() is called and no rows are emitted.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        R0.p_2 animated = androidx.compose.animation.c_2.a(j0.c_2.p(320, 0, null, 6));
                        p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
                        int keyHash = composer.P;
                        F0.p0_2 locals = composer.m();
                        R0.p_2 materialized = R0.a_2.c(composer, animated);
                        p1.k_2.U.getClass();
                        p1.i constructor = p1.j_2.b;
                        composer.c0();
                        // composer.O_3 chooses between composer.l(constructor) and composer.m0(),
                        // and the same flag below forces the key hash to be written.
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, p1.j_2.f, columnPolicy);
                        F0.c_2.z(composer, p1.j_2.e, locals);
                        p1.h_2 setKeyHash = p1.j_2.g;
                        // The key hash is written when composer.O_3 is set or when composer.L()
                        // returns something other than keyHash, so an unchanged hash is not
                        // written again.
                        if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
                            f.d_2.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        F0.c_2.z(composer, p1.j_2.d, materialized);
                        // Each composer.Y call with a fixed key here is closed by a
                        // composer.p(false) after its block, and the pairs must stay matched when
                        // a block is edited.
                        composer.Y(-506270060);
                        List devices = (List) subject;
                        boolean empty = devices.isEmpty();
                        ScreenActions actions = (ScreenActions) handler;
                        // With no devices at all, one row points to the account page, and clicking
                        // it calls actions.onAllDevices.
                        if (empty) {
                            CommonUtils.SettingsRow("Список устройств", null, "Откроется в кабинете",
                                    0L, 0L, 0.0F, null, DeviceListSingletons.devicesIcon, false, 0.0F, false,
                                    (H5.a_2) actions.onAllDevices, null, null, 0, DeviceListSingletons.devicesTrailing,
                                    composer, 113246598, 196608, 30330);
                        }
                        composer.p(false);
                        composer.Y(-506255194);
                        List visibleDevices = (List) owner;
                        Iterator iterator = visibleDevices.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and only goes up, so this branch runs only if
                            // index overflows past Integer.MAX_VALUE; it then calls u5.o_2.m0()
                            // and throws a NullPointerException.
                            if (index < 0) {
                                u5.o_2.m0();
                                throw null;
                            }
                            DeviceInfo info = (DeviceInfo) item;
                            GateUiState uiState = (GateUiState) state;
                            // The device whose id equals removing shows only "Отключаем…"
                            // as its subtitle, with no model or activity.
                            boolean disconnecting = I5.l_2.a(uiState.removing, info.hardwareId);
                            String title = AppInfo.deviceName(info);
                            String subtitle;
                            if (disconnecting) {
                                subtitle = "Отключаем…";
                            } else {
                                subtitle = AppInfo.formatModel(info.deviceModel);
                                // The model line is dropped when formatModel returns null or
                                // returns the same text as the title, so the title does not appear
                                // twice.
                                if (subtitle == null || subtitle.equals(AppInfo.deviceName(info))) {
                                    subtitle = null;
                                }
                                Instant now = Instant.now();
                                I5.l_2.e(now, "now");
                                // The server sends one time per device, created_at; it stands for the last activity.
                                String lastActiveAt = info.createdAt;
                                String activeAgo;
                                if (lastActiveAt != null) {
                                    // When parseInstant returns null, activeAgo stays null, just
                                    // as it does when createdAt is missing.
                                    Instant lastActive = HomeScreenKt.parseInstant(lastActiveAt);
                                    if (lastActive != null) {
                                        // This counts whole minutes from lastActive to now. For
                                        // example, 1 gives "только что", 45 gives "45 мин назад",
                                        // 150 gives 150 / 60 = 2 and so "2 ч назад", and 1440 or
                                        // more goes to formatDayMonth. A negative count, meaning a
                                        // time after now, also goes to formatDayMonth.
                                        long minutes = ChronoUnit.MINUTES.between(lastActive, now);
                                        if (minutes < 0L) {
                                            activeAgo = HomeScreenKt.formatDayMonth(lastActiveAt);
                                        } else if (minutes < 2L) {
                                            activeAgo = "только что";
                                        } else if (minutes < 60L) {
                                            activeAgo = minutes + " мин назад";
                                        } else if (minutes < 1440L) {
                                            activeAgo = minutes / 60 + " ч назад";
                                        } else {
                                            activeAgo = HomeScreenKt.formatDayMonth(lastActiveAt);
                                        }
                                    } else {
                                        activeAgo = null;
                                    }
                                } else {
                                    activeAgo = null;
                                }
                                // A model and an activity are joined with " · активность ". An
                                // activity alone becomes "Активность …", neither one gives
                                // "Подключено раньше", and a model alone stays as it is.
                                if (subtitle != null && activeAgo != null) {
                                    subtitle = Strings.concat(subtitle, " · активность ", activeAgo);
                                } else if (subtitle == null) {
                                    if (activeAgo != null) {
                                        subtitle = "Активность ".concat(activeAgo);
                                    } else {
                                        subtitle = "Подключено раньше";
                                    }
                                }
                            }
                            E1.u_2 titleWeight = E1.u_2.d0;
                            // The leading slot wraps PlatformDialogContent for this device with
                            // the constant 0, and the trailing slot wraps ComposeLambda holding
                            // uiState, actions and info.
                            N0.e_2 leading = N0.f_2.e(-1490357652, new PlatformDialogContent(info, 0), composer);
                            // The first visible row has no divider; each later row has one.
                            boolean showDivider = index > 0;
                            N0.e_2 trailing = N0.f_2.e(-69946209,
                                    new ComposeLambda(uiState, actions, info, 0), composer);
                            CommonUtils.SettingsRow(title, null, subtitle, 0L, 0L, 14.0F, titleWeight, leading, showDivider,
                                    0.0F, false, null, null, null, 0, trailing, composer, 14352384, 196608, 32282);
                            index = nextIndex;
                        }
                        composer.p(false);
                        composer.Y(-506226613);
                        // For example, 7 devices with 3 visible adds the row "Все устройства · 7",
                        // which also calls actions.onAllDevices. Equal sizes add nothing.
                        if (devices.size() > visibleDevices.size()) {
                            CommonUtils.SettingsRow(HashUtils.concat("Все устройства · ", devices.size()), null,
                                    "Откроются в кабинете",
                                    0L, 0L, 0.0F, null, DeviceListSingletons.allDevicesIcon, false, 0.0F, false,
                                    (H5.a_2) actions.onAllDevices, null, null, 0, DeviceListSingletons.allDevicesTrailing,
                                    composer, 12583296, 196608, 30586);
                        }
                        composer.p(false);
                        // This closes the node that composer.c0() opened at the top of the column.
                        composer.p(true);
                    }
                    return t5.z_2.a;
                }
            default:
                {
                    p0.e0_2 scope = (p0.e0_2) o;
                    F0.q_2 composer = (F0.q_2) o1;
                    int changed = ((Number) o2).intValue();
                    I5.l_2.e(scope, "$this$TvSheetButtons");
                    // If bits 6 of changed are clear, bit 4 or 2 is added depending on
                    // composer.g(scope). The result masked with 0x13 must equal 18, which means
                    // bits 0x10 and 0x02 set and 0x01 clear, and composer.B() must be true for the
                    // branch to draw nothing.
                    if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.B()) {
                        composer.R();
                    } else {
                        F0.Y0_2 sending = (F0.c0_2) state;
                        // label and enabled both read sending.getValue(). True gives "Отправляем…"
                        // on a disabled button, and false gives "Отправить" on an enabled one.
                        String label = ((Boolean) sending.getValue()).booleanValue()
                                ? "Отправляем…"
                                : "Отправить";
                        boolean enabled = !(Boolean) sending.getValue();
                        R0.p_2 sendModifier = scope.a(1.0F);
                        composer.Y(-1633490746);
                        HomeActivity activity = (HomeActivity) owner;
                        boolean activityChanged = composer.i(activity);
                        H5.a_2 onCancel = (H5.a_2) handler;
                        // The send callback is rebuilt when composer.i(activity) or
                        // composer.g(onCancel) returns true, or when composer.L() returns
                        // F0.l_2.a; otherwise the HomeActionCallback3 stored earlier is reused.
                        boolean invalid = activityChanged | composer.g(onCancel);
                        Object remembered = composer.L();
                        if (invalid || remembered == F0.l_2.a) {
                            remembered = new HomeActionCallback3(activity, onCancel, 8);
                            composer.j0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onSend = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        ComposeComponentsKt.toneButton(label, sendModifier, null, null, true, false, enabled,
                                (W0.s_2) subject, onSend, composer, 12607488, 44);
                        ButtonStyle ghost = ButtonStyle.Ghost;
                        // The cancel button takes ButtonStyle.Ghost, gets null where the send
                        // button gets subject, passes false where the send button passes enabled,
                        // and runs onCancel directly.
                        ComposeComponentsKt.toneButton("Отмена", scope.a(1.0F), null, ghost, true, false, false,
                                null, onCancel, composer, 27654, 228);
                    }
                    return t5.z_2.a;
                }
        }
    }
}
