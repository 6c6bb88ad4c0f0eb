/*
 * Draws one of five blocks of home-screen content when k is called with a composer and a change
 * mask, and sceneId picks the block. The five untyped fields are cast to different types in each
 * branch. Three constructors fill the fields: one whose three state parameters line up with what
 * scene 3 and the default branch read, one fixed to scene 1 with four callbacks, and a general one
 * that takes every field with sceneId last. Each branch may skip drawing based on the mask, then
 * builds nested containers and texts. Callback objects are built only when composer.g or
 * composer.i flags a changed input or composer.L() returns the sentinel F0.l_2.a, and new ones are
 * stored with composer.j0. renderServiceItems is a static helper that scene 2 uses to draw two
 * lists of services against one shared selection state.
 */
package app.vpn.ui;

import R.CallbackDispatcher;
import app.probe.ServerSwitchMessages;
import app.tunnel.HomeActionTask;
import com.welvarel.vpn.api.AccessRole;
import com.welvarel.vpn.tunnel.AutoController;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable content of the home screen; {@code sceneId} selects which block is drawn.
 */
public final class HomeScreenLambda implements H5.e_2 {
    /**
     * Selects the branch of k: 0, 1, 2 and 3 each have their own block, and any other value,
     * negatives included, falls to the default block.
     */
    public final int sceneId;
    /**
     * k casts this per scene: AutoController.BadResult in scene 0, a callback in scene 1, AppOffer
     * in scene 2, AccessRole in scene 3 and an F0.c0_2 state in the default block; an object of
     * another type for the chosen scene fails with ClassCastException when k runs.
     */
    public final Object payload;
    /**
     * Cast to HomeActivity in scenes 0, 1, 3 and the default block, but scene 2 reads it as the
     * Map from service name to AppEntry.
     */
    public final Object activity;
    /**
     * Scene 0 reads it as the message String, scene 1 as the third callback, scene 2 as the
     * app.settings.Suggestion lists, and scene 3 and the default block as the state passed in as
     * logoutInFlight.
     */
    public final Object stateFirst;
    /**
     * Only scenes 0 and 1 use it as a callback; scene 2 reads it as the Map of per-service states,
     * and scene 3 and the default block read it as the state passed in as optionChecked.
     */
    public final Object callback;
    /**
     * Holds ServerSwitchMessages in scene 0, the fourth callback in scene 1, the selected-services
     * state in scene 2, and the state passed in as errorMessage in scene 3 and the default block.
     */
    public final Object stateThird;

    /**
     * Parameter names do not match the fields: logoutInFlight goes to stateFirst, optionChecked to
     * callback and errorMessage to stateThird, which is where scene 3 and the default block look
     * for them.
     */
    public HomeScreenLambda(int sceneId, F0.c0_2 logoutInFlight, F0.c0_2 optionChecked, F0.c0_2 errorMessage,
                            HomeActivity activity, Object payload) {
        this.sceneId = sceneId;
        this.payload = payload;
        this.activity = activity;
        this.stateFirst = logoutInFlight;
        this.callback = optionChecked;
        this.stateThird = errorMessage;
    }

    /**
     * Always builds scene 1. onDisconnect lands in payload and onLogout in stateFirst, yet k hands
     * them to HomeContent back in the order onConnect, onDisconnect, onLogout, onEligibility.
     */
    public HomeScreenLambda(HomeActivity activity, H5.a_2 onConnect, H5.a_2 onDisconnect,
                            H5.a_2 onLogout, H5.a_2 onEligibility) {
        this.sceneId = 1;
        this.activity = activity;
        this.callback = onConnect;
        this.payload = onDisconnect;
        this.stateFirst = onLogout;
        this.stateThird = onEligibility;
    }

