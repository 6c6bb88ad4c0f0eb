/*
 * Renders the automatic server-selection views: the filtered switch history, a country banner, a
 * one-row status line, the settings screen with its country list, the bad-server check button and
 * its result dialog, and a selection marker. The status views read the string held by
 * TunnelController.autoUi and parse it with AutoControllerUiParser, drawing nothing when the parse
 * gives null or the state is inactive. AutoSettingsScreen hands the whole screen to HistoryScreen
 * while its showHistory state is true. The bad-server button is gated by hasRecentBadResult, which
 * compares activity.lastBadResultAt with the clock and reads bad.json; clearBadResult stamps that
 * time, deletes the file and sends the "bad" op through ProxyController. BadServerSection keeps
 * the static AutoVpnManager.prefs and prefsStamp in step with the stamp on disk.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.welvarel.vpn.auto.AutoFiles;
import com.welvarel.vpn.auto.AutoJournal;
import com.welvarel.vpn.tunnel.AutoController;
import com.welvarel.vpn.tunnel.AutoControllerUiParser;
import com.welvarel.vpn.ui.HomeActivity;

import app.util.CommonUtils;
import app.tunnel.ValueFormatter;
import app.tunnel.ProxyController;
import com.welvarel.vpn.tunnel.TunnelController;
import app.probe.AutoPool;
import app.probe.AutoCountry;
import app.probe.AutoNode;
import app.probe.LinkType;
import app.probe.SwitchReason;
import app.probe.NodeLookup;
import app.probe.ServerSwitchMessages;
import app.util4.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.KSerializer;

public abstract class AutoScreensKt {
    /**
     * Shows the non-shadow events of the stored switch history under a header whose subtitle
     * carries their count, with a back control that calls onBack. Only activity and texts take
     * part in the skip test below; onBack is used only by the back control.
     */
    public static final void HistoryScreen(HomeActivity activity, ServerSwitchMessages texts, H5.a_2 onBack, F0.q_2 composer, int changed) {
        composer.a0(-566570765);
        // The body is skipped, leaving only R(), when the combined value masked with 0x93 equals
        // 146 and B() is true. 146 = 128 + 16 + 2, so bits 128, 16 and 2 must be set and bit 1
        // clear; for example changed = 128 with i(activity) and i(texts) both false gives 128 | 2
        // | 16 = 146.
        if (((changed | (composer.i(activity) ? 4 : 2) | (composer.i(texts) ? 32 : 16)) & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            composer.Y(1849434622);
            Object eventsCached = composer.L();
            F0.X_2 empty = F0.l_2.a;
            // The history is read and filtered only when L() returns the empty marker; once j0
            // stores the list, later passes reuse it rather than reading the history again.
            if (eventsCached == empty) {
                AutoJournal.History history = AutoFiles.loadHistory(activity);
                ArrayList visibleEvents = new ArrayList<>();
                Iterator iterator = history.events.iterator();
                while (iterator.hasNext()) {
                    Object event = iterator.next();
                    // Shadow events are left out of both the list and the subtitle count; for
                    // example 5 stored events of which 2 are shadow give a list and a count of 3.
                    if (!((AutoJournal.Event) event).shadow) {
                        visibleEvents.add(event);
                    }
                }
                composer.j0(visibleEvents);
                eventsCached = visibleEvents;
            }
            List events = (List) eventsCached;
            Object focusCached = f.d_2.i(1849434622, composer, false);
            if (focusCached == empty) {
                focusCached = new W0.s_2();
                composer.j0(focusCached);
            }
            W0.s_2 focusRequester = (W0.s_2) focusCached;
            composer.p(false);
            t5.z_2 unit = t5.z_2.a;
            composer.Y(5004770);
            Object effectCached = composer.L();
            if (effectCached == empty) {
                // BackgroundTask receives the same focusRequester that the back control is bound
                // to through focus.a_2.b, so the effect and the control share one requester
                // object.
                effectCached = new BackgroundTask(focusRequester, null);
                composer.j0(effectCached);
            }
            H5.e_2 focusEffect = (H5.e_2) effectCached;
            composer.p(false);
            // The effect gets unit as its key argument, a constant, so its key is the same on
            // every pass.
            F0.c_2.f(composer, focusEffect, unit);
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 rootModifier = F.c_2.Y(p0.b_2.m(androidx.compose.foundation.layout.d_2.c), F.c_2.P(composer));
            p0.c_2 top = p0.i.c;
            R0.f_2 start = R0.c_2.i0;
            p0.s_2 columnPolicy = p0.r_2.a(top, start, composer, 0);
            // Column node setup; the same sequence recurs for every container in this file: read
            // the hash P and the locals from m(), build the modifier with a_2.c, call c0(), then
            // l(constructor) when O_3 is true or m0() otherwise, then apply policy, locals, hash
            // and modifier through z in that order.
            int columnHash = composer.P;
            F0.p0_2 columnLocals = composer.m();
            R0.p_2 columnModifier = R0.a_2.c(composer, rootModifier);
            p1.k_2.U.getClass();
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            p1.h_2 setPolicy = p1.j_2.f;
            F0.c_2.z(composer, setPolicy, columnPolicy);
            p1.h_2 setLocals = p1.j_2.e;
            F0.c_2.z(composer, setLocals, columnLocals);
            p1.h_2 setHash = p1.j_2.g;
            // The hash setter runs only when O_3 is true or the value returned by L() differs from
            // columnHash, so an equal stored hash is not written again.
            if (composer.O_3 || !I5.l_2.a(composer.L(), columnHash)) {
                f.d_2.t(columnHash, composer, columnHash, setHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, columnModifier);
            R0.g_2 centerVertically = R0.c_2.g0;
            float padding = 8;
            R0.p_2 headerModifier = androidx.compose.foundation.layout.a_2.m(modifier, padding, padding, 0.0F, 0.0F, 12);
            p0.d0_2 headerPolicy = p0.c0_2.a(p0.i.a, centerVertically, composer, 48);
            int headerHash = composer.P;
            F0.p0_2 headerLocals = composer.m();
            R0.p_2 headerMaterialized = R0.a_2.c(composer, headerModifier);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setPolicy, headerPolicy);
            F0.c_2.z(composer, setLocals, headerLocals);
            if (composer.O_3 || !I5.l_2.a(composer.L(), headerHash)) {
                f.d_2.t(headerHash, composer, headerHash, setHash);
            }
            F0.c_2.z(composer, setModifier, headerMaterialized);
            // The back control is a 48-size box bound to focusRequester, with the fixed string, a
            // role of x1.f_2(0) and onBack passed to a_2.f; ValueFormatter(26) is then added
            // through x1.k_2.a.
            R0.p_2 backModifier = androidx.compose.foundation.a_2.f(androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.d_2.i(modifier,
                    48), focusRequester), false, "Назад", new x1.f_2(0), onBack, 1);
            composer.Y(1849434622);
            Object semanticsCached = composer.L();
            if (semanticsCached == empty) {
                semanticsCached = new ValueFormatter(26);
                composer.j0(semanticsCached);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsCached;
            composer.p(false);
            R0.p_2 backSemantics = x1.k_2.a(backModifier, false, semantics);
            n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.a0, false);
            int boxHash = composer.P;
            F0.p0_2 boxLocals = composer.m();
            R0.p_2 boxMaterialized = R0.a_2.c(composer, backSemantics);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setPolicy, boxPolicy);
            F0.c_2.z(composer, setLocals, boxLocals);
            if (composer.O_3 || !I5.l_2.a(composer.L(), boxHash)) {
                f.d_2.t(boxHash, composer, boxHash, setHash);
            }
            F0.c_2.z(composer, setModifier, boxMaterialized);
            // The ArrowLeft icon is drawn at size 22 in AppColors.primary() inside the 48-size
            // back box.
            B.l_2.i(IconSet.ArrowLeft, AppColors.primary(), androidx.compose.foundation.layout.d_2.i(modifier, 22), 0.0F, composer, 390, 8);
            // These two p(true) calls close the back box and then the header row, so the title
            // block that follows sits beside the header inside the column; every c0() in this
            // method is followed later by one p(true).
            composer.p(true);
            composer.p(true);
            R0.p_2 titleModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.k(modifier, 20, 0.0F,
                    2), 0.0F, 0.0F, 0.0F, 12, 7);
            p0.s_2 titlePolicy = p0.r_2.a(top, start, composer, 0);
            int titleHash = composer.P;
            F0.p0_2 titleLocals = composer.m();
            R0.p_2 titleMaterialized = R0.a_2.c(composer, titleModifier);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setPolicy, titlePolicy);
            F0.c_2.z(composer, setLocals, titleLocals);
            if (composer.O_3 || !I5.l_2.a(composer.L(), titleHash)) {
                f.d_2.t(titleHash, composer, titleHash, setHash);
            }
            F0.c_2.z(composer, setModifier, titleMaterialized);
            // With no events left after filtering the subtitle is a fixed phrase; otherwise it
            // joins the fixed prefix, the count, a space, the word form that pluralForm picks from
            // its three candidates, and the fixed suffix, so 3 events give the prefix, "3 ",
            // pluralForm(3, ...) and the suffix.
            AppUtils.StatusHeader(texts.getText("history_title"),
                    events.isEmpty()
                    ? "Смены сервера в режиме «Авто»"
                    : "Последние " + events.size() + " "
                    + CommonUtils.pluralForm(events.size(), "смена", "смены", "смен")
                    + " в режиме «Авто»", composer, 0);
            composer.p(true);
            // The event list itself is drawn by ComposeBlock with tag 0, which receives the
            // filtered events and texts; the 24-size spacer after the panel pads the end of the
            // column.
            CommonUtils.BracketPanel(null, null, null, null, 0.0F, null, false, null, false,
                    N0.f_2.e(1805931500, new ComposeBlock(0, events, texts), composer), composer, 805306416, 0, 509);
            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 24));
            composer.p(true);
        }
        // Whether the body ran or was skipped, t() is consulted and, when non-null, a
        // ScreenRestart holding the same four arguments and tag 0 is stored in its d field;
        // BadResultDialog stores the same class with tag 1.
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRestart(activity, texts, onBack, changed, 0);
        }
    }

    /**
     * Draws a banner through the supplied notice lambda when the parsed auto state carries the
     * banner value country_fallback or country_down, and nothing otherwise. Every exit, the early
     * returns included, stores a LoginSheetRenderer with the same arguments in scope.d, tagged 0
     * when not visible, 1 for a null parse, 2 for inactive or shadow, and 3 at the normal end.
     */
    public static final void CountryNotice(HomeActivity activity, boolean visible, H5.a_2 onOpenSettings, H5.h_2 notice, F0.q_2 composer, int changed) {
        I5.l_2.e(activity, "activity");
        I5.l_2.e(onOpenSettings, "onOpenSettings");
        I5.l_2.e(notice, "notice");
        composer.a0(-594828069);
        int dirty;
        // Each parameter owns a pair of bits in dirty: its i or h result adds the higher bit when
        // true and the lower when false, but only if changed has neither bit of that pair. The
        // pairs are activity 6 (4/2), visible 0x30 (32/16), onOpenSettings 0x180 (256/128) and
        // notice 0xc00 (2048/1024).
        if ((changed & 6) == 0) {
            dirty = (composer.i(activity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onOpenSettings) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(notice) ? 2048 : 1024;
        }
        // 0x493 covers the lower bit of each pair plus bit 1, and 1170 = 1024 + 128 + 16 + 2, so
        // the body is skipped only when every parameter carries its lower bit, bit 1 is clear and
        // B() is true.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            // A hidden notice still stores its scope object before returning, which is why this
            // branch repeats the scope handling instead of falling through to the end.
            if (!visible) {
                F0.v0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new LoginSheetRenderer(activity, visible, onOpenSettings, notice, changed, 0);
                    return;
                }
                return;
            }
            // The same state object is read again below as uiKey, which decides whether the cached
            // texts are reloaded.
            F0.Y0_2 uiState = F0.c_2.m(TunnelController.autoUi, composer);
            AutoFiles.Prefs cachedPrefs = AutoVpnManager.prefs;
            String value = (String) uiState.getValue();
            AutoController.Ui ui = AutoControllerUiParser.parse(value);
            // A null parse result ends the method without drawing anything, under tag 1.
            if (ui == null) {
                F0.v0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new LoginSheetRenderer(activity, visible, onOpenSettings, notice, changed, 1);
                    return;
                }
                return;
            }
            // Shadow states are hidden here, unlike StatusCard, where a shadow state is still
            // drawn and only loses the switch reason.
            if (!ui.active || ui.shadow) {
                F0.v0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new LoginSheetRenderer(activity, visible, onOpenSettings, notice, changed, 2);
                }
                return;
            }
            String uiKey = (String) uiState.getValue();
            composer.Y(5004770);
            boolean uiChanged = composer.g(uiKey);
            Object textsCached = composer.L();
            F0.X_2 empty = F0.l_2.a;
            // ServerSwitchMessages are reloaded whenever the UI string differs from the one seen last, as well as
            // on first use.
            if (uiChanged || textsCached == empty) {
                textsCached = AutoVpnManager.getStatus(activity);
                composer.j0(textsCached);
            }
            ServerSwitchMessages texts = (ServerSwitchMessages) textsCached;
            // settingsInvalid is true when f.d_2.z(...) returns true for activity or when the
            // onOpenSettings pair masked by 0x380 equals 256, its higher bit; a masked value of
            // 128 leaves the decision to the activity check alone.
            boolean settingsInvalid = f.d_2.z(-1633490746, composer, activity, false) | (dirty & 0x380) == 256;
            Object settingsCached = composer.L();
            if (settingsInvalid || settingsCached == empty) {
                // OpenSettingsAction with tag 1 is built from activity and onOpenSettings;
                // StatusCard builds the same class with tag 0.
                settingsCached = new OpenSettingsAction(activity, onOpenSettings, 1);
                composer.j0(settingsCached);
            }
            H5.a_2 openSettings = (H5.a_2) settingsCached;
            composer.p(false);
            String flag = ui.banner;
            // Only the two banner values compared here draw anything; a null banner or any other
            // string falls through to the empty group opened by Y(513650887) and closed at once.
            boolean fallback = I5.l_2.a(flag, "country_fallback");
            R0.m_2 modifier = R0.m_2.a;
            if (fallback) {
                composer.Y(512629468);
                long warningColor = AppColors.warning();
                // The fallback banner uses AppColors.warning() and the cached openSettings action,
                // and VpnScreenContent tag 1 receives texts, ui and that same action; the flags
                // keep notice's bits 0x1c00 from dirty and add 0x180.
                notice.g(new Y0.p_2(warningColor), openSettings, N0.f_2.e(1133653626, new VpnScreenContent(texts, ui, openSettings, 1), composer), composer, dirty & 0x1c00 | 0x180);
                // A 10-size spacer follows whichever banner is drawn; when neither value matches,
                // no spacer is emitted.
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 10));
                composer.p(false);
            } else if (I5.l_2.a(flag, "country_down")) {
                composer.Y(513144254);
                composer.Y(5004770);
                // The down action is rebuilt when i(activity) is true or the slot is empty, and
                // the same onCountryDown goes both to notice and to the HomeScreenContent tag 2
                // body, drawn in AppColors.danger().
                boolean activityChanged = composer.i(activity);
                Object downCached = composer.L();
                if (activityChanged || downCached == empty) {
                    downCached = new HomeActionHandler(activity, 0);
                    composer.j0(downCached);
                }
                H5.a_2 onCountryDown = (H5.a_2) downCached;
                composer.p(false);
                long dangerColor = AppColors.danger();
                notice.g(new Y0.p_2(dangerColor), onCountryDown, N0.f_2.e(1125512099, new HomeScreenContent(2, texts, onCountryDown), composer), composer, dirty & 0x1c00 | 0x180);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 10));
                composer.p(false);
            } else {
                composer.Y(513650887);
                composer.p(false);
            }
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LoginSheetRenderer(activity, visible, onOpenSettings, notice, changed, 3);
            return;
        }
    }

    /**
     * Draws one row holding a status text and a settings button while the parsed auto state is
     * active. The text is the switch reason for up to an hour after a non-shadow switch, otherwise
     * the country flag followed by the node name. Exits store SwitchedAction tagged 0 for a null
     * parse, 1 for inactive and 2 at the normal end.
     */
    public static final void StatusCard(HomeActivity activity, H5.a_2 onOpenSettings, F0.q_2 composer, int changed) {
        I5.l_2.e(activity, "activity");
        I5.l_2.e(onOpenSettings, "onOpenSettings");
        composer.a0(1383631828);
        int dirty = (composer.i(activity) ? 4 : 2) | changed | (composer.i(onOpenSettings) ? 32 : 16);
        // 0x13 = 16 + 2 + 1, so the value 18 needs activity's lower bit 2, onOpenSettings's lower
        // bit 16 and bit 1 clear; here both i results are ORed in without first checking changed.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            F0.Y0_2 uiState = F0.c_2.m(TunnelController.autoUi, composer);
            AutoFiles.Prefs cachedPrefs = AutoVpnManager.prefs;
            String value = (String) uiState.getValue();
            AutoController.Ui ui = AutoControllerUiParser.parse(value);
            // A null parse result ends the method without drawing, under tag 0.
            if (ui == null) {
                F0.v0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new SwitchedAction(activity, onOpenSettings, changed, 0);
                    return;
                }
                return;
            }
            // Only an inactive state stops drawing here; a shadow state continues and merely loses
            // the reason text in the test below.
            if (!ui.active) {
                F0.v0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new SwitchedAction(activity, onOpenSettings, changed, 1);
                    return;
                }
                return;
            }
            String uiKey = (String) uiState.getValue();
            composer.Y(5004770);
            boolean uiChanged = composer.g(uiKey);
            Object textsCached = composer.L();
            F0.X_2 empty = F0.l_2.a;
            // As in CountryNotice, texts are reloaded from AutoVpnManager.getStatus whenever
            // g(uiKey) is true or the slot is empty.
            if (uiChanged || textsCached == empty) {
                textsCached = AutoVpnManager.getStatus(activity);
                composer.j0(textsCached);
            }
            ServerSwitchMessages texts = (ServerSwitchMessages) textsCached;
            // now is seeded with the current time when its slot is first filled and is read
            // through f(); this method never writes it and only hands its longState() to
            // periodicRefresher.
            Object nowCached = f.d_2.i(1849434622, composer, false);
            if (nowCached == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                nowCached = new F0.j0_2(currentTimeMillis);
                composer.j0(nowCached);
            }
            F0.j0_2 now = (F0.j0_2) nowCached;
            composer.p(false);
            long switchedAt = ui.at;
            Long switchedKey = switchedAt;
            composer.Y(5004770);
            Object tickerCached = composer.L();
            if (tickerCached == empty) {
                tickerCached = (H5.e_2) (scope, cont) -> PeriodicRefresherKt.periodicRefresher(now.longState(), (kotlin.coroutines.Continuation) cont);
                composer.j0(tickerCached);
            }
            H5.e_2 ticker = (H5.e_2) tickerCached;
            composer.p(false);
            // The ticker effect gets ui.at as its key argument, so a different switch time gives
            // it a different key.
            F0.c_2.f(composer, ticker, switchedKey);
            SwitchReason reason = NodeLookup.findNode(ui.why);
            // The switch reason is shown for an hour after a real (non-shadow) switch.
            boolean recentSwitch;
            // Worked: with ui.at = T and now.f() = T + 1,800,000 (30 minutes), elapsed lies in [0,
            // 3,600,000) and the reason text is shown; at T + 3,600,000 or later, or when now is
            // earlier than T, the flag and node are shown. A ui.at of 0 or less, a shadow state or
            // an unknown ui.why also select the flag and node.
            if (!ui.shadow && reason != null && switchedAt > 0L) {
                long elapsed = now.f() - switchedAt;
                if (0L <= elapsed && elapsed < 3600000L) {
                    recentSwitch = true;
                } else {
                    recentSwitch = false;
                }
            } else {
                recentSwitch = false;
            }
            R0.g_2 centerVertically = R0.c_2.g0;
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), 46,
                    2, 0.0F, 6, 4);
            p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            F0.p0_2 rowLocals = composer.m();
            R0.p_2 rowMaterialized = R0.a_2.c(composer, rowModifier);
            p1.k_2.U.getClass();
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            p1.h_2 setPolicy = p1.j_2.f;
            F0.c_2.z(composer, setPolicy, rowPolicy);
            p1.h_2 setLocals = p1.j_2.e;
            F0.c_2.z(composer, setLocals, rowLocals);
            p1.h_2 setHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), rowHash)) {
                f.d_2.t(rowHash, composer, rowHash, setHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, rowMaterialized);
            String statusText;
            if (recentSwitch) {
                // reason is non-null on this branch because recentSwitch can only be true when
                // NodeLookup.findNode returned a value.
                I5.l_2.b(reason);
                // describeReason receives the elapsed milliseconds, the same difference used in
                // the one-hour test above.
                statusText = texts.describeReason(reason, now.f() - switchedAt);
            } else {
                String noText = "";
                String country = ui.flag;
                String prefix;
                // A null flag gives no prefix and a null node gives nothing after it: flag "X"
                // with node "n1" gives "X n1", a null flag with node "n1" gives "n1", and both
                // null give an empty text.
                if (country == null || (prefix = country.concat(" ")) == null) {
                    prefix = "";
                }
                String node = ui.node;
                statusText = prefix.concat(node != null ? node : noText);
            }
            long textColor = AppColors.secondary();
            long fontSize = F.c_2.B(11.5);
            long lineHeight = F.c_2.C(15);
            E1.u_2 fontWeight = E1.u_2.b0;
            if (!(1.0F > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            // The status text carries a weight of 1.0 through LayoutWeightElement, so it takes the
            // width left over after the 40-size settings button that follows in the same row.
            C0.t0_2.b(statusText, new LayoutWeightElement(1.0F, true), textColor, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer,
                    199680, 6, 130000);
            R0.p_2 buttonModifier = androidx.compose.foundation.layout.d_2.i(modifier, 40);
            String settingsLabel = texts.getText("settings_title");
            x1.f_2 role = new x1.f_2(0);
            composer.Y(-1633490746);
            // The settings action is rebuilt when i(activity) is true or the onOpenSettings pair
            // masked by 0x70 equals 32, its higher bit.
            boolean settingsInvalid = composer.i(activity) | (dirty & 0x70) == 32;
            Object settingsCached = composer.L();
            if (settingsInvalid || settingsCached == empty) {
                settingsCached = new OpenSettingsAction(activity, onOpenSettings, 0);
                composer.j0(settingsCached);
            }
            H5.a_2 openSettings = (H5.a_2) settingsCached;
            composer.p(false);
            R0.p_2 clickableModifier = androidx.compose.foundation.a_2.f(buttonModifier, false, settingsLabel, role, openSettings, 1);
            composer.Y(5004770);
            boolean textsChanged = composer.i(texts);
            Object semanticsCached = composer.L();
            if (textsChanged || semanticsCached == empty) {
                // The button's extra semantics come from B.n_2 built with tag 16 and texts,
                // rebuilt whenever i(texts) is true.
                semanticsCached = new B.n_2(16, texts);
                composer.j0(semanticsCached);
            }
            H5.c_2 semantics = (H5.c_2) semanticsCached;
            composer.p(false);
            R0.p_2 buttonSemantics = x1.k_2.a(clickableModifier, false, semantics);
            n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.a0, false);
            int boxHash = composer.P;
            F0.p0_2 boxLocals = composer.m();
            R0.p_2 boxMaterialized = R0.a_2.c(composer, buttonSemantics);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setPolicy, boxPolicy);
            F0.c_2.z(composer, setLocals, boxLocals);
            if (composer.O_3 || !I5.l_2.a(composer.L(), boxHash)) {
                f.d_2.t(boxHash, composer, boxHash, setHash);
            }
            F0.c_2.z(composer, setModifier, boxMaterialized);
            // The settings icon uses the same AppColors.secondary() value as the status text, at
            // size 18 inside the 40-size button box.
            B.l_2.i(IconSet.Settings, textColor, androidx.compose.foundation.layout.d_2.i(modifier, 18), 0.0F, composer, 390, 8);
            composer.p(true);
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchedAction(activity, onOpenSettings, changed, 2);
        }
    }

    /**
     * Settings screen for automatic selection: a header with back control, a settings panel, a
     * country panel when any country qualifies, a history entry panel, and a last panel when
     * prefs.serverFlag or prefs.legacy is set. While showHistory is true the whole screen is
     * replaced by HistoryScreen, whose back action is a BoolStateSetter on that state.
     */
    public static final void AutoSettingsScreen(HomeActivity activity, H5.a_2 onBack, F0.q_2 composer, int changed) {
        I5.l_2.e(onBack, "onBack");
        composer.a0(-1915731136);
        // activity's bit pair is ORed in without checking changed, while onBack's pair is added
        // only when changed holds neither of its bits.
        int dirty = (composer.i(activity) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onBack) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            composer.Y(1849434622);
            Object catalogCached = composer.L();
            F0.X_2 empty = F0.l_2.a;
            if (catalogCached == empty) {
                // AutoPool, texts and prefs are loaded only when their cached slot still holds the
                // empty marker.
                catalogCached = AutoVpnManager.loadConfig(activity);
                composer.j0(catalogCached);
            }
            AutoPool catalog = (AutoPool) catalogCached;
            Object textsCached = f.d_2.i(1849434622, composer, false);
            if (textsCached == empty) {
                textsCached = AutoVpnManager.getStatus(activity);
                composer.j0(textsCached);
            }
            ServerSwitchMessages texts = (ServerSwitchMessages) textsCached;
            Object prefsCached = f.d_2.i(1849434622, composer, false);
            if (prefsCached == empty) {
                // prefsState wraps the prefs loaded on first use in an object made by F0.c_2.u;
                // the panels below receive this object, and the test for the last panel reads its
                // current value.
                prefsCached = F0.c_2.u(AutoFiles.loadPrefs(activity));
                composer.j0(prefsCached);
            }
            F0.c0_2 prefsState = (F0.c0_2) prefsCached;
            Object historyCached = f.d_2.i(1849434622, composer, false);
            if (historyCached == empty) {
                // showHistory starts as FALSE and is shared by the back handler, the history close
                // action and ComposeBlock tag 1.
                historyCached = F0.c_2.u(Boolean.FALSE);
                composer.j0(historyCached);
            }
            F0.c0_2 showHistory = (F0.c0_2) historyCached;
            composer.p(false);
            composer.Y(-1633490746);
            // The back handler is rebuilt when onBack's pair masked by 0x70 equals 32; a change in
            // activity alone does not rebuild it.
            boolean backChanged = (dirty & 0x70) == 32;
            Object backCached = composer.L();
            if (backChanged || backCached == empty) {
                backCached = new ToggleDialogAction(onBack, showHistory, 0);
                composer.j0(backCached);
            }
            H5.a_2 handleBack = (H5.a_2) backCached;
            composer.p(false);
            // BackPressHandler is called before the showHistory test, so it is reached both on the
            // settings view and while the history screen replaces it.
            CommonUtils.BackPressHandler(false, handleBack, composer, 0, 1);
            composer.Y(1523362346);
            if ((Boolean) showHistory.getValue()) {
                composer.Y(5004770);
                Object closeCached = composer.L();
                if (closeCached == empty) {
                    closeCached = new BoolStateSetter(showHistory, 0);
                    composer.j0(closeCached);
                }
                H5.a_2 closeHistory = (H5.a_2) closeCached;
                composer.p(false);
                // HistoryScreen gets activity's bits from dirty (0xe) plus 0x1c0; after it, this
                // method stores ScreenEntryLambda tag 0 and returns without drawing the settings
                // content.
                HistoryScreen(activity, texts, closeHistory, composer, dirty & 0xe | 0x1c0);
                composer.p(false);
                F0.v0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ScreenEntryLambda(activity, onBack, changed, 0);
                    return;
                }
                return;
            }
            composer.p(false);
            List countries;
            // A country is kept only if at least one node of tier MAIN or BRIDGE names its code.
            // Worked: nodes (MAIN, "a"), (BRIDGE, "b") and (another tier, "c") give codes {a, b},
            // so catalog countries a, c, b yield a, b in catalog order. Repeated node codes count
            // once in the set, but a country listed twice in the catalog is kept twice.
            if (catalog != null) {
                ArrayList servers = new ArrayList<>();
                Iterator serverIterator = catalog.nodes.iterator();
                while (serverIterator.hasNext()) {
                    Object server = serverIterator.next();
                    LinkType kind = ((AutoNode) server).tier;
                    if (kind != LinkType.MAIN && kind != LinkType.BRIDGE) {
                        continue;
                    }
                    servers.add(server);
                }
                // countryCodes is pre-sized with u5.p_2.n0(servers, 10) and holds one entry per
                // qualifying node, duplicates included, before b1 turns it into the Set used for
                // lookups.
                ArrayList countryCodes = new ArrayList<>(u5.p_2.n0(servers, 10));
                for (AutoNode server : (ArrayList<AutoNode>) servers) {
                    countryCodes.add(server.country);
                }
                Set codeSet = u5.n_2.b1(countryCodes);
                ArrayList matching = new ArrayList<>();
                countries = matching;
                Iterator countryIterator = catalog.countries.iterator();
                while (countryIterator.hasNext()) {
                    Object country = countryIterator.next();
                    if (codeSet.contains(((AutoCountry) country).code)) {
                        matching.add(country);
                    }
                }
            } else {
                countries = null;
            }
            // A null catalog falls back to u5.v_2.W, and the country panel below is drawn only
            // when shownCountries is not empty.
            List shownCountries = countries == null ? u5.v_2.W : countries;
            composer.Y(1849434622);
            Object focusCached = composer.L();
            if (focusCached == empty) {
                focusCached = new W0.s_2();
                composer.j0(focusCached);
            }
            W0.s_2 focusRequester = (W0.s_2) focusCached;
            composer.p(false);
            t5.z_2 unit = t5.z_2.a;
            composer.Y(5004770);
            Object effectCached = composer.L();
            if (effectCached == empty) {
                // ServiceWarmup receives the focusRequester that the back control below is bound
                // to, and its effect is keyed on the constant unit.
                effectCached = new ServiceWarmup(focusRequester, null);
                composer.j0(effectCached);
            }
            kotlin.jvm.functions.Function2 focusEffect = (kotlin.jvm.functions.Function2) effectCached;
            composer.p(false);
            F0.c_2.f(composer, focusEffect, unit);
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 rootModifier = F.c_2.Y(p0.b_2.m(androidx.compose.foundation.layout.d_2.c), F.c_2.P(composer));
            p0.c_2 top = p0.i.c;
            R0.f_2 start = R0.c_2.i0;
            p0.s_2 columnPolicy = p0.r_2.a(top, start, composer, 0);
            int columnHash = composer.P;
            F0.p0_2 columnLocals = composer.m();
            R0.p_2 columnMaterialized = R0.a_2.c(composer, rootModifier);
            p1.k_2.U.getClass();
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            p1.h_2 setPolicy = p1.j_2.f;
            F0.c_2.z(composer, setPolicy, columnPolicy);
            p1.h_2 setLocals = p1.j_2.e;
            F0.c_2.z(composer, setLocals, columnLocals);
            p1.h_2 setHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), columnHash)) {
                f.d_2.t(columnHash, composer, columnHash, setHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, columnMaterialized);
            R0.g_2 centerVertically = R0.c_2.g0;
            float smallPadding = 8;
            float sidePadding = 20;
            // The header padding reuses 8 for two sides and 20 for a third; the title block below
            // reuses the same 20 for its side padding.
            R0.p_2 headerModifier = androidx.compose.foundation.layout.a_2.m(modifier, smallPadding, smallPadding, sidePadding, 0.0F, 8);
            p0.d0_2 headerPolicy = p0.c0_2.a(p0.i.a, centerVertically, composer, 48);
            int headerHash = composer.P;
            F0.p0_2 headerLocals = composer.m();
            R0.p_2 headerMaterialized = R0.a_2.c(composer, headerModifier);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setPolicy, headerPolicy);
            F0.c_2.z(composer, setLocals, headerLocals);
            if (composer.O_3 || !I5.l_2.a(composer.L(), headerHash)) {
                f.d_2.t(headerHash, composer, headerHash, setHash);
            }
            F0.c_2.z(composer, setModifier, headerMaterialized);
            R0.p_2 backModifier = androidx.compose.foundation.a_2.f(androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.d_2.i(modifier,
                    48), focusRequester), false, "Назад", new x1.f_2(0), onBack, 1);
            composer.Y(1849434622);
            Object semanticsCached = composer.L();
            if (semanticsCached == empty) {
                semanticsCached = new ValueFormatter(25);
                composer.j0(semanticsCached);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsCached;
            composer.p(false);
            R0.p_2 backSemantics = x1.k_2.a(backModifier, false, semantics);
            n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.a0, false);
            int boxHash = composer.P;
            F0.p0_2 boxLocals = composer.m();
            R0.p_2 boxMaterialized = R0.a_2.c(composer, backSemantics);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setPolicy, boxPolicy);
            F0.c_2.z(composer, setLocals, boxLocals);
            if (composer.O_3 || !I5.l_2.a(composer.L(), boxHash)) {
                f.d_2.t(boxHash, composer, boxHash, setHash);
            }
            F0.c_2.z(composer, setModifier, boxMaterialized);
            B.l_2.i(IconSet.ArrowLeft, AppColors.primary(), androidx.compose.foundation.layout.d_2.i(modifier, 22), 0.0F, composer, 390, 8);
            composer.p(true);
            composer.p(true);
            R0.p_2 titleModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.k(modifier, sidePadding, 0.0F,
                    2), 0.0F, 0.0F, 0.0F, 12, 7);
            p0.s_2 titlePolicy = p0.r_2.a(top, start, composer, 0);
            int titleHash = composer.P;
            F0.p0_2 titleLocals = composer.m();
            R0.p_2 titleMaterialized = R0.a_2.c(composer, titleModifier);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setPolicy, titlePolicy);
            F0.c_2.z(composer, setLocals, titleLocals);
            if (composer.O_3 || !I5.l_2.a(composer.L(), titleHash)) {
                f.d_2.t(titleHash, composer, titleHash, setHash);
            }
            F0.c_2.z(composer, setModifier, titleMaterialized);
            // The subtitle here is a fixed string and the call passes 48 as its flags, where
            // HistoryScreen's header passes 0.
            AppUtils.StatusHeader(texts.getText("settings_title"),
                    "Как выбирается сервер в режиме «Авто»",
                    composer, 48);
            composer.p(true);
            R0.p_2 contentModifier = androidx.compose.foundation.layout.d_2.m(modifier, 720);
            p0.s_2 contentPolicy = p0.r_2.a(top, start, composer, 0);
            int contentHash = composer.P;
            F0.p0_2 contentLocals = composer.m();
            R0.p_2 contentMaterialized = R0.a_2.c(composer, contentModifier);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setPolicy, contentPolicy);
            F0.c_2.z(composer, setLocals, contentLocals);
            if (composer.O_3 || !I5.l_2.a(composer.L(), contentHash)) {
                f.d_2.t(contentHash, composer, contentHash, setHash);
            }
            F0.c_2.z(composer, setModifier, contentMaterialized);
            // BracketContentLambda tag 1 receives texts, activity and prefsState; tag 3 of the
            // same class draws the conditional last panel further down.
            CommonUtils.BracketPanel(null, null, null, null, 0.0F, null, false, null, false,
                    N0.f_2.e(-508500454, new BracketContentLambda(texts, activity, prefsState, 1), composer), composer, 805306416, 0, 509);
            composer.Y(56370701);
            if (!shownCountries.isEmpty()) {
                // The country panel passes the countries_title and country_footer texts as its
                // second and third arguments, and CountryListContent receives activity twice along
                // with the filtered countries and prefsState.
                CommonUtils.BracketPanel(null, texts.getText("countries_title"), texts.getText("country_footer"), null, 0.0F, null, false, null, false,
                        N0.f_2.e(-1560219233, new CountryListContent(texts, activity, shownCountries, prefsState, activity), composer), composer, 805306368, 0, 505);
            }
            composer.p(false);
            CommonUtils.BracketPanel(null, null, null, null, 0.0F, null, false, null, false,
                    N0.f_2.e(356323651, new ComposeBlock(1, texts, showHistory, false), composer), composer, 805306416, 0, 509);
            composer.Y(56458972);
            AutoFiles.Prefs cachedPrefs = AutoVpnManager.prefs;
            // The test reads the current value held in prefsState rather than
            // AutoVpnManager.prefs, so whatever value is written into prefsState decides whether
            // the last panel appears.
            AutoFiles.Prefs prefs = (AutoFiles.Prefs) prefsState.getValue();
            I5.l_2.e(prefs, "prefs");
            if (prefs.serverFlag || prefs.legacy) {
                CommonUtils.BracketPanel(null, null, null, null, 0.0F, null, false, null, false,
                        N0.f_2.e(-1028108408, new BracketContentLambda(texts, activity, prefsState, 3), composer), composer, 805306416, 0, 509);
            }
            composer.p(false);
            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 24));
            composer.p(true);
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenEntryLambda(activity, onBack, changed, 1);
        }
    }

    /**
     * Draws the bad-server button and, while showDialog is true, the result dialog, but only when
     * enabled is true, AutoVpnManager.isActive(activity) holds and the current prefs are not
     * legacy. For two minutes after a check starts, unless a finished non-switched result is
     * already on disk, the button gets clickable false and a secondary color. The not-shown exit
     * stores ScreenToggleLambda tag 0; the drawn and skipped paths both end at tag 1.
     */
    public static final void BadServerSection(int changed, F0.q_2 composer, HomeActivity activity, boolean enabled) {
        composer.a0(34086228);
        int dirty = changed | (composer.i(activity) ? 4 : 2) | (composer.h(enabled) ? 32 : 16);
        // The labeled block lets the drawn path break out to the tag-1 scope handling it shares
        // with the skipped path, while the not-shown path returns early after storing tag 0.
        content: {
            if ((dirty & 0x13) != 18 || !composer.B()) {
                if (enabled && AutoVpnManager.isActive(activity)) {
                    // AutoVpnManager.prefs is reloaded only when the stamp from
                    // AutoFiles.prefsStamp differs from the cached prefsStamp; the two static
                    // fields are updated together here, so the stamp stays matched to the loaded
                    // prefs.
                    long stamp = AutoFiles.prefsStamp(activity);
                    if (stamp != AutoVpnManager.prefsStamp) {
                        AutoVpnManager.prefs = AutoFiles.loadPrefs(activity);
                        AutoVpnManager.prefsStamp = stamp;
                    }
                    // Legacy prefs hide the button entirely and take the same tag-0 exit as a
                    // disabled or inactive section.
                    if (!AutoVpnManager.prefs.legacy) {
                        composer.Y(1849434622);
                        Object textsCached = composer.L();
                        F0.X_2 empty = F0.l_2.a;
                        if (textsCached == empty) {
                            textsCached = AutoVpnManager.getStatus(activity);
                            composer.j0(textsCached);
                        }
                        ServerSwitchMessages texts = (ServerSwitchMessages) textsCached;
                        Object lastCheckCached = f.d_2.i(1849434622, composer, false);
                        if (lastCheckCached == empty) {
                            // lastCheck copies activity.lastBadResultAt only when its slot is
                            // first filled; it is then handed to the click action, and its value
                            // serves as the key argument of the ticker effect.
                            long lastBadResultAt = activity.lastBadResultAt;
                            F0.j0_2 lastCheckState = new F0.j0_2(lastBadResultAt);
                            composer.j0(lastCheckState);
                            lastCheckCached = lastCheckState;
                        }
                        F0.j0_2 lastCheck = (F0.j0_2) lastCheckCached;
                        Object nowCached = f.d_2.i(1849434622, composer, false);
                        if (nowCached == empty) {
                            long currentTimeMillis = System.currentTimeMillis();
                            F0.j0_2 nowState = new F0.j0_2(currentTimeMillis);
                            composer.j0(nowState);
                            nowCached = nowState;
                        }
                        F0.j0_2 now = (F0.j0_2) nowCached;
                        composer.p(false);
                        // lastCheck.f() is boxed as the key, so a new check start time stored in
                        // lastCheck gives the ticker effect a different key.
                        Long lastCheckKey = lastCheck.f();
                        composer.Y(5004770);
                        Object tickerCached = composer.L();
                        if (tickerCached == empty) {
                            tickerCached = (H5.e_2) (scope, cont) -> TimeTickerKt.TimeTicker(now.longState(), (kotlin.coroutines.Continuation) cont);
                            composer.j0(tickerCached);
                        }
                        H5.e_2 ticker = (H5.e_2) tickerCached;
                        composer.p(false);
                        F0.c_2.f(composer, ticker, lastCheckKey);
                        // recentCheck is recomputed on every pass from now.f(), whose state
                        // TimeTicker receives, and hasRecentBadResult re-reads bad.json on each
                        // call that falls inside the two-minute window.
                        boolean recentCheck = hasRecentBadResult(activity, now.f());
                        boolean clickable = !recentCheck;
                        composer.Y(1849434622);
                        Object dialogCached = composer.L();
                        if (dialogCached == empty) {
                            // showDialog starts as FALSE; both the click action and the dialog's
                            // close action receive it.
                            dialogCached = F0.c_2.u(Boolean.FALSE);
                            composer.j0(dialogCached);
                        }
                        F0.Y0_2 showDialog = (F0.c0_2) dialogCached;
                        composer.p(false);
                        R0.m_2 modifier = R0.m_2.a;
                        R0.p_2 boxModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
                        n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.a0, false);
                        int boxHash = composer.P;
                        F0.p0_2 boxLocals = composer.m();
                        R0.p_2 boxMaterialized = R0.a_2.c(composer, boxModifier);
                        p1.k_2.U.getClass();
                        p1.i constructor = p1.j_2.b;
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, p1.j_2.f, boxPolicy);
                        F0.c_2.z(composer, p1.j_2.e, boxLocals);
                        p1.h_2 setHash = p1.j_2.g;
                        if (composer.O_3 || !I5.l_2.a(composer.L(), boxHash)) {
                            f.d_2.t(boxHash, composer, boxHash, setHash);
                        }
                        F0.c_2.z(composer, p1.j_2.d, boxMaterialized);
                        String label = texts.getText("bad_button");
                        // Worked: a check started 30,000 ms ago with no finished result gives
                        // recentCheck true, so the label uses AppColors.secondary() and clickable
                        // is false; once 120,000 ms have passed it uses AppColors.accent() and
                        // becomes clickable.
                        long textColor = !recentCheck ? AppColors.accent() : AppColors.secondary();
                        long fontSize = F.c_2.B(12.5);
                        E1.u_2 fontWeight = E1.u_2.c0;
                        R0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 4);
                        x1.f_2 role = new x1.f_2(0);
                        composer.Y(-1746271574);
                        boolean activityChanged = composer.i(activity);
                        Object clickCached = composer.L();
                        if (activityChanged || clickCached == empty) {
                            // HomeActionCallback tag 0 receives activity, lastCheck and showDialog
                            // and is rebuilt whenever i(activity) is true.
                            clickCached = new HomeActionCallback(activity, lastCheck, showDialog, 0);
                            composer.j0(clickCached);
                        }
                        H5.a_2 onBadClick = (H5.a_2) clickCached;
                        composer.p(false);
                        C0.t0_2.b(label,
                                androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(paddedModifier, clickable,
                                null, role, onBadClick, 2), 12, 8), textColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                199680, 0, 131024);
                        composer.p(true);
                        // The close action, ActionTask tag 4 with showDialog and now, is built
                        // only when its slot is empty.
                        if ((Boolean) showDialog.getValue()) {
                            composer.Y(-1633490746);
                            Object closeCached = composer.L();
                            if (closeCached == empty) {
                                closeCached = new app.jobs.ActionTask(4, showDialog, now);
                                composer.j0(closeCached);
                            }
                            H5.a_2 onClose = (H5.a_2) closeCached;
                            composer.p(false);
                            // BadResultDialog gets activity's bits from dirty (0xe) plus 0x1c0,
                            // the same pattern AutoSettingsScreen uses when it calls
                            // HistoryScreen.
                            BadResultDialog(activity, texts, onClose, composer, dirty & 0xe | 0x1c0);
                        }
                        break content;
                    }
                }
                F0.v0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ScreenToggleLambda(activity, enabled, changed, 0);
                }
                return;
            }
            composer.R();
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenToggleLambda(activity, enabled, changed, 1);
            return;
        }
    }

    /**
     * Dialog that shows progress and then the outcome of a bad-server check. pollBadResult fills
     * resultState for activity; until it holds a value the text is bad_checking and no dismiss
     * button is built. Known outcome strings map to message keys, and any other non-null outcome
     * gives a fixed fallback text.
     */
    public static final void BadResultDialog(HomeActivity activity, ServerSwitchMessages texts, H5.a_2 onClose, F0.q_2 composer, int changed) {
        I5.l_2.e(onClose, "onClose");
        composer.a0(1855076867);
        if (((changed | (composer.i(activity) ? 4 : 2) | (composer.i(texts) ? 32 : 16)) & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            composer.Y(1849434622);
            Object resultCached = composer.L();
            F0.X_2 empty = F0.l_2.a;
            N0.e_2 noDismissButton = null;
            if (resultCached == empty) {
                resultCached = F0.c_2.u(null);
                composer.j0(resultCached);
            }
            F0.c0_2 resultState = (F0.c0_2) resultCached;
            composer.p(false);
            t5.z_2 unit = t5.z_2.a;
            composer.Y(-1633490746);
            boolean activityChanged = composer.i(activity);
            Object loadCached = composer.L();
            if (activityChanged || loadCached == empty) {
                // The polling coroutine is rebuilt when i(activity) is true, but the effect itself
                // is keyed on the constant unit.
                loadCached = (H5.e_2) (scope, cont) -> PollBadResultCoroutineKt.pollBadResult(activity, resultState, (kotlin.coroutines.Continuation) cont);
                composer.j0(loadCached);
            }
            H5.e_2 loadEffect = (H5.e_2) loadCached;
            composer.p(false);
            F0.c_2.f(composer, loadEffect, unit);
            AutoController.BadResult result = (AutoController.BadResult) resultState.getValue();
            String outcome;
            if (result != null) {
                outcome = result.outcome;
            } else {
                outcome = null;
            }
            String message;
            if (outcome != null) {
                String noCountry = "";
                // The outcome string picks the message; in the manual and switched cases a null
                // result.country is replaced by an empty string before being filled in.
                switch (outcome) {
                    case "manual":
                        {
                            String country = result.country;
                            String countryName = country != null ? country : noCountry;
                            message = texts.fillPlaceholders("bad_result_manual", new t5.j_2("country", countryName));
                            break;
                        }
                    case "switched":
                        {
                            String country = result.country;
                            String countryName = country != null ? country : noCountry;
                            t5.j_2[] args = new t5.j_2[3];
                            args[0] = new t5.j_2("country", countryName);
                            // Old and new values go through formatPing, so a null value shows as a
                            // dash; for example old 4.24 and new 37.6 fill in "4.2" and "38".
                            String oldPing = formatPing(result.oldMbps);
                            args[1] = new t5.j_2("old", oldPing);
                            String newPing = formatPing(result.newMbps);
                            args[2] = new t5.j_2("new", newPing);
                            message = texts.fillPlaceholders("bad_result_switched", args);
                            break;
                        }
                    case "best":
                        message = texts.getText("bad_result_best");
                        break;
                    case "only":
                        // The only outcome prefers an override text from lookupOverride and falls
                        // back to the bad_result_best text when that returns null.
                        message = texts.lookupOverride("bad_result_only");
                        if (message == null) {
                            message = texts.getText("bad_result_best");
                        }
                        break;
                    case "network":
                        message = texts.getText("bad_result_network");
                        break;
                    default:
                        // Any other outcome string gets this fixed text instead of a key lookup.
                        message = "Не удалось проверить серверы. Попробуйте позже";
                        break;
                }
            } else {
                message = texts.getText("bad_checking");
            }
            N0.e_2 title = N0.f_2.e(-1488831822, new ScreenContent3(2, texts), composer);
            // The body, HomeScreenLambda tag 0, receives the result, the message, activity,
            // onClose and texts, while the confirm button, ActionDispatcher2 tag 3, receives only
            // onClose.
            N0.e_2 text = N0.f_2.e(-1015312879, new HomeScreenLambda(result, message, activity, onClose, texts, 0), composer);
            N0.e_2 confirmButton = N0.f_2.e(-541793936, new ActionDispatcher2(onClose, 3), composer);
            composer.Y(317538832);
            // A dismiss button is built only once a result is present; before that
            // noDismissButton, which is null, is passed.
            N0.e_2 dismissButton = result != null ? N0.f_2.e(1341893972, new HomeScreenContent(3, onClose, activity), composer) : noDismissButton;
            composer.p(false);
            // onClose is passed first to a.a_2.g, ahead of the title, text and both buttons.
            a.a_2.g(onClose, title, text, confirmButton, dismissButton, composer, 3510, 0);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRestart(activity, texts, onClose, changed, 1);
        }
    }

    /**
     * Formats a value for display: null gives a dash, 10 or more is rounded to a whole number and
     * smaller values keep one decimal. Worked: 42.7 gives "43", 3.14 gives "3.1", and 9.96 gives
     * "10.0" because the 10.0 test runs before rounding. String.format uses the default locale, so
     * the decimal separator may be a comma, and negative values take the one-decimal branch.
     */
    public static final String formatPing(Double d2) {
        if (d2 == null) {
            return "—";
        }
        double dDoubleValue = d2.doubleValue();
        if (dDoubleValue >= 10.0d) {
            return String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(dDoubleValue)}, 1));
        }
        return String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(dDoubleValue)}, 1));
    }

    /**
     * Draws a 24-size marker with an outline and, when selected, a tinted fill and a size-16 Check
     * icon. emphasized picks AppColors.secondary() over AppColors.muted() and raises the fill
     * factor passed to Y0.p_2.b from 0.18 to 0.25. The outline gets width 1.5 and uses that color
     * when selected, AppColors.outline() otherwise.
     */
    public static final void SelectionDot(boolean selected, boolean emphasized, F0.q_2 composer, int changed) {
        composer.a0(736028538);
        if ((((composer.h(selected) ? 4 : 2) | changed | (composer.h(emphasized) ? 32 : 16)) & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            v0.d_2 shape = v0.e_2.a(7);
            long color;
            if (emphasized) {
                color = AppColors.secondary();
            } else {
                color = AppColors.muted();
            }
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 dotModifier = h1.c_2.j0(androidx.compose.foundation.layout.d_2.i(modifier, 24)
                    .f(selected ? androidx.compose.foundation.a_2.c(modifier, Y0.p_2.b(emphasized ? 0.25F : 0.18F, color), shape) : modifier),
                    (float) 1.5, selected ? color : AppColors.outline(), shape);
            n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.a0, false);
            int boxHash = composer.P;
            F0.p0_2 boxLocals = composer.m();
            R0.p_2 boxMaterialized = R0.a_2.c(composer, dotModifier);
            p1.k_2.U.getClass();
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, boxPolicy);
            F0.c_2.z(composer, p1.j_2.e, boxLocals);
            p1.h_2 setHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), boxHash)) {
                f.d_2.t(boxHash, composer, boxHash, setHash);
            }
            F0.c_2.z(composer, p1.j_2.d, boxMaterialized);
            composer.Y(1514696505);
            if (selected) {
                B.l_2.i(IconSet.Check, color, androidx.compose.foundation.layout.d_2.i(modifier, 16), 0.0F, composer, 390, 8);
            }
            composer.p(false);
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            // ThemedContent receives changed first and then both flags, in that order, which
            // differs from this method's own parameter order.
            scope.d = new ThemedContent(changed, selected, emphasized);
        }
    }

    // True while a check started less than two minutes ago and its saved result is missing,
    // unfinished or reports a server switch.
    public static final boolean hasRecentBadResult(HomeActivity activity, long now) {
        // Worked: lastBadResultAt = 1,000,000 and now = 1,100,000 give elapsed 100,000, under
        // 120,000, so the file is checked; now = 1,120,000 gives 120,000 and returns false at
        // once. A negative elapsed, when lastBadResultAt is later than now, also goes on to the
        // file check.
        long elapsed = now - activity.lastBadResultAt;
        boolean recent = false;
        if (elapsed >= 120000L) {
            return false;
        }
        kotlinx.serialization.json.Json json = AutoFiles.json;
        String saved = AutoFiles.readText(AutoFiles.file(activity, "bad.json"));
        AutoController.BadResult result = null;
        Object parsed = null;
        // A null result from readText skips decoding and leaves parsed null, which the final test
        // counts as recent.
        if (saved != null) {
            Object decoded;
            // Any Throwable from decoding is caught and t5.a_2.b(error) is kept in decoded
            // instead; a decoded value of type t5.l_2 is not copied into parsed, so parsed stays
            // null and the method returns true.
            try {
                decoded = (AutoController.BadResult) a.a_2.f(new ValueFormatter(24))
                        .decodeFromString((KSerializer) AutoController.BadResult.Companion.serializer(), saved);
            } catch (Throwable error) {
                decoded = t5.a_2.b(error);
            }
            if (!(decoded instanceof t5.l_2)) {
                parsed = decoded;
            }
            result = (AutoController.BadResult) parsed;
            parsed = result;
        }
        // Returns true when parsed is null, when state is anything but "done", or when outcome is
        // "switched"; otherwise it returns recent, which is false. For example state "done" with
        // outcome "best" returns false, so the button becomes clickable before the two minutes
        // have passed.
        return parsed == null || !I5.l_2.a(result.state, "done") || I5.l_2.a(result.outcome, "switched") ? true : recent;
    }

    // Starts a new check unless the previous one is still recent.
    public static final boolean clearBadResult(HomeActivity activity) {
        // Returns false and leaves the stored state untouched while a check is still recent.
        // Otherwise it returns true after deleting the result file and asking the service for a new check
        // (auto op "bad").
        long currentTimeMillis = System.currentTimeMillis();
        if (hasRecentBadResult(activity, currentTimeMillis)) {
            return false;
        }
        // The start time is written before the file is deleted and the op is sent, so a call
        // within the next two minutes finds a recent start and, unless a finished non-switched
        // result has been written by then, returns false and sends nothing.
        activity.lastBadResultAt = currentTimeMillis;
        AutoFiles.file(activity, "bad.json").delete();
        ProxyController.sendAutoOp(activity, "bad");
        return true;
    }
}
