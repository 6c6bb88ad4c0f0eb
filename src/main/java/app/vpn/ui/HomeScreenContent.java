/*
 * Renders one of twelve Compose bodies for the home, routing and TV screens, picked by index when
 * the runtime calls invoke with a composer and a change mask. Each instance carries two untyped
 * payloads, primary and secondary, and each branch casts them to the types it needs, such as an
 * announcement tone, a state holder, a callback or a plain string. A payload of the wrong type for
 * the index fails with ClassCastException at the first cast. Several branches keep callback
 * objects they build, reading them back through composer.L() and comparing them with the
 * emptyState sentinel, so the same handler instance can serve later passes. Two branches build a
 * cabinet link from the first entry of HostConfig.getCabinetUrls(), falling back to a fixed host
 * when that lookup fails or yields null.
 */
package app.vpn.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.camera.quirks.AppSupport;
import app.cooldown.HostConfig;
import app.probe.ServerSwitchMessages;
import app.settings.Announcement;
import app.tunnel.HealthSnapshot;
import app.tunnel.PickConfig;
import app.tv.ComposableLambdaSet1;
import app.tv.ComposableLambdaSet3;
import app.tv.ComposeComponentsKt;
import app.tv.ScreenTransitionLambda;
import app.ui.home.HomeUiHelpers;
import app.util.CommonUtils;
import app.util4.AppUtils;
import app.vpn.ui2.VpnState;
import app.vpn.ui2.VpnWidgetController;
import app.vpn.ui2.WidgetUiKt;
import com.welvarel.vpn.api.RestrictionInfo;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.Set;

import t5.ResultKt;
import t5.Failure;
import t5.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import H5.Function2;
import H5.Function3;
import I5.Intrinsics;

/**
 * One class serves many screens: the meaning of primary and secondary depends entirely on index,
 * so a caller must pair the index with the payload types its branch casts to.
 */