    /**
     * Works for any scene; sceneId comes last here but first in the three-state constructor, and
     * activity is the third argument. The caller must pass the types that the chosen branch of k
     * casts to.
     */
    public HomeScreenLambda(Object payload, Object stateFirst, Object activity, Object callback,
                            Object stateThird, int sceneId) {
        this.sceneId = sceneId;
        this.payload = payload;
        this.stateFirst = stateFirst;
        this.activity = activity;
        this.callback = callback;
        this.stateThird = stateThird;
    }

    /**
     * Draws one row per service name that has an entry; rows after the first get a separator.
     */
    public static final void renderServiceItems(Map proxyServices, Map serviceStates,
                                               F0.c0_2 selectedServices, List names, F0.q_2 composer) {
        composer.Y(1872370930);
        // Walks names in order; each element is cast to String, so any other element type fails
        // with ClassCastException.
        Iterator iterator = names.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index can only be negative once the counter has wrapped past Integer.MAX_VALUE
            // items; that case goes to u5.o_2.m0 and then throw null, so no row is drawn for it.
            if (index < 0) {
                u5.o_2.m0();
                throw null;
            }
            String svc = (String) item;
            // A name with no AppEntry in proxyServices draws nothing, but index still advances.
            // With names [a, b] and only b present, the single drawn row therefore gets notFirst
            // true. stats is null when serviceStates has no entry for svc and is passed on as is.
            AppEntry displayName = (AppEntry) proxyServices.get(svc);
            if (displayName != null) {
                Y0.e_2 stats = (Y0.e_2) serviceStates.get(svc);
                Set trustedPackages = RoutingScreens.trustedPackages;
                // Selection comes from the one Set in selectedServices, so the same name shows the
                // same checked state in every list that shares this state.
                boolean isSelected = ((Set) selectedServices.getValue()).contains(svc);
                boolean notFirst = index > 0;
                composer.Y(1849434622);
                Object valueName = composer.L();
                F0.X_2 empty = F0.l_2.a;
                // selectedCallback has no change key: a TransitionSpecs(14) is built only when
                // composer.L() returns the sentinel, and otherwise the object returned there is
                // used whatever svc is.
                if (valueName == empty) {
                    valueName = new TransitionSpecs(14);
                    composer.j0(valueName);
                }
                H5.c_2 selectedCallback = (H5.c_2) valueName;
                composer.p(false);
                composer.Y(-1633490746);
                // The non-short-circuit | makes both composer.g calls run on every pass. A new
                // CallbackDispatcher(12, svc, selectedServices) is made when either reports a
                // change or the slot holds the sentinel.
                boolean changed = composer.g(selectedServices) | composer.g(svc);
                Object toggleValue = composer.L();
                if (changed || toggleValue == empty) {
                    toggleValue = new CallbackDispatcher(12, svc, selectedServices);
                    composer.j0(toggleValue);
                }
                H5.c_2 toggleCallback = (H5.c_2) toggleValue;
                composer.p(false);
                RoutingScreens.ServerRow(displayName, stats, isSelected, notFirst, null, selectedCallback,
                        toggleCallback, composer, 196608, 16);
            }
            index = nextIndex;
        }
        // Matches composer.Y(1872370930) at the top. Inside the loop, each composer.Y is likewise
        // followed by exactly one composer.p(false).
        composer.p(false);
    }

    /**
     * Casts composerArg to F0.q_2 and changedArg to Number, runs the block chosen by sceneId and
     * returns t5.z_2.a from every branch. In each branch, only composer.R() runs when changedArg &
     * 3 equals 2 and composer.B() is true. A mask of 6 gives 2 and may skip drawing, while a mask
     * of 1 or 3 always draws. On every path each composer.c0() is closed by composer.p(true) and
     * each composer.Y by composer.p(false); keep those pairs when editing a branch.
     */
    @Override
    public final Object k(Object composerArg, Object changedArg) {
        R0.m_2 modifier = R0.m_2.a;
        F0.X_2 empty = F0.l_2.a;
        t5.z_2 unit = t5.z_2.a;
        // Fields are copied to locals once, and each branch then casts them to its own types.
        Object callback = this.callback;
        Object stateThird = this.stateThird;
        Object activity = this.activity;
        Object stateFirst = this.stateFirst;
        Object payload = this.payload;
        switch (sceneId) {
            case 0:
                {
                    // Status message of the auto mode, with the failed services and an enable button
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        p0.K_2 defaultArrangement = p0.i.a;
                        // Spacing 12 is used twice: wrapped in p0.f_2 for the outer policy, and
                        // again for the gap under the icon in the no-result layout.
                        float spacing = 12;
                        p0.s_2 measurePolicy = p0.r_2.a(new p0.f_2(spacing), R0.c_2.i0, composer, 6);
                        int hash = composer.P;
                        F0.p0_2 locals = composer.m();
                        R0.p_2 materialized = R0.a_2.c(composer, modifier);
                        p1.k_2.U.getClass();
                        p1.i constructor = p1.j_2.b;
                        // Container setup, repeated in every branch: composer.l(constructor) runs
                        // when composer.O_3 is true, otherwise composer.m0(). Then policy, locals
                        // and modifier are applied with F0.c_2.z. f.d_2.t writes the hash only
                        // when O_3 is true or I5.l_2.a returns false for composer.L() against
                        // hash.
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.m0();
                        }
                        p1.h_2 setMeasurePolicy = p1.j_2.f;
                        F0.c_2.z(composer, setMeasurePolicy, measurePolicy);
                        p1.h_2 setLocals = p1.j_2.e;
                        F0.c_2.z(composer, setLocals, locals);
                        p1.h_2 setHash = p1.j_2.g;
                        if (composer.O_3 || !I5.l_2.a(composer.L(), hash)) {
                            f.d_2.t(hash, composer, hash, setHash);
                        }
                        p1.h_2 setModifier = p1.j_2.d;
                        F0.c_2.z(composer, setModifier, materialized);
                        String message = (String) stateFirst;
                        AutoController.BadResult badResult = (AutoController.BadResult) payload;
                        // A null badResult gives a nested container holding a C0.e0_2.a element
                        // sized with 20 in ThemeColors2.lightAmber, a gap of 12 and then the
                        // message. A non-null result draws the message alone, with the same 15 and
                        // 21 sizes.
                        if (badResult == null) {
                            composer.Y(-1911721198);
                            R0.g_2 centerHorizontally = R0.c_2.g0;
                            p0.d0_2 innerPolicy = p0.c0_2.a(p0.i.a, centerHorizontally, composer, 48);
                            int innerHash = composer.P;
                            F0.p0_2 innerLocals = composer.m();
                            R0.p_2 innerModifier = R0.a_2.c(composer, modifier);
                            composer.c0();
                            if (composer.O_3) {
                                composer.l(constructor);
                            } else {
                                composer.m0();
                            }
                            F0.c_2.z(composer, setMeasurePolicy, innerPolicy);
                            F0.c_2.z(composer, setLocals, innerLocals);
                            if (composer.O_3 || !I5.l_2.a(composer.L(), innerHash)) {
                                f.d_2.t(innerHash, composer, innerHash, setHash);
                            }
                            F0.c_2.z(composer, setModifier, innerModifier);
                            C0.e0_2.a(androidx.compose.foundation.layout.d_2.i(modifier, 20), ThemeColors2.lightAmber, 2, 0L,
                                    0, composer, 390, 24);
                            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.i(modifier, spacing));
                            long fontSize = F.c_2.C(15);
                            long lineHeight = F.c_2.C(21);
                            C0.t0_2.b(message, null, 0L, fontSize, E1.u_2.b0, null, 0L, null, lineHeight, 0, false, 0, 0,
                                    null, composer, 199680, 6, 130006);
                            // p(true) closes the nested container begun at composer.c0() above;
                            // p(false) matches composer.Y(-1911721198).
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.Y(866523063);
                            long fontSize = F.c_2.C(15);
                            long lineHeight = F.c_2.C(21);
                            C0.t0_2.b(message, null, 0L, fontSize, E1.u_2.b0, null, 0L, null, lineHeight, 0, false, 0, 0,
                                    null, composer, 199680, 6, 130006);
                            composer.p(false);
                        }
                        composer.Y(-1911702973);
                        Iterable svcMessages;
                        // For each tag, the text under "bad_svc_" + tag is used first. For tag x
                        // that means bad_svc_x, and then bad_result_svc_x. A text for which
                        // Q5.o_2.N0 returns true counts as missing, and a tag with no usable text
                        // is dropped, not drawn as an empty line.
                        if (badResult != null) {
                            // stateThird is cast only on this path, so it may be null while
                            // badResult is null; with a non-null badResult it must hold
                            // ServerSwitchMessages.
                            ServerSwitchMessages switchMessages = (ServerSwitchMessages) stateThird;
                            Iterable services = badResult.services;
                            ArrayList list = new ArrayList<>();
                            for (String tag : (Iterable<String>) services) {
                                String key = "bad_svc_" + tag;
                                Map overrides = switchMessages.overrides;
                                String text = (String) overrides.get(key);
                                lookup: {
                                    if (text != null) {
                                        if (Q5.o_2.N0(text)) {
                                            text = null;
                                        }
                                        if (text != null) {
                                            break lookup;
                                        }
                                    }
                                    // Fall back to the older key when no usable override exists
                                    text = (String) overrides.get("bad_result_svc_" + tag);
                                    if (text == null || Q5.o_2.N0(text)) {
                                        text = null;
                                    }
                                }
                                if (text != null) {
                                    list.add(text);
                                }
                            }
                            // The texts keep the order of badResult.services and pass through
                            // u5.n_2.w0 before the loop below draws them.
                            svcMessages = u5.n_2.w0(list);
                        } else {
                            svcMessages = null;
                        }
                        // With no badResult, u5.v_2.W is iterated instead, so the loop needs no
                        // null check. Each line is drawn with sizes 14 and 20.
                        for (Iterator iterator = (svcMessages == null ? u5.v_2.W : svcMessages).iterator(); iterator.hasNext();) {
                            String line = (String) iterator.next();
                            C0.t0_2.b(line, null, 0L, F.c_2.C(14), null, null, 0L, null, F.c_2.C(20), 0, false, 0, 0,
                                    null, composer, 3072, 6, 130038);
                        }
                        composer.p(false);
                        composer.Y(-1911699020);
                        // The enable button appears only when I5.l_2.a returns true for the
                        // outcome and "manual"; a null badResult passes null as the outcome.
                        if (I5.l_2.a(badResult != null ? badResult.outcome : null, "manual")) {
                            ButtonTone accent = ButtonTone.Accent;
                            composer.Y(-1633490746);
                            HomeActivity homeActivity = (HomeActivity) activity;
                            // Both composer.i and composer.g run because of the non-short-circuit
                            // |. A HomeActionCallback3(homeActivity, onEnable, 2) is built when
                            // either reports a change or the slot holds the sentinel.
                            boolean activityChanged = composer.i(homeActivity);
                            H5.a_2 onEnable = (H5.a_2) callback;
                            boolean changed = activityChanged | composer.g(onEnable);
                            Object remembered = composer.L();
                            if (changed || remembered == empty) {
                                remembered = new HomeActionCallback3(homeActivity, onEnable, 2);
                                composer.j0(remembered);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                            composer.p(false);
                            app.util.CommonUtils.ToneButton("\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0410\u0432\u0442\u043e", accent,
                                    false, onClick, composer, 54, 4);
                        }
                        // Matches composer.Y(-1911699020); the p(true) after it closes the outer
                        // container opened at the start of scene 0.
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Scene 1 draws nothing itself: it passes the activity and the four
                        // callbacks to HomeScreenKt.HomeContent in the order set by the scene-1
                        // constructor.
                        H5.a_2 onEligibility = (H5.a_2) stateThird;
                        HomeScreenKt.HomeContent((HomeActivity) activity, (H5.a_2) callback, (H5.a_2) payload,
                                (H5.a_2) stateFirst, onEligibility, composer, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    // Explanation and the selectable list of services for split tunnelling
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Scene 2 nests two containers built with the same p0.i.c and R0.c_2.i0
                        // arguments: the outer one holds the explanation, the inner one, using
                        // listModifier, holds the lists.
                        R0.m_2 rootModifier = R0.m_2.a;
                        p0.c_2 top = p0.i.c;
                        R0.f_2 start = R0.c_2.i0;
                        p0.s_2 measurePolicy = p0.r_2.a(top, start, composer, 0);
                        int hash = composer.P;
                        F0.p0_2 locals = composer.m();
                        R0.p_2 materialized = R0.a_2.c(composer, rootModifier);
                        p1.k_2.U.getClass();
                        p1.i constructor = p1.j_2.b;
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.m0();
                        }
                        p1.h_2 setMeasurePolicy = p1.j_2.f;
                        F0.c_2.z(composer, setMeasurePolicy, measurePolicy);
                        p1.h_2 setLocals = p1.j_2.e;
                        F0.c_2.z(composer, setLocals, locals);
                        p1.h_2 setHash = p1.j_2.g;
                        if (composer.O_3 || !I5.l_2.a(composer.L(), hash)) {
                            f.d_2.t(hash, composer, hash, setHash);
                        }
                        p1.h_2 setModifier = p1.j_2.d;
                        F0.c_2.z(composer, setModifier, materialized);
                        // full picks which of the two explanations is shown above the list.
                        C0.t0_2.b(((AppOffer) payload).full
                                ? "\u0411\u0430\u043d\u043a\u0430\u043c, \u0413\u043e\u0441\u0443\u0441\u043b\u0443\u0433\u0430\u043c \u0438 \u043c\u0430\u0440\u043a\u0435\u0442\u043f\u043b\u0435\u0439\u0441\u0430\u043c \u043d\u0443\u0436\u0435\u043d \u0440\u043e\u0441\u0441\u0438\u0439\u0441\u043a\u0438\u0439 \u0430\u0434\u0440\u0435\u0441 \u2014 \u0447\u0435\u0440\u0435\u0437 VPN \u043e\u043d\u0438 \u043c\u043e\u0433\u0443\u0442 \u043d\u0435 \u043e\u0442\u043a\u0440\u044b\u0432\u0430\u0442\u044c\u0441\u044f. \u041e\u0442\u043c\u0435\u0447\u0435\u043d\u043d\u044b\u0435 \u043f\u043e\u0439\u0434\u0443\u0442 \u043c\u0438\u043c\u043e VPN, \u043e\u0441\u0442\u0430\u043b\u044c\u043d\u043e\u0435 \u2014 \u043a\u0430\u043a \u0440\u0430\u043d\u044c\u0448\u0435."
                                : "\u042d\u0442\u0438 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0432 \u0420\u043e\u0441\u0441\u0438\u0438 \u0437\u0430\u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u043d\u044b \u0438\u043b\u0438 \u0437\u0430\u043c\u0435\u0434\u043b\u0435\u043d\u044b \u2014 \u0431\u0435\u0437 VPN \u043e\u043d\u0438 \u043d\u0435 \u0440\u0430\u0431\u043e\u0442\u0430\u044e\u0442. \u041e\u0442\u043c\u0435\u0447\u0435\u043d\u043d\u044b\u0435 \u043f\u043e\u0439\u0434\u0443\u0442 \u0447\u0435\u0440\u0435\u0437 VPN, \u043e\u0441\u0442\u0430\u043b\u044c\u043d\u043e\u0435 \u2014 \u043d\u0430\u043f\u0440\u044f\u043c\u0443\u044e.",
                                null, 0L, F.c_2.B(13.5), null, null, 0L, null, F.c_2.C(19), 0, false, 0, 0, null, composer,
                                3072, 6, 130038);
                        R0.p_2 listModifier = F.c_2.Y(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.m(rootModifier,
                                0.0F, 8, 0.0F, 0.0F, 13), 0.0F, 340, 1), F.c_2.P(composer));
                        // The inner list container repeats the same setup steps as the outer one,
                        // with its own hash and locals.
                        p0.s_2 listPolicy = p0.r_2.a(top, start, composer, 0);
                        int listHash = composer.P;
                        F0.p0_2 listLocals = composer.m();
                        R0.p_2 listMaterialized = R0.a_2.c(composer, listModifier);
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, setMeasurePolicy, listPolicy);
                        F0.c_2.z(composer, setLocals, listLocals);
                        if (composer.O_3 || !I5.l_2.a(composer.L(), listHash)) {
                            f.d_2.t(listHash, composer, listHash, setHash);
                        }
                        F0.c_2.z(composer, setModifier, listMaterialized);
                        // Both renderServiceItems calls below share proxyServices, serviceStates
                        // and selectedServices, so a tick in either list updates the one shared
                        // Set.
                        app.settings.Suggestion suggestions = (app.settings.Suggestion) stateFirst;
                        Map proxyServices = (Map) activity;
                        Map serviceStates = (Map) callback;
                        F0.c0_2 selectedServices = (F0.c0_2) stateThird;
                        // Known suggestions are always drawn. The heading and the similar (maybe) list
                        // appear only when similar is non-empty.
                        renderServiceItems(proxyServices, serviceStates, selectedServices, suggestions.known, composer);
                        // composer.Y(2097695354) and its p(false) run whether or not similar is
                        // empty, so only the calls inside the check vary between passes.
                        composer.Y(2097695354);
                        List similar = suggestions.maybe;
                        if (!similar.isEmpty()) {
                            long color = ThemeColors2.secondaryText;
                            long fontSize = F.c_2.B(12.5);
                            E1.u_2 weight = E1.u_2.c0;
                            C0.t0_2.b("\u041f\u043e\u0445\u043e\u0436\u0435, \u0442\u043e\u0436\u0435 \u0440\u043e\u0441\u0441\u0438\u0439\u0441\u043a\u0438\u0435 \u2014 \u043e\u0442\u043c\u0435\u0442\u044c\u0442\u0435, \u0435\u0441\u043b\u0438 \u043d\u0443\u0436\u043d\u043e",
                                    androidx.compose.foundation.layout.a_2.m(rootModifier, 0.0F, 12, 0.0F, 2, 5), color, fontSize,
                                    weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
                            renderServiceItems(proxyServices, serviceStates, selectedServices, similar, composer);
                        }
                        composer.p(false);
                        // The two p(true) calls close the inner list container first and then the
                        // outer one.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            case 3:
                {
                    // Logout confirmation text, option checkbox and error message
                    F0.q_2 composer = (F0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
                        int hash = composer.P;
                        F0.p0_2 locals = composer.m();
                        R0.p_2 materialized = R0.a_2.c(composer, modifier);
                        p1.k_2.U.getClass();
                        p1.i constructor = p1.j_2.b;
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                        F0.c_2.z(composer, p1.j_2.e, locals);
                        p1.h_2 setHash = p1.j_2.g;
                        if (composer.O_3 || !I5.l_2.a(composer.L(), hash)) {
                            f.d_2.t(hash, composer, hash, setHash);
                        }
                        F0.c_2.z(composer, p1.j_2.d, materialized);
                        // loggedIn only matters when role is null or not a close role; the
                        // close-role text ignores it.
                        boolean loggedIn = ((HomeActivity) activity).getSession().hasSession();
                        AccessRole role = (AccessRole) payload;
                        String text;
                        // A close role gets the owner text. Otherwise hasContact or a missing
                        // session picks the first fixed text, and only a logged-in user whose role
                        // is null or has no contact gets the second. For example, role null with
                        // hasSession() false gives the first text, and role null with hasSession()
                        // true gives the second.
                        if (role != null && role.isCloseRole()) {
                            String ownerName = role.ownerName;
                            String owner;
                            // A null ownerName, or an empty result from
                            // Q5.o_2.h1(ownerName).toString(), leaves owner null, and the sentence
                            // without a name is used.
                            if (ownerName == null || (owner = Q5.o_2.h1(ownerName).toString()) == null || owner.length() <= 0) {
                                owner = null;
                            }
                            text = (owner != null
                                    ? "VPN \u0431\u0443\u0434\u0435\u0442 \u043e\u0442\u043a\u043b\u044e\u0447\u0451\u043d. \u041f\u043e\u0434\u043f\u0438\u0441\u043a\u043e\u0439 \u0443\u043f\u0440\u0430\u0432\u043b\u044f\u0435\u0442 "
                                            + owner + ". "
                                    : "VPN \u0431\u0443\u0434\u0435\u0442 \u043e\u0442\u043a\u043b\u044e\u0447\u0451\u043d. ")
                                    + "\u0427\u0442\u043e\u0431\u044b \u0432\u0435\u0440\u043d\u0443\u0442\u044c\u0441\u044f, \u043f\u043e\u043d\u0430\u0434\u043e\u0431\u0438\u0442\u0441\u044f \u0441\u043d\u043e\u0432\u0430 \u0432\u043e\u0439\u0442\u0438 \u043f\u043e \u0441\u0441\u044b\u043b\u043a\u0435 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438 \u0438\u043b\u0438 QR-\u043a\u043e\u0434\u0443 \u043e\u0442 \u0432\u043b\u0430\u0434\u0435\u043b\u044c\u0446\u0430.";
                        } else {
                            text = role != null && role.hasContact || !loggedIn
                                    ? "VPN \u0431\u0443\u0434\u0435\u0442 \u043e\u0442\u043a\u043b\u044e\u0447\u0451\u043d. \u0414\u043b\u044f \u043f\u043e\u0432\u0442\u043e\u0440\u043d\u043e\u0433\u043e \u0432\u0445\u043e\u0434\u0430 \u043f\u043e\u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u043a\u043e\u0434 \u0438\u0437 \u043f\u043e\u0447\u0442\u044b \u0438\u043b\u0438 Telegram."
                                    : "VPN \u0431\u0443\u0434\u0435\u0442 \u043e\u0442\u043a\u043b\u044e\u0447\u0451\u043d. \u0410\u043a\u043a\u0430\u0443\u043d\u0442 \u043f\u0440\u0438\u0432\u044f\u0437\u0430\u043d \u043a \u044d\u0442\u043e\u043c\u0443 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0443 \u0438 \u0432\u0445\u043e\u0434\u0438\u0442 \u0431\u0435\u0437 \u043a\u043e\u0434\u0430: \u0447\u0442\u043e\u0431\u044b \u0432\u0435\u0440\u043d\u0443\u0442\u044c\u0441\u044f, \u043e\u0442\u043a\u0440\u043e\u0439\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0438 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0441\u044f\u00bb. \u0427\u0442\u043e\u0431\u044b \u0432\u0445\u043e\u0434\u0438\u0442\u044c \u0438 \u0441 \u0434\u0440\u0443\u0433\u0438\u0445 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432, \u043f\u0440\u0438\u0432\u044f\u0436\u0438\u0442\u0435 \u043f\u043e\u0447\u0442\u0443 \u0438\u043b\u0438 Telegram \u0432 \u043a\u0430\u0431\u0438\u043d\u0435\u0442\u0435.";
                        }
                        C0.t0_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        float gap = 10;
                        p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, gap));
                        F0.c0_2 checkedState = (F0.c0_2) callback;
                        boolean checked = (Boolean) checkedState.getValue();
                        // The checkbox is enabled only when role is null, or when it is neither a
                        // close role nor hasContact. Either flag being true gives enabled false.
                        boolean enabled = (role == null || !role.isCloseRole()) && (role == null || !role.hasContact);
                        composer.Y(-1746271574);
                        F0.c0_2 busyState = (F0.c0_2) stateFirst;
                        boolean busyChanged = composer.g(busyState);
                        Object remembered = composer.L();
                        F0.c0_2 errorState = (F0.c0_2) stateThird;
                        // Only busyState is a change key: a new TextSanitizerLambda(busyState,
                        // checkedState, errorState, 1) is built when composer.g(busyState) is true
                        // or the slot holds the sentinel. Replacing only checkedState or
                        // errorState keeps the earlier object.
                        if (busyChanged || remembered == empty) {
                            remembered = new TextSanitizerLambda(busyState, checkedState, errorState, 1);
                            composer.j0(remembered);
                        }
                        H5.c_2 onToggle = (H5.c_2) remembered;
                        composer.p(false);
                        app.common.AppInfo.renderToggleContent(checked, enabled, onToggle, composer, 0);
                        // The gap of 10 and the error text appear only while errorState holds a
                        // non-null String; composer.Y(1161862231) and its p(false) run in both
                        // cases.
                        String error = (String) errorState.getValue();
                        composer.Y(1161862231);
                        if (error != null) {
                            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, gap));
                            C0.t0_2.b(error, null, ThemeColors2.cream, 0L, E1.u_2.b0, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 196608, 0, 131034);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    F0.q_2 composer = (F0.q_2) composerArg;
                    // Any sceneId other than 0 to 3 reaches this block.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        composer.Y(-1224400529);
                        F0.c0_2 payloadState = (F0.c0_2) payload;
                        boolean payloadChanged = composer.g(payloadState);
                        HomeActivity homeActivity = (HomeActivity) activity;
                        // The HomeActionTask is rebuilt when composer.g(payloadState) or
                        // composer.i(homeActivity) reports a change; both run because of |.
                        // busyState, checkedState and errorState are not keys, so replacing only
                        // those keeps the earlier task.
                        boolean changed = payloadChanged | composer.i(homeActivity);
                        Object remembered = composer.L();
                        if (changed || remembered == empty) {
                            F0.c0_2 errorState = (F0.c0_2) stateThird;
                            // payloadStateCopy reads the same payload field again, so the task
                            // gets the very object that payloadState names.
                            F0.c0_2 payloadStateCopy = (F0.c0_2) payload;
                            F0.c0_2 busyState = (F0.c0_2) stateFirst;
                            F0.c0_2 checkedState = (F0.c0_2) callback;
                            remembered = new HomeActionTask(3, busyState, checkedState, errorState, homeActivity,
                                    payloadStateCopy);
                            composer.j0(remembered);
                        }
                        H5.a_2 onClick = (H5.a_2) remembered;
                        composer.p(false);
                        // The button content gets payloadState and the same stateFirst object the
                        // task received; it is wrapped through N0.f_2.e with the constant
                        // -1095619166 before reaching secondaryButton.
                        F0.c0_2 contentBusyState = (F0.c0_2) stateFirst;
                        app.util3.CompatUtilsKt.secondaryButton(onClick,
                                N0.f_2.e(-1095619166, new LogoutButtonContent(payloadState, contentBusyState, 1), composer),
                                composer, 48);
                    }
                    return unit;
                }
        }
    }
}
