/*
 * Composable content block whose mode, fixed at construction, picks one of nine fragments: action
 * buttons, a country_fallback notice with a settings button, a QR scanner, a message chosen from
 * device lookup data, a proxy server list, a core status panel with three service buttons, and a
 * refresh-icon button driven by a checking flag. The three Object fields hold different types per
 * mode and each branch casts them, so the constructor arguments must suit the mode. Each branch
 * can skip its body through R(); otherwise it builds its callbacks, stores them with j0() keyed on
 * their inputs, and passes them to shared button and row helpers.
 */
package app.vpn.ui;

import app.util4.AppUtils;
import android.content.Context;

import app.vpn.helpers.VpnHelpers;
import app.jobs.ActionTask;
import app.probe.ServerSwitchMessages;
import app.tv.ComposeComponentsKt;
import app.util.CommonUtils;
import app.util3.CompatUtilsKt;

import com.welvarel.vpn.api.DeviceAvailability;
import com.welvarel.vpn.api.DeviceInfo;
import com.welvarel.vpn.api.DeviceLookupResponse;
import com.welvarel.vpn.api.DevicePrevious;
import com.welvarel.vpn.api.ProxyOption;
import com.welvarel.vpn.tunnel.AutoController;
import com.welvarel.vpn.ui.HomeActivity;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import H5.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VpnScreenContent implements H5.Function2 {
    /**
     * Selects the branch in invoke: 0 to 7 each have their own branch, and any other value falls
     * to the default branch.
     */
    public final int mode;
    /**
     * Holds a String in modes 0 and 6, ServerSwitchMessages in 1, a HomeActivity in 2 and 3, a
     * DeviceLookupResponse in 4, a Function1 in 5, a Map in 7, and a W0.s_2 in the default branch.
     */
    public final Object primary;
    /**
     * Holds the fallback click action in mode 0, an AutoController.Ui in 1, a state in 2, 3 and
     * the default branch, a DeviceAvailability in 4, an AppOffer in 5, the row callback in 6, and
     * a Context in 7.
     */
    public final Object tertiary;
    /**
     * Holds a Function0 in modes 0, 1 and 7, a state in 2 and 5, a DeviceInfo in 3, a
     * DevicePrevious in 4, the server List in 6, and a HomeActivity in the default branch.
     */
    public final Object secondary;

    /**
     * Puts its second argument into tertiary and its Function0 into secondary, the reverse of the
     * next constructor. A call whose third argument is typed H5.Function0 resolves here because
     * this is the more specific overload.
     */
    public VpnScreenContent(Object obj, Object obj2, Function0 function0, int i) {
        this.mode = i;
        this.primary = obj;
        this.tertiary = obj2;
        this.secondary = function0;
    }

    public VpnScreenContent(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Fixes mode 6: the list goes to secondary, the per-row click callback to tertiary, and the
     * string passed to every row's ComposeBlock to primary.
     */
    public VpnScreenContent(List list, Function1 function1, String str) {
        this.mode = 6;
        this.secondary = list;
        this.tertiary = function1;
        this.primary = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                F0.q_2 composer = (F0.q_2) obj;
                // Every branch shares this rule: the body is skipped only when flags & 3 equals 2
                // and B() returns true. Flags 6 give 2 and may skip; flags 7 give 3 and always
                // draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    String str4 = (String) this.primary;
                    // A null primary picks tertiary as the click action; otherwise secondary runs
                    // and the string is handed to TextContent.
                    CompatUtilsKt.primaryButton((Function0) (str4 != null ? this.secondary : this.tertiary), N0.f_2.e(-599976566, new TextContent(str4, 0), composer), composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                F0.q_2 composer2 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.R();
                } else {
                    R0.m_2 companion = R0.m_2.a;
                    p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer2, 0);
                    int i6 = composer2.P;
                    F0.p0_2 locals = composer2.m();
                    R0.p_2 modifier = R0.a_2.c(composer2, companion);
                    p1.k_2.U.getClass();
                    p1.i nodeFactory = p1.j_2.b;
                    // c0 opens a node that the final p(true) of this branch closes. O_3 chooses
                    // between l(nodeFactory) and m0(), then the z calls apply measure policy,
                    // locals and modifier. f.d_2.t runs only when O_3 is set or L() differs from
                    // P, which is read before c0.
                    composer2.c0();
                    if (composer2.O_3) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.m0();
                    }
                    F0.c_2.z(composer2, p1.j_2.f, measurePolicy);
                    F0.c_2.z(composer2, p1.j_2.e, locals);
                    p1.h_2 nodeBlock = p1.j_2.g;
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.L(), Integer.valueOf(i6))) {
                        f.d_2.t(i6, composer2, i6, nodeBlock);
                    }
                    F0.c_2.z(composer2, p1.j_2.d, modifier);
                    AutoController.Ui ui = (AutoController.Ui) this.tertiary;
                    String str5 = ui.bannerCountry;
                    // A null bannerCountry becomes an empty string, so the country placeholder is
                    // always filled.
                    String str3 = str5 == null ? "" : str5;
                    t5.j_2[] pairArr = {new t5.j_2("country", str3)};
                    C0.t0_2.b(((ServerSwitchMessages) this.primary).fillPlaceholders("country_fallback", pairArr), null, Palette.mutedText, F.c_2.B(12.5d), E1.u_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                    p0.b_2.d(composer2, androidx.compose.foundation.layout.d_2.d(companion, 8));
                    CommonUtils.ToneButton("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", null, false, (Function0) this.secondary, composer2, 6, 6);
                    composer2.p(true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                F0.q_2 composer3 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.R();
                } else {
                    // This Y group is closed by the p(false) after both stored objects are read or
                    // written.
                    composer3.Y(-1746271574);
                    HomeActivity homeActivity = (HomeActivity) this.primary;
                    boolean changed = composer3.i(homeActivity);
                    Object remembered = composer3.L();
                    F0.X_2 empty = F0.l_2.a;
                    F0.c0_2 state = (F0.c0_2) this.secondary;
                    // HomeCallbackLambda is rebuilt only when i() reports a different activity or
                    // nothing has been stored yet, so a change to either state alone does not
                    // replace it.
                    if (changed || remembered == empty) {
                        remembered = new HomeCallbackLambda(homeActivity, state, (F0.c0_2) this.tertiary, 0);
                        composer3.j0(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    Object objI = f.d_2.i(5004770, composer3, false);
                    // StateActionRunner has no keys, so it is created once, on the first pass when
                    // the slot is empty, and keeps the state it captured at that time.
                    if (objI == empty) {
                        objI = new StateActionRunner(state, 6);
                        composer3.j0(objI);
                    }
                    H5.a_2 function0 = (H5.a_2) objI;
                    composer3.p(false);
                    VpnHelpers.QrScanner((H5.c_2) function1, (H5.a_2) function0, true, composer3, 432, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                F0.q_2 composer4 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.R();
                } else {
                    composer4.Y(-1746271574);
                    HomeActivity ctx = (HomeActivity) this.primary;
                    boolean changedCtx = composer4.i(ctx);
                    DeviceInfo device = (DeviceInfo) this.secondary;
                    // Uses | instead of || so both the activity check and the device check always
                    // run; the callback is rebuilt when either reports a change or nothing is
                    // stored.
                    boolean changed = changedCtx | composer4.g(device);
                    Object remembered = composer4.L();
                    if (changed || remembered == F0.l_2.a) {
                        // tertiary is captured here but is not a key, so a new state object alone
                        // does not rebuild this callback.
                        remembered = new HomeActionCallback(ctx, device, (F0.c0_2) this.tertiary, 1);
                        composer4.j0(remembered);
                    }
                    H5.a_2 function0 = (H5.a_2) remembered;
                    composer4.p(false);
                    CompatUtilsKt.primaryButton(function0, ComposableSingletons.buttonStyle, composer4, 48);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                F0.q_2 composer5 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.R();
                } else {
                    DeviceLookupResponse deviceLookupResponse = (DeviceLookupResponse) this.primary;
                    String str2;
                    // Message priority: a found lookup wins, then any DevicePrevious, then the
                    // text built from trial lengths. A null lookup, or one whose found is false,
                    // moves on to the next check.
                    if (deviceLookupResponse != null && deviceLookupResponse.found) {
                        str2 = "\u0412\u043e\u0439\u0434\u0451\u043c \u0432 \u0430\u043a\u043a\u0430\u0443\u043d\u0442 \u0431\u0435\u0437 \u043f\u0430\u0440\u043e\u043b\u044f \u2014 \u044d\u0442\u043e\u0442 \u0442\u0435\u043b\u0435\u0444\u043e\u043d \u0443\u0436\u0435 \u043f\u0440\u0438\u0432\u044f\u0437\u0430\u043d.";
                    } else if (((DevicePrevious) this.secondary) != null) {
                        str2 = "\u0412\u043e\u0439\u0434\u0451\u043c \u0432 \u0430\u043a\u043a\u0430\u0443\u043d\u0442, \u043a\u043e\u0442\u043e\u0440\u044b\u0439 \u0431\u044b\u043b \u043d\u0430 \u044d\u0442\u043e\u043c \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0435, \u2014 \u0431\u0435\u0437 \u043f\u0430\u0440\u043e\u043b\u044f \u0438 \u043a\u043e\u0434\u0430.";
                    } else {
                        DeviceAvailability deviceAvailability = (DeviceAvailability) this.tertiary;
                        // A null availability leaves both counts null, which selects the fixed
                        // short message below.
                        Integer num = deviceAvailability != null ? deviceAvailability.fullTrialDays : null;
                        Integer num2 = deviceAvailability != null ? deviceAvailability.trialDays : null;
                        // When both counts exist and full exceeds trial, for example 14 and 7, the
                        // long form uses formatDays(14), 7 and pluralForm(7, ...). With 7 and 7,
                        // or with trial null, a non-null full count gives the medium form that
                        // ends in formatDays(full) and a period. A null full count gives the short
                        // form.
                        str2 = (num == null || num2 == null || num.intValue() <= num2.intValue()) ? num != null ? u.b_2.g("\u0410\u043a\u043a\u0430\u0443\u043d\u0442 \u0441\u043e\u0437\u0434\u0430\u0441\u0442\u0441\u044f \u0441\u0430\u043c \u2014 \u043f\u043e\u0447\u0442\u0443 \u0438\u043b\u0438 Telegram \u043c\u043e\u0436\u043d\u043e \u043f\u0440\u0438\u0432\u044f\u0437\u0430\u0442\u044c \u043f\u043e\u0437\u0436\u0435, \u043f\u0440\u043e\u0431\u043d\u044b\u0439 \u043f\u0440\u043e\u0434\u043b\u0438\u0442\u0441\u044f \u0434\u043e ", HomeScreenKt.formatDays(num.intValue()), ".") : "\u0410\u043a\u043a\u0430\u0443\u043d\u0442 \u0441\u043e\u0437\u0434\u0430\u0441\u0442\u0441\u044f \u0441\u0430\u043c \u2014 \u043f\u043e\u0447\u0442\u0443 \u0438\u043b\u0438 Telegram \u043c\u043e\u0436\u043d\u043e \u043f\u0440\u0438\u0432\u044f\u0437\u0430\u0442\u044c \u043f\u043e\u0437\u0436\u0435." : "\u0410\u043a\u043a\u0430\u0443\u043d\u0442 \u0441\u043e\u0437\u0434\u0430\u0441\u0442\u0441\u044f \u0441\u0430\u043c. \u041f\u0440\u0438\u0432\u044f\u0436\u0435\u0442\u0435 \u043f\u043e\u0447\u0442\u0443 \u0438\u043b\u0438 Telegram \u2014 \u043f\u0440\u043e\u0431\u043d\u044b\u0439 \u0441\u0442\u0430\u043d\u0435\u0442 " + HomeScreenKt.formatDays(num) + " \u0432\u043c\u0435\u0441\u0442\u043e " + ((Object) num2) + ' ' + CommonUtils.pluralForm(num2.intValue(), "\u0434\u043d\u044f", "\u0434\u043d\u0435\u0439", "\u0434\u043d\u0435\u0439") + '.';
                    }
                    C0.t0_2.b(str2, null, Palette.secondaryText, F.c_2.C(13), E1.u_2.b0, null, 0L, new L1.k_2(3), 0L, 0, false, 0, 0, null, composer5, 199680, 0, 130514);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                F0.q_2 composer6 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.R();
                } else {
                    composer6.Y(-1633490746);
                    Function1 function12 = (Function1) this.primary;
                    boolean changedCallback = composer6.g(function12);
                    F0.c0_2 selfUserId = (F0.c0_2) this.secondary;
                    boolean changed = changedCallback | composer6.g(selfUserId);
                    Object remembered = composer6.L();
                    // SelectionSyncAction is rebuilt when the callback or the selfUserId state
                    // changes. The same state object is also passed to the button's
                    // HomeScreenContent.
                    if (changed || remembered == F0.l_2.a) {
                        remembered = new SelectionSyncAction(function12, selfUserId, 0);
                        composer6.j0(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    composer6.p(false);
                    CompatUtilsKt.primaryButton(function0, N0.f_2.e(1845777320, new HomeScreenContent(7, (AppOffer) this.tertiary, selfUserId), composer6), composer6, 48);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                F0.q_2 composer7 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.B()) {
                    composer7.R();
                } else {
                    R0.m_2 companion2 = R0.m_2.a;
                    p0.c_2 arrangement = p0.i.c;
                    R0.f_2 alignment = R0.c_2.i0;
                    p0.s_2 measurePolicy2 = p0.r_2.a(arrangement, alignment, composer7, 0);
                    int i8 = composer7.P;
                    F0.p0_2 locals2 = composer7.m();
                    R0.p_2 modifier2 = R0.a_2.c(composer7, companion2);
                    p1.k_2.U.getClass();
                    p1.i nodeFactory2 = p1.j_2.b;
                    composer7.c0();
                    if (composer7.O_3) {
                        composer7.l(nodeFactory2);
                    } else {
                        composer7.m0();
                    }
                    p1.h_2 setMeasurePolicy = p1.j_2.f;
                    F0.c_2.z(composer7, setMeasurePolicy, measurePolicy2);
                    p1.h_2 setLocals = p1.j_2.e;
                    F0.c_2.z(composer7, setLocals, locals2);
                    p1.h_2 nodeBlock2 = p1.j_2.g;
                    if (composer7.O_3 || !Intrinsics.areEqual(composer7.L(), Integer.valueOf(i8))) {
                        f.d_2.t(i8, composer7, i8, nodeBlock2);
                    }
                    p1.h_2 setModifier = p1.j_2.d;
                    F0.c_2.z(composer7, setModifier, modifier2);
                    C0.t0_2.b("\u0422\u043e\u043b\u044c\u043a\u043e \u044d\u0442\u043e\u0442 \u0441\u0435\u0440\u0432\u0435\u0440. \u041d\u0435 \u043e\u0442\u0432\u0435\u0447\u0430\u0435\u0442 \u2014 \u043f\u043e\u0439\u0434\u0451\u0442 \u0447\u0435\u0440\u0435\u0437 \u043e\u0431\u044b\u0447\u043d\u044b\u0439 VPN.", null, 0L, F.c_2.B(13.5d), null, null, 0L, null, F.c_2.C(19), 0, false, 0, 0, null, composer7, 3078, 6, 130038);
                    // The inner node's modifier is built inside out: a_2.m with 8 in its second
                    // slot, then d_2.f with 380, then Y with the value from P. The outer node's
                    // nodeFactory is reused for this node.
                    R0.p_2 scrollModifier = F.c_2.Y(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.m(companion2, 0.0f, 8, 0.0f, 0.0f, 13), 0.0f, 380, 1), F.c_2.P(composer7));
                    p0.s_2 measurePolicy3 = p0.r_2.a(arrangement, alignment, composer7, 0);
                    int i9 = composer7.P;
                    F0.p0_2 locals3 = composer7.m();
                    R0.p_2 modifier3 = R0.a_2.c(composer7, scrollModifier);
                    composer7.c0();
                    if (composer7.O_3) {
                        composer7.l(nodeFactory2);
                    } else {
                        composer7.m0();
                    }
                    F0.c_2.z(composer7, setMeasurePolicy, measurePolicy3);
                    F0.c_2.z(composer7, setLocals, locals3);
                    if (composer7.O_3 || !Intrinsics.areEqual(composer7.L(), Integer.valueOf(i9))) {
                        f.d_2.t(i9, composer7, i9, nodeBlock2);
                    }
                    F0.c_2.z(composer7, setModifier, modifier3);
                    composer7.Y(1558246027);
                    // One row is drawn per entry, in list order; an empty list still opens and
                    // closes the inner node with no rows in it.
                    Iterator it = ((List) this.secondary).iterator();
                    int i10 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i11 = i10 + 1;
                        // i10 goes negative only if the counter wrapped past Integer.MAX_VALUE;
                        // throwIndexOverflow then throws before that entry is drawn.
                        if (i10 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ProxyOption proxyOption = (ProxyOption) next;
                        String strCleanName = AppUtils.stripLeadingFlag(proxyOption.name);
                        N0.e_2 leadingContent = N0.f_2.e(1812393696, new ScreenContent3(5, proxyOption), composer7);
                        // Only rows after the first pass true here: index 0 gives false and index
                        // 1 gives true.
                        boolean z = i10 > 0;
                        composer7.Y(-1633490746);
                        Function1 function13 = (Function1) this.tertiary;
                        // The row callback is keyed on both the shared handler and this entry, so
                        // each row keeps its own ActionTask, rebuilt when either one changes.
                        boolean changed = composer7.g(function13) | composer7.g(proxyOption);
                        Object remembered = composer7.L();
                        if (changed || remembered == F0.l_2.a) {
                            remembered = new ActionTask(9, function13, proxyOption);
                            composer7.j0(remembered);
                        }
                        H5.a_2 function0 = (H5.a_2) remembered;
                        composer7.p(false);
                        // Both the row title and the second string pass the name through
                        // stripLeadingFlag; the second string adds a fixed prefix in front of it.
                        CommonUtils.SettingsRow(strCleanName, null, null, 0L, 0L, 0.0f, null, leadingContent, z, 0.0f, false, function0, u.b_2.f("\u0421\u0435\u0440\u0432\u0435\u0440 ", AppUtils.stripLeadingFlag(proxyOption.name)), null, 0, N0.f_2.e(946644621, new ComposeBlock(5, proxyOption, (String) this.primary), composer7), composer7, 12582912, 196608, 26238);
                        i10 = i11;
                    }
                    // Closes in the reverse order of opening: first the Y(1558246027) group around
                    // the loop, then the inner node, then the outer node.
                    composer7.p(false);
                    composer7.p(true);
                    composer7.p(true);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                F0.q_2 composer8 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.B()) {
                    composer8.R();
                } else {
                    R0.m_2 companion3 = R0.m_2.a;
                    p0.s_2 measurePolicy4 = p0.r_2.a(p0.i.c, R0.c_2.i0, composer8, 0);
                    int i12 = composer8.P;
                    F0.p0_2 locals4 = composer8.m();
                    R0.p_2 modifier4 = R0.a_2.c(composer8, companion3);
                    p1.k_2.U.getClass();
                    p1.i nodeFactory3 = p1.j_2.b;
                    composer8.c0();
                    if (composer8.O_3) {
                        composer8.l(nodeFactory3);
                    } else {
                        composer8.m0();
                    }
                    F0.c_2.z(composer8, p1.j_2.f, measurePolicy4);
                    F0.c_2.z(composer8, p1.j_2.e, locals4);
                    p1.h_2 nodeBlock3 = p1.j_2.g;
                    if (composer8.O_3 || !Intrinsics.areEqual(composer8.L(), Integer.valueOf(i12))) {
                        f.d_2.t(i12, composer8, i12, nodeBlock3);
                    }
                    F0.c_2.z(composer8, p1.j_2.d, modifier4);
                    Map map = (Map) this.primary;
                    // Values are concatenated as they are, so a missing core_running or
                    // core_manual key prints as null.
                    Object obj3 = map.get("core_running");
                    C0.t0_2.b("\u0421\u0435\u0439\u0447\u0430\u0441: " + obj3 + "; \u0432\u044b\u0431\u043e\u0440: " + map.get("core_manual"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                    Object obj4 = map.get("core_fallback_until");
                    composer8.Y(818733504);
                    // The fallback line appears only when core_fallback_until is present. That
                    // value must be a Long in epoch milliseconds, because it is cast and handed to
                    // Date and formatted in the default locale. A missing core_fallback_reason
                    // prints as null. The Y(818733504) group is closed by p(false) whether or not
                    // the line is drawn.
                    if (obj4 != null) {
                        C0.t0_2.b("\u041e\u0442\u043a\u0430\u0442 \u043d\u0430 Go \u0434\u043e " + DateFormat.getDateTimeInstance().format(new Date(((Long) obj4).longValue())) + " (" + map.get("core_fallback_reason") + ')', null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                    }
                    composer8.p(false);
                    p0.b_2.d(composer8, androidx.compose.foundation.layout.d_2.d(companion3, 8));
                    composer8.Y(-1633490746);
                    Context context = (Context) this.tertiary;
                    boolean changedContext = composer8.i(context);
                    Function0 function0 = (Function0) this.secondary;
                    boolean changed = changedContext | composer8.g(function0);
                    Object remembered = composer8.L();
                    F0.X_2 empty = F0.l_2.a;
                    if (changed || remembered == empty) {
                        // Each of the three buttons gets its own stored StartServiceAction built
                        // from the same context and callback, told apart by the last argument 0, 1
                        // or 2. Each one is rebuilt when either the context or the callback
                        // changes.
                        remembered = new StartServiceAction(context, function0, 0);
                        composer8.j0(remembered);
                    }
                    H5.a_2 function02 = (H5.a_2) remembered;
                    composer8.p(false);
                    CompatUtilsKt.secondaryButton(function02, ComposableSingletons2.composable51, composer8, 48);
                    composer8.Y(-1633490746);
                    boolean changed2 = composer8.i(context) | composer8.g(function0);
                    Object remembered2 = composer8.L();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new StartServiceAction(context, function0, 1);
                        composer8.j0(remembered2);
                    }
                    H5.a_2 function03 = (H5.a_2) remembered2;
                    composer8.p(false);
                    CompatUtilsKt.secondaryButton(function03, ComposableSingletons2.composable52, composer8, 48);
                    composer8.Y(-1633490746);
                    boolean changed3 = composer8.i(context) | composer8.g(function0);
                    Object remembered3 = composer8.L();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new StartServiceAction(context, function0, 2);
                        composer8.j0(remembered3);
                    }
                    H5.a_2 function04 = (H5.a_2) remembered3;
                    composer8.p(false);
                    CompatUtilsKt.secondaryButton(function04, ComposableSingletons2.composable53, composer8, 48);
                    // Closes the node opened by c0 once all three buttons are in place.
                    composer8.p(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                F0.q_2 composer9 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.B()) {
                    composer9.R();
                } else {
                    // Any mode outside 0 to 7 runs here, starting with a spacer from d_2.d with
                    // 22.
                    p0.b_2.d(composer9, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 22));
                    F0.c0_2 checking = (F0.c0_2) this.tertiary;
                    // The checking state picks the label and also disables the button while it is
                    // true: true gives the first label with enabled set to false.
                    String str = ((Boolean) checking.getValue()).booleanValue()
                            ? "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c\u2026"
                            : "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0441\u043d\u043e\u0432\u0430";
                    IconSet iconSet = IconSet.RefreshCw;
                    boolean z2 = !((Boolean) checking.getValue()).booleanValue();
                    composer9.Y(5004770);
                    HomeActivity retryCtx = (HomeActivity) this.secondary;
                    boolean changed = composer9.i(retryCtx);
                    Object remembered = composer9.L();
                    if (changed || remembered == F0.l_2.a) {
                        // This callback is tied only to the activity in secondary, with 15 passed
                        // through, so a new checking state does not rebuild it.
                        remembered = new HomeActionCallback2(retryCtx, 15);
                        composer9.j0(remembered);
                    }
                    H5.a_2 function05 = (H5.a_2) remembered;
                    composer9.p(false);
                    // primary, cast to W0.s_2, goes straight to toneButton together with the
                    // RefreshCw icon.
                    ComposeComponentsKt.toneButton(str, null, iconSet, null, false, false, z2, (W0.s_2) this.primary, function05, composer9, 384, 58);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
