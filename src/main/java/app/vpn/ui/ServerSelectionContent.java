/*
 * Fills the general server section. It draws a smart auto-select card, then one row per visible
 * server, then, when there is more to show, an animated block of hidden servers with a row that
 * expands or collapses it. selectedServerState decides which card or rows are marked or dimmed,
 * and expandedState decides whether the hidden block, arrow angle and texts show the open or
 * closed form. Callbacks and helpers are kept across calls through composer.L and composer.j0, and
 * rebuilt only when nothing is stored yet or their keys change.
 */
package app.vpn.ui;

import app.vpn.ui.HomeActionCallback3;
import app.util.CommonUtils;
import com.welvarel.vpn.api.ProxyOption;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServerSelectionContent implements H5.f_2 {
    public final HomeActivity activity;
    public final H5.a_2 onAutoSelect;
    public final List servers;
    public final boolean showMore;
    public final ArrayList hiddenServers;
    public final List allServers;
    public final F0.c0_2 expandedState;
    public final F0.c0_2 selectedServerState;
    public final F0.l0_2 scrollState;
    public final F0.c0_2 pingState;
    public final F0.c0_2 favoritesState;
    public final F0.c0_2 loadingState;
    public final F0.c0_2 errorState;
    public final F0.c0_2 connectionState;

    public ServerSelectionContent(HomeActivity homeActivity, H5.a_2 function0, List list, boolean z6, ArrayList arrayList, List list2, F0.c0_2 mutableState, F0.c0_2 mutableState2, F0.l0_2 snapshotStateHolder, F0.c0_2 mutableState3, F0.c0_2 mutableState4, F0.c0_2 mutableState5, F0.c0_2 mutableState6, F0.c0_2 mutableState7) {
        this.activity = homeActivity;
        this.onAutoSelect = function0;
        this.servers = list;
        this.showMore = z6;
        this.hiddenServers = arrayList;
        this.allServers = list2;
        this.expandedState = mutableState;
        this.selectedServerState = mutableState2;
        this.scrollState = snapshotStateHolder;
        this.pingState = mutableState3;
        this.favoritesState = mutableState4;
        this.loadingState = mutableState5;
        this.errorState = mutableState6;
        this.connectionState = mutableState7;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        p0.t_2 BracketSection = (p0.t_2) obj;
        F0.q_2 composer = (F0.q_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        I5.l_2.e(BracketSection, "$this$BracketSection");
        // If the bits masked by 6 are unset, bit 4 or 2 is added depending on
        // composer.g(BracketSection). Drawing is skipped through composer.R() when the bits masked
        // by 19 equal 18 and composer.B() is true.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.g(BracketSection) ? 4 : 2;
        }
        if ((iIntValue & 19) == 18 && composer.B()) {
            composer.R();
        } else {
            Q5.m_2 textPatterns = ServerListKt.textPatterns;
            final F0.Y0_2 mutableStateHolder = this.selectedServerState;
            // The auto-select card is marked exactly when no server name is selected.
            final boolean z6 = ((String) mutableStateHolder.getValue()) == null;
            composer.Y(1849434622);
            // A ValueProvider(15) is created only when composer.L() returns the F0.l_2.a marker,
            // and is then stored with j0; later calls reuse the stored one.
            Object objL = composer.L();
            HomeActivity homeActivity = this.activity;
            if (objL == F0.l_2.a) {
                objL = new app.cooldown.ValueProvider(15);
                composer.j0(objL);
            }
            final H5.a_2 function0 = (H5.a_2) objL;
            composer.p(false);
            composer.Y(-1633490746);
            // The non-short-circuit | makes both composer.i and composer.g run every time; a
            // change reported for either the activity or onAutoSelect rebuilds the
            // HomeActionCallback3.
            boolean zE2 = composer.i(homeActivity) | composer.g(this.onAutoSelect);
            Object objL2 = composer.L();
            final H5.a_2 function02 = this.onAutoSelect;
            if (zE2 || objL2 == F0.l_2.a) {
                objL2 = new HomeActionCallback3(homeActivity, function02, 4);
                composer.j0(objL2);
            }
            final H5.a_2 function03 = (H5.a_2) objL2;
            composer.p(false);
            ServerListKt.drawServerCard(null, "Умный автовыбор", "Сам выберет самый быстрый", z6, null, function0, false, 0L, null, false, function03, composer, 221622, 960);
            final I5.t_2 booleanRef = new I5.t_2();
            // booleanRef.W tells whether the previous row was the selected one, and it starts true
            // only when nothing is selected. Example: with B selected and rows A B C D, A is
            // dimmed, B and C are not, and D is dimmed.
            booleanRef.W = ((String) mutableStateHolder.getValue()) == null;
            composer.Y(251349461);
            Iterator it = this.servers.iterator();
            while (it.hasNext()) {
                final ProxyOption proxyOption = (ProxyOption) it.next();
                AnnouncementAudience announcementAudience = AnnouncementAudience.General;
                // an item is dimmed unless it is the selected one or follows it
                boolean z7 = !booleanRef.W && !I5.l_2.a((String) mutableStateHolder.getValue(), proxyOption.name);
                ServerListKt.drawServerItem(homeActivity, function02, this.scrollState, this.pingState, this.favoritesState, this.loadingState, this.errorState, this.selectedServerState, this.connectionState, proxyOption, announcementAudience, z7, composer, 48);
                // W is updated after every row, and its final value is handed to ServerListLambda,
                // so the hidden rows continue the same dimming chain.
                booleanRef.W = I5.l_2.a((String) mutableStateHolder.getValue(), proxyOption.name);
            }
            composer.p(false);
            // The expand block is drawn only when showMore is true and at least one server is
            // hidden.
            if (this.showMore && !this.hiddenServers.isEmpty()) {
                F0.c0_2 mutableState2 = this.expandedState;
                boolean zBooleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                j0.t_2 easing = j0.y_2.a;
                i0.L_2 l_2A = i0.G_2.a(j0.c_2.p(480, 0, easing, 2), 12).a(i0.G_2.b(j0.c_2.p(360, 90, null, 4), 2));
                i0.M_2 m_2F = i0.G_2.f(j0.c_2.p(380, 0, easing, 2), 12).a(i0.G_2.c(j0.c_2.p(180, 0, null, 6), 2));
                F0.c0_2 mutableState3 = this.errorState;
                F0.c0_2 mutableState4 = this.selectedServerState;
                H5.a_2 function04 = this.onAutoSelect;
                F0.l0_2 snapshotStateHolder = this.scrollState;
                F0.c0_2 mutableState5 = this.favoritesState;
                F0.c0_2 mutableState6 = this.loadingState;
                F0.c0_2 mutableState7 = this.connectionState;
                final ArrayList arrayList = this.hiddenServers;
                // The hidden block goes through androidx.compose.animation.b_2.c with the current
                // expandedState value, l_2A and m_2F, and a ServerListLambda of kind 1 over the
                // hidden servers.
                androidx.compose.animation.b_2.c(BracketSection, zBooleanValue, null, l_2A, m_2F, null, N0.f_2.e(1775715977, new ServerListLambda(booleanRef, arrayList, mutableState4, homeActivity, function04, snapshotStateHolder, this.pingState, mutableState5, mutableState6, mutableState3, mutableState7, 1), composer), composer, (iIntValue & 14) | 1572864);
                // The arrow angle targets 270 when expanded and 90 when collapsed; it is animated
                // by j0.f_2.b with label "more", and the result feeds BracketRowContent.
                Float fValueOf = ((Boolean) mutableState2.getValue()).booleanValue() ? Float.valueOf(270.0f) : Float.valueOf(90.0f);
                F0.Y0_2 mutableStateB = j0.f_2.b(fValueOf.floatValue(), j0.c_2.p(420, 0, easing, 2), "more", composer, 3072);
                // The title reads "Свернуть список" when expanded. Otherwise it is "Ещё", the
                // hidden count and a word CommonUtils.pluralForm picks from three forms; for 5
                // hidden servers it is "Ещё 5 " plus the form chosen for 5.
                String str2 = ((Boolean) mutableState2.getValue()).booleanValue() ? "Свернуть список" : "Ещё " + arrayList.size() + " " + CommonUtils.pluralForm(arrayList.size(), "сервер", "сервера", "серверов");
                composer.Y(251408255);
                String strG0;
                // Expanded, the subtitle counts allServers, not just the visible ones. Collapsed,
                // it is built by u5.n_2.G0 over the hidden servers, with separator ", " and a
                // remembered TransitionSpecs(18) as the label function.
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    strG0 = "Показаны все " + this.allServers.size() + " " + CommonUtils.pluralForm(this.allServers.size(), "сервер", "сервера", "серверов");
                } else {
                    composer.Y(1849434622);
                    Object objL4 = composer.L();
                    if (objL4 == F0.l_2.a) {
                        objL4 = new TransitionSpecs(18);
                        composer.j0(objL4);
                    }
                    kotlin.jvm.functions.Function1 labelFunction = (kotlin.jvm.functions.Function1) objL4;
                    composer.p(false);
                    strG0 = u5.n_2.G0(arrayList, ", ", null, null, labelFunction, 30);
                }
                composer.p(false);
                N0.e_2 composableLambdaC = ServerListLambdas.cachedLambda;
                composer.Y(5004770);
                // StateActionRunner(mutableState2, 26) is rebuilt when composer.g(mutableState2)
                // reports a change or nothing is stored yet, and is passed to SettingsRow as
                // function05.
                boolean zG = composer.g(mutableState2);
                Object objL3 = composer.L();
                if (zG || objL3 == F0.l_2.a) {
                    objL3 = new StateActionRunner(mutableState2, 26);
                    composer.j0(objL3);
                }
                H5.a_2 function05 = (H5.a_2) objL3;
                composer.p(false);
                CommonUtils.SettingsRow(str2, null, strG0, 0L, 0L, 0.0f, null, composableLambdaC, false, 0.0f, false, function05, null, null, 1, N0.f_2.e(-689855506, new BracketRowContent(mutableStateB, 2), composer), composer, 12582912, 221184, 14202);
            }
        }
        return t5.z_2.a;
    }
}