public final class HomeScreenContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 10 have their own bodies, and any other value,
     * negative ones included, reaches the default branch, which expects a Context and a state
     * holder.
     */
    public final int index;
    /**
     * First payload, typed per branch: for example an AnnouncementTone for index 0, a HomeActivity
     * for index 1, a String for indices 5 and 10, or a Context for the default branch.
     */
    public final Object primary;
    /**
     * Second payload, typed per branch: for example an Announcement for indices 0 and 1, a
     * Function0 for index 2, or a state holder read with getValue() for indices 5, 7, 8 and the
     * default branch.
     */
    public final Object secondary;

    /**
     * General constructor: stores the three values as given, with no check that the payload types
     * fit the chosen index, so a mismatch only shows up when invoke runs.
     */
    public HomeScreenContent(int index, Object primary, Object secondary) {
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Shortcut for the announcement card body. Note the swap: the activity, the second argument,
     * goes into primary and the announcement into secondary, because the index 1 branch casts
     * primary to HomeActivity and secondary to Announcement.
     */
    public HomeScreenContent(Announcement announcement, HomeActivity activity) {
        index = 1;
        secondary = announcement;
        primary = activity;
    }

    /**
     * Entry point called with the composer and an Integer change mask. Every branch first tests
     * whether the low two bits of the mask equal 2 and composer.B() returns true; if both hold it
     * calls composer.R() and draws nothing, otherwise it emits its content. All branches return
     * Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Used when no cabinet host is configured.
        String fallbackHost = "portal.example";
        R0.m_2 modifierCompanion = R0.m_2.a;
        // Sentinel that the remembered-callback steps compare composer.L() against; a match means
        // no object is stored yet, so a new one is built and handed to composer.j0.
        F0.X_2 emptyState = F0.l_2.a;
        // Returned by every branch, whether it drew content or took the composer.R() path.
        Unit unit = Unit.INSTANCE;
        Object primaryValue = primary;
        Object secondaryValue = secondary;
        // The index selects which composable body this lambda renders.
        switch (index) {
            // Announcement banner: an outer column spaced by 12 holds a tinted row with the
            // megaphone icon and a fixed title, then the announcement text below it when that text
            // is non-empty.
            case 0:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    // Mask test used by every branch: for example a mask of 6 has low bits 2, so
                    // if composer.B() also returns true, composer.R() runs and the column below is
                    // not emitted this pass.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        p0.K_2 boxDefaults = p0.i.a;
                        p0.f_2 spacing = new p0.f_2(12);
                        p0.s_2 measurePolicy = p0.r_2.a(spacing, R0.c_2.i0, composer, 6);
                        int compositeKey = composer.P;
                        F0.p0_2 localMap = composer.m();
                        R0.p_2 clickModifier = R0.a_2.c(composer, modifierCompanion);
                        p1.k_2.U.getClass();
                        p1.i nodeFactory = p1.j_2.b;
                        // The branch on composer.O_3 chooses between composer.l(nodeFactory) and
                        // composer.m0(); after it, the setters run in a fixed order of measure
                        // policy, local map, composite key, then modifier, and every layout node
                        // in this class follows the same sequence.
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        p1.h_2 setMeasurePolicy = p1.j_2.f;
                        F0.c_2.z(composer, setMeasurePolicy, measurePolicy);
                        p1.h_2 setLocalMap = p1.j_2.e;
                        F0.c_2.z(composer, setLocalMap, localMap);
                        p1.h_2 setCompositeKey = p1.j_2.g;
                        // The composite key is written only when composer.O_3 is true or the value
                        // from composer.L() differs from compositeKey, so an unchanged key skips
                        // the f.d_2.t call.
                        if (composer.O_3 || !Intrinsics.areEqual(composer.L(), compositeKey)) {
                            f.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        p1.h_2 setModifier = p1.j_2.d;
                        F0.c_2.z(composer, setModifier, clickModifier);
                        R0.g_2 alignment = R0.c_2.g0;
                        // The banner background is derived from AnnouncementTone.fill with the
                        // factor 0.16, while the icon and title both use its tint.
                        R0.p_2 bannerModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.c(modifierCompanion,
                                Y0.p_2.b(0.16F, ((AnnouncementTone) primaryValue).fill), v0.e_2.a(8)), 9, 4);
                        // The inner row built from bannerModifier gets its own measure policy and
                        // key, and its nodeFactory, setters and order mirror the outer column
                        // above.
                        p0.d0_2 innerMeasure = p0.c0_2.a(p0.i.a, alignment, composer, 48);
                        int innerKey = composer.P;
                        F0.p0_2 innerLocalMap = composer.m();
                        R0.p_2 innerModifier = R0.a_2.c(composer, bannerModifier);
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, setMeasurePolicy, innerMeasure);
                        F0.c_2.z(composer, setLocalMap, innerLocalMap);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.L(), innerKey)) {
                            f.d_2.t(innerKey, composer, innerKey, setCompositeKey);
                        }
                        F0.c_2.z(composer, setModifier, innerModifier);
                        IconSet icon = IconSet.Megaphone;
                        // The icon gets a size modifier of 13 and, like the title, takes its
                        // colour from the tone passed in primary.
                        R0.p_2 iconModifier = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 13);
                        AppSupport.TintedIcon(icon, ((AnnouncementTone) primaryValue).tint, iconModifier, 0.0F, composer, 390, 8);
                        long titleFontSize = F.c_2.B(11.5);
                        long titleLineHeight = F.c_2.C(16);
                        E1.u_2 titleWeight = E1.u_2.d0;
                        // The title string is fixed, not taken from the announcement; it uses font
                        // size 11.5 and line height 16, with a start padding of 6 so it does not
                        // touch the icon.
                        C0.t0_2.b("\u0412\u0430\u0436\u043d\u043e",
                                androidx.compose.foundation.layout.a_2.m(modifierCompanion, 6, 0.0F, 0.0F, 0.0F, 14), ((AnnouncementTone) primaryValue).tint, titleFontSize, titleWeight,
                                null, 0L, null, titleLineHeight, 0, false, 0, 0, null, composer, 199734, 6, 130000);
                        // Closes the inner tinted row, so the subtitle that follows is laid out in
                        // the outer column beneath the banner rather than beside the icon.
                        composer.p(true);
                        // composer.Y with this key and composer.p(false) bracket the optional
                        // subtitle, and the pair must stay balanced whether or not the text is
                        // drawn.
                        composer.Y(-1433376315);
                        String subtitle = ((Announcement) secondaryValue).text;
                        // An empty announcement text draws nothing, leaving the bracketed group
                        // empty; any text of length 1 or more is drawn with default styling.
                        if (subtitle.length() > 0) {
                            C0.t0_2.b(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                    131070);
                        }
                        composer.p(false);
                        // Closes the outer column that the first node creation opened, ending the
                        // banner body.
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    // Announcement card with two actions: builds a primary and a secondary
                    // ServerActionHandler from the same activity and announcement, differing only
                    // in the tag 0 or 1, and hands both to AppSupport.AnnouncementCard.
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        composer.Y(-1633490746);
                        HomeActivity activity = (HomeActivity) primaryValue;
                        boolean activityChanged = composer.i(activity);
                        Announcement announcement = (Announcement) secondaryValue;
                        // The non-short-circuit | makes composer.g(announcement) run even when
                        // composer.i(activity) already reported a change, so both checks execute
                        // on every pass.
                        boolean announcementChanged = activityChanged | composer.g(announcement);
                        Object primaryAction = composer.L();
                        // A new handler is built only when activity or announcement changed or
                        // nothing is stored yet; otherwise the object from composer.L() is reused.
                        if (announcementChanged || primaryAction == emptyState) {
                            primaryAction = new ServerActionHandler(activity, announcement, 0);
                            composer.j0(primaryAction);
                        }
                        H5.a_2 primaryCallback = (H5.a_2) primaryAction;
                        // The second handler repeats the same check against its own stored object,
                        // so the two callbacks are kept and replaced independently.
                        boolean secondaryChanged = f.d_2.z(-1633490746, composer, activity, false) | composer.g(announcement);
                        Object secondaryAction = composer.L();
                        if (secondaryChanged || secondaryAction == emptyState) {
                            secondaryAction = new ServerActionHandler(activity, announcement, 1);
                            composer.j0(secondaryAction);
                        }
                        H5.a_2 secondaryCallback = (H5.a_2) secondaryAction;
                        composer.p(false);
                        AppSupport.AnnouncementCard(announcement, primaryCallback, secondaryCallback, composer, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Country-unavailable notice: a column with a message and an accent
                        // button, both texts taken from the ServerSwitchMessages in primary by
                        // key.
                        p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
                        int compositeKey = composer.P;
                        F0.p0_2 localMap = composer.m();
                        R0.p_2 clickModifier = R0.a_2.c(composer, modifierCompanion);
                        p1.k_2.U.getClass();
                        p1.i nodeFactory = p1.j_2.b;
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                        F0.c_2.z(composer, p1.j_2.e, localMap);
                        p1.h_2 setCompositeKey = p1.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.L(), compositeKey)) {
                            f.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        F0.c_2.z(composer, p1.j_2.d, clickModifier);
                        ServerSwitchMessages messages = (ServerSwitchMessages) primaryValue;
                        // The message uses the key country_down at size 12.5 in the primary text
                        // colour; a missing key yields whatever getText returns.
                        C0.t0_2.b(messages.getText("country_down"), null, ThemeColors2.textPrimary, F.c_2.B(12.5), E1.u_2.c0, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 199680, 0, 131026);
                        // An 8-unit spacer separates the message from the button.
                        p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 8));
                        // The Function0 in secondary is passed straight to the button as its
                        // action, so it is invoked with no arguments; the third argument, false,
                        // is passed unchanged to ToneButton.
                        CommonUtils.ToneButton(messages.getText("country_allow_btn"), ButtonTone.Accent, false, (Function0) secondaryValue, composer, 48, 4);
                        composer.p(true);
                    }
                    return unit;
                }
            case 3:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Builds a HomeActionCallback3 from the Function0 in primary and the
                        // HomeActivity in secondary with tag 3, and passes it with
                        // HomeComposables.buttonContent to a.a_2.d.
                        composer.Y(-1633490746);
                        Function0 onCancel = (Function0) primaryValue;
                        boolean callbackChanged = composer.g(onCancel);
                        HomeActivity activity = (HomeActivity) secondaryValue;
                        boolean changed2 = callbackChanged | composer.i(activity);
                        Object action = composer.L();
                        // As in the announcement card, both change checks run before the test, and
                        // the callback is rebuilt when either input changed or the slot holds
                        // emptyState.
                        if (changed2 || action == emptyState) {
                            action = new HomeActionCallback3(onCancel, activity, 3);
                            composer.j0(action);
                        }
                        Function0 actionCallback = (Function0) action;
                        composer.p(false);
                        a.a_2.d(actionCallback, HomeComposables.buttonContent, composer, 48);
                    }
                    return unit;
                }
            case 4:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Dialog body: wraps the state holder in primary in a StateActionRunner
                        // with tag 4 and passes it with a composable built from the CabinetMessage
                        // in secondary.
                        composer.Y(5004770);
                        Object runner = composer.L();
                        // Unlike the branches above, there is no change check: the runner is
                        // created only when the stored object equals emptyState, so the first
                        // state holder seen here stays in the runner.
                        if (runner == emptyState) {
                            runner = new StateActionRunner((F0.c0_2) primaryValue, 4);
                            composer.j0(runner);
                        }
                        H5.a_2 callback = (H5.a_2) runner;
                        composer.p(false);
                        // The content lambda is built under key -206361433 from a
                        // GateDialogContent with tag 2 over the CabinetMessage.
                        a.a_2.c(callback, N0.f_2.e(-206361433, new GateDialogContent((CabinetMessage) secondaryValue, 2), composer), composer, 54);
                    }
                    return unit;
                }
            case 5:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Health status column: the first line comes from the HealthSnapshot held
                        // in the state in secondary, the second is the String in primary.
                        p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
                        int compositeKey = composer.P;
                        F0.p0_2 localMap = composer.m();
                        R0.p_2 clickModifier = R0.a_2.c(composer, modifierCompanion);
                        p1.k_2.U.getClass();
                        p1.i nodeFactory = p1.j_2.b;
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                        F0.c_2.z(composer, p1.j_2.e, localMap);
                        p1.h_2 setCompositeKey = p1.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.L(), compositeKey)) {
                            f.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        F0.c_2.z(composer, p1.j_2.d, clickModifier);
                        // getValue() is read on every pass that is not skipped, so the first line
                        // shows the snapshot current at that time via statusText(), at size 13 in
                        // the primary text colour.
                        C0.t0_2.b(((HealthSnapshot) ((F0.c0_2) secondaryValue).getValue()).statusText(), null, ThemeColors2.textPrimary, F.c_2.C(13), E1.u_2.d0, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        long accent = ThemeColors2.textSecondary;
                        long accentSize = F.c_2.B(11.5);
                        E1.u_2 accentWeight = E1.u_2.b0;
                        // The String in primary is drawn smaller, at 11.5, in the secondary text
                        // colour, as a caption under the status.
                        C0.t0_2.b((String) primaryValue, null, accent, accentSize, accentWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                                131026);
                        composer.p(true);
                    }
                    return unit;
                }
            case 6:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
                        int compositeKey = composer.P;
                        F0.p0_2 localMap = composer.m();
                        R0.p_2 clickModifier = R0.a_2.c(composer, modifierCompanion);
                        p1.k_2.U.getClass();
                        p1.i nodeFactory = p1.j_2.b;
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                        F0.c_2.z(composer, p1.j_2.e, localMap);
                        p1.h_2 setCompositeKey = p1.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.L(), compositeKey)) {
                            f.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        F0.c_2.z(composer, p1.j_2.d, clickModifier);
                        // Mobile-network hint: a title and a body from PickConfig keys
                        // lte_hint_title and lte_hint_body, then a block of items built by
                        // ComposeBlock from the same config and the HomeActivity in secondary.
                        PickConfig pick = (PickConfig) primaryValue;
                        C0.t0_2.b(pick.textFor("lte_hint_title"), null, ThemeColors2.accent, F.c_2.C(13), E1.u_2.d0, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 199680, 0, 131026);
                        String bodyText = pick.textFor("lte_hint_body");
                        long bodyColor = ThemeColors2.textSecondary;
                        long bodySize = F.c_2.B(11.5);
                        E1.u_2 bodyWeight = E1.u_2.b0;
                        // The body gets a top padding of 2 so it sits just under the
                        // accent-coloured title.
                        C0.t0_2.b(bodyText, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 2, 0.0F, 0.0F, 13), bodyColor, bodySize, bodyWeight,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                        // The same 8 serves as the top padding of the block and as its first
                        // spacing value, with 6 as the second, so changing this value moves both.
                        float padding = 8;
                        p0.b_2.b(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, padding, 0.0F, 0.0F, 13), new p0.f_2(padding),
                                new p0.f_2(6), null, 0, 0, N0.f_2.e(-295164875, new ComposeBlock(3, pick, (HomeActivity) secondaryValue), composer),
                                composer, 1573302, 56);
                        composer.p(true);
                    }
                    return unit;
                }
            case 7:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        Set trusted = RoutingScreens.trustedPackages;
                        // Routing confirmation label: primary is an AppOffer whose full flag picks
                        // the label prefix, and secondary is a state holding the Set of selected
                        // apps.
                        F0.Y0_2 selectedState = (F0.c0_2) secondaryValue;
                        // An empty selection shows a fixed label. Otherwise the prefix chosen by
                        // full is followed by the set size, so three selected apps append
                        // "3". The Set is read twice from selectedState, and both reads must see
                        // the same value.
                        C0.t0_2.b(((Set) selectedState.getValue()).isEmpty() ? "\u0413\u043e\u0442\u043e\u0432\u043e"
                                : (((AppOffer) primaryValue).full
                                ? "\u041f\u0443\u0441\u0442\u0438\u0442\u044c \u043c\u0438\u043c\u043e VPN \u00b7 "
                                : "\u041f\u0443\u0441\u0442\u0438\u0442\u044c \u0447\u0435\u0440\u0435\u0437 VPN \u00b7 ")
                                + ((Set) selectedState.getValue()).size(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 8:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Subscription notice chosen by the ordinal of the SubscriptionStatus in
                        // primary: ordinal 5 shows a device-limit section, ordinals 6 and 7 a
                        // restriction card, and any other ordinal a fixed notice card.
                        SubscriptionStatus status = (SubscriptionStatus) primaryValue;
                        int ordinal = status.ordinal();
                        // Reordering the SubscriptionStatus constants changes which branch each
                        // status reaches, since the test uses ordinal numbers, not the constants.
                        if (ordinal != 5) {
                            if (ordinal != 6 && ordinal != 7) {
                                composer.Y(-1276265198);
                                // Fallback card: full width, no palette, a fixed message and the
                                // lambda from ComposableLambdaSet1.lambdaI.
                                ComposeComponentsKt.NoticeCard(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F), null,
                                        "\u0423\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u0434\u043e\u0441\u0442\u0443\u043f\u043e\u043c \u2014 \u043d\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0435",
                                        null, null, false, ComposableLambdaSet1.lambdaI, composer, 1573254, 58);
                                composer.p(false);
                            } else {
                                composer.Y(-1278013040);
                                boolean isBanned;
                                // Of ordinals 6 and 7, only the Banned constant sets isBanned; the
                                // other one goes on to the restriction reason check.
                                if (status == SubscriptionStatus.Banned) {
                                    isBanned = true;
                                } else {
                                    isBanned = false;
                                }
                                SubscriptionInfo value = (SubscriptionInfo) ((F0.c0_2) secondaryValue).getValue();
                                RestrictionInfo restrictionInfo;
                                String restrictionReason;
                                // A null subscription or a null restriction both leave
                                // restrictionReason null, which then compares unequal to
                                // signup_pattern.
                                if (value != null && (restrictionInfo = value.restriction) != null) {
                                    restrictionReason = restrictionInfo.reason;
                                } else {
                                    restrictionReason = null;
                                }
                                // Intrinsics.areEqual accepts null on either side, so a null
                                // reason yields false here rather than throwing.
                                boolean isSignupPattern = Intrinsics.areEqual(restrictionReason, "signup_pattern");
                                AccentPalette palette = AccentPalette.Pink;
                                // The card title is chosen in order: the banned text when
                                // isBanned, else the signup-pattern text when isSignupPattern,
                                // else the third text. Both flags also go to StatusBracketContent
                                // with tag 1 so the card body can differ the same way.
                                ComposeComponentsKt.NoticeCard(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F), palette,
                                        isBanned
                                        ? "\u0421\u0440\u0430\u0431\u043e\u0442\u0430\u043b\u0430 \u0437\u0430\u0449\u0438\u0442\u0430 \u043e\u0442 \u043d\u0430\u0440\u0443\u0448\u0435\u043d\u0438\u0439 \u043f\u0440\u0430\u0432\u0438\u043b"
                                        : isSignupPattern
                                        ? "\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u044f \u043f\u043e\u0445\u043e\u0436\u0430 \u043d\u0430 \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0443\u044e"
                                        : "\u0411\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u044b\u0439 \u043f\u0435\u0440\u0438\u043e\u0434 \u0443\u0436\u0435 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043b\u0438",
                                        null, null, false, N0.f_2.e(-1568874294, new StatusBracketContent(1, isBanned, isSignupPattern), composer), composer, 1572918,
                                        56);
                                composer.p(false);
                            }
                        } else {
                            composer.Y(1205686612);
                            AccentPalette palette = AccentPalette.Pink;
                            Object devicesResult;
                            try {
                                // The String cast sits inside the try, so an exception thrown by
                                // HostConfig.getCabinetUrls(), by u5.n_2.C0, or by a non-String
                                // result is caught and turned into a Failure.
                                devicesResult = (String) u5.n_2.C0(HostConfig.getCabinetUrls());
                            } catch (Throwable error) {
                                devicesResult = ResultKt.createFailure(error);
                            }
                            // A Failure becomes null, and null then selects fallbackHost; so does
                            // a null result from the lookup itself.
                            String host = (String) (devicesResult instanceof Failure ? null : devicesResult);
                            // The section link is the https scheme plus the chosen host, joined by
                            // A.f_2.j with a devices query; the three fixed strings are passed as
                            // a list in the order given.
                            HomeUiHelpers.accentSection(palette, A.f_2.j("https://".concat(host != null ? host : fallbackHost), "/?open=devices"),
                                    u5.o_2.h0(new String[]{"\u041d\u0430\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u0430\u043c\u0435\u0440\u0443 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430 \u043d\u0430 \u043a\u043e\u0434",
                                    "\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u043b\u0438\u0448\u043d\u0435\u0435 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e \u0438\u043b\u0438 \u0434\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u043c\u0435\u0441\u0442\u043e",
                                    "\u0412\u0435\u0440\u043d\u0438\u0442\u0435\u0441\u044c \u0438 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c\u00bb"}),
                                    composer, 25014);
                            composer.p(false);
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Full-screen TV frame: a box filling the screen with the background
                        // colour, an optional overlay, then an inner padded box that shows the two
                        // content lambdas from primary and secondary.
                        FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
                        R0.p_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillElement, ThemeColors2.background, null, 6);
                        R0.h_2 contentAlignment = R0.c_2.W;
                        n1.H_2 boxMeasure = p0.n_2.d(contentAlignment, false);
                        int compositeKey = composer.P;
                        F0.p0_2 localMap = composer.m();
                        R0.p_2 modifierChain = R0.a_2.c(composer, backgroundModifier);
                        p1.k_2.U.getClass();
                        p1.i nodeFactory = p1.j_2.b;
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        p1.h_2 setMeasurePolicy = p1.j_2.f;
                        F0.c_2.z(composer, setMeasurePolicy, boxMeasure);
                        p1.h_2 setLocalMap = p1.j_2.e;
                        F0.c_2.z(composer, setLocalMap, localMap);
                        p1.h_2 setCompositeKey = p1.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.L(), compositeKey)) {
                            f.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        p1.h_2 setModifier = p1.j_2.d;
                        F0.c_2.z(composer, setModifier, modifierChain);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        // This group, closed by the composer.p(false) after the if, wraps the
                        // overlay, so the pair stays balanced whether the overlay is drawn or not.
                        composer.Y(546206534);
                        F0.l0_2 vpnActiveState = VpnStatusHolder.vpnActiveState;
                        // The Backdrop is drawn only while VpnStatusHolder.isVpnOrProxyActive() returns
                        // false. Its lambda is created once, under the inner group that closes at
                        // the next composer.p(false).
                        if (!VpnStatusHolder.isVpnOrProxyActive()) {
                            composer.Y(1849434622);
                            Object lambda = composer.L();
                            if (lambda == emptyState) {
                                lambda = new ScreenTransitionLambda(0);
                                composer.j0(lambda);
                            }
                            Function1 transitionLambda = (Function1) lambda;
                            composer.p(false);
                            AppUtils.drawOverlay(fillElement, transitionLambda, composer, 54);
                        }
                        composer.p(false);
                        // The inner box takes padding values 48 and 27 with mask 48, so the
                        // content sits inset from the background that fills the outer box.
                        R0.p_2 innerModifier = androidx.compose.foundation.layout.a_2.j(fillElement, 48, 27);
                        n1.H_2 innerBoxMeasure = p0.n_2.d(contentAlignment, false);
                        int innerKey = composer.P;
                        F0.p0_2 innerLocalMap = composer.m();
                        R0.p_2 innerModifierChain = R0.a_2.c(composer, innerModifier);
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, setMeasurePolicy, innerBoxMeasure);
                        F0.c_2.z(composer, setLocalMap, innerLocalMap);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.L(), innerKey)) {
                            f.d_2.t(innerKey, composer, innerKey, setCompositeKey);
                        }
                        F0.c_2.z(composer, setModifier, innerModifierChain);
                        // Both payloads are called with the same boxScope and the value 6: first
                        // the N0.e_2 in primary, then the Function3 in secondary, so the second
                        // draws on top of the first within the inner box.
                        Integer integer = 6;
                        ((N0.e_2) primaryValue).invoke(boxScope, composer, integer);
                        // The first composer.p(true) closes the inner box and the second closes
                        // the outer box, in the reverse order of their creation.
                        composer.p(true);
                        Integer integer1 = 6;
                        ((Function3) secondaryValue).invoke(boxScope, composer, integer1);
                        composer.p(true);
                    }
                    return unit;
                }
            case 10:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // TV login panel: a column with a two-colour gradient background, a border
                        // and corner shape 22, holding a QR code of the String in primary, a hint,
                        // the cabinet TV address and the login code from secondary.
                        v0.d_2 chainModifier = v0.e_2.a(22);
                        R0.f_2 vertical = R0.c_2.j0;
                        // The two colours are passed as a list to x4.d_2.x to build the background
                        // brush; the border uses a third fixed colour with width 1 and the same
                        // shape, and the column gets padding 24 and 20.
                        Y0.p_2[] brushes = new Y0.p_2[2];
                        long color1 = Y0.l_2.b(343694591);
                        brushes[0] = new Y0.p_2(color1);
                        long color2 = Y0.l_2.b(117440511);
                        brushes[1] = new Y0.p_2(color2);
                        R0.p_2 containerModifier = androidx.compose.foundation.layout.a_2.j(h1.c_2.j0(androidx.compose.foundation.a_2.b(modifierCompanion,
                                x4.d_2.x(u5.o_2.h0(brushes), 0.0F, 0.0F, 14), chainModifier, 4), 1, Y0.l_2.b(352321535), chainModifier), 24, 20);
                        p0.s_2 measure = p0.r_2.a(p0.i.c, vertical, composer, 48);
                        int compositeKey = composer.P;
                        F0.p0_2 localMap = composer.m();
                        R0.p_2 rowModifier = R0.a_2.c(composer, containerModifier);
                        p1.k_2.U.getClass();
                        p1.i nodeFactory = p1.j_2.b;
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, p1.j_2.f, measure);
                        F0.c_2.z(composer, p1.j_2.e, localMap);
                        p1.h_2 setCompositeKey = p1.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.L(), compositeKey)) {
                            f.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        F0.c_2.z(composer, p1.j_2.d, rowModifier);
                        // The QR code is drawn at size 216 from the String in primary.
                        ComposeComponentsKt.QrCode((String) primaryValue, 216, null, composer, 48);
                        long textColor = ComposeComponentsKt.mutedTextColor;
                        long hintSize = F.c_2.C(13);
                        E1.u_2 hintWeight = E1.u_2.c0;
                        C0.t0_2.b("\u0438\u043b\u0438 \u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u043e\u0434 \u043d\u0430 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0435",
                                androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 12, 0.0F, 0.0F, 13), textColor, hintSize, hintWeight, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 200118, 0, 131024);
                        Object devicesResult;
                        try {
                            // Same host lookup as the device-limit section: any exception, or a
                            // non-String result, turns into a Failure and then null.
                            devicesResult = (String) u5.n_2.C0(HostConfig.getCabinetUrls());
                        } catch (Throwable error) {
                            devicesResult = ResultKt.createFailure(error);
                        }
                        String host = (String) (devicesResult instanceof Failure ? null : devicesResult);
                        // The address starts as the https scheme plus the host or fallbackHost, is
                        // passed with the same scheme string to Q5.o_2.T0, and has /tv appended.
                        String tvUrl = Q5.o_2.T0("https://".concat(host != null ? host : fallbackHost), "https://").concat("/tv");
                        long urlColor = ThemeColors2.accent;
                        long urlSize = F.c_2.B(13.5);
                        E1.u_2 urlWeight = E1.u_2.d0;
                        C0.t0_2.b(tvUrl, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 2, 0.0F, 0.0F, 13), urlColor, urlSize, urlWeight,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                        // The callback built from ScreenTransitionLambda with tag 3 is created
                        // once, when the stored object equals emptyState, and is reused on later
                        // passes.
                        composer.Y(1849434622);
                        Object loginCodeAction = composer.L();
                        if (loginCodeAction == emptyState) {
                            loginCodeAction = new ScreenTransitionLambda(3);
                            composer.j0(loginCodeAction);
                        }
                        Function1 loginCodeCallback = (Function1) loginCodeAction;
                        composer.p(false);
                        N0.e_2 animationLambda = ComposableLambdaSet3.lambdaD;
                        // The login code String in secondary is handed with that callback, the
                        // label tvLoginCode and ComposableLambdaSet3.lambdaD to a call in the
                        // androidx.compose.animation package.
                        androidx.compose.animation.a_2.b((String) secondaryValue, null, loginCodeCallback, null, "tvLoginCode", null, animationLambda, composer,
                                1597824, 42);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((3 & ((Number) changed).intValue()) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Widget body: primary must be a Context and secondary a state holding a
                        // VpnState or null; the value is read from the state on every pass that is
                        // not skipped.
                        VpnState value = (VpnState) ((F0.c0_2) secondaryValue).getValue();
                        // This branch catches every index outside 0 to 10, including negative
                        // ones. A null VpnState is replaced by VpnWidgetController.defaultState,
                        // so showOpenHomeButton never receives null.
                        VpnState state = value == null ? VpnWidgetController.defaultState : value;
                        WidgetUiKt.showOpenHomeButton((Context) primaryValue, state, composer, 0);
                    }
                    return unit;
                }
        }
    }
}
