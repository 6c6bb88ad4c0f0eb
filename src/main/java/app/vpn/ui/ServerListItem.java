/*
 * Draws the general-audience server panel. It takes the servers mapped to
 * AnnouncementAudience.General and splits them into a front list and a hidden list. It then passes
 * both lists, the full list and all shared state holders to a ServerSelectionContent drawn inside
 * CommonUtils.BracketPanel. isBlocked changes the panel's modifier and subtitle. Of the state
 * holders, only selectedState is read here; its value can add one extra server to the front list,
 * and the others are just forwarded.
 */
package app.vpn.ui;

import app.tunnel.PickConfig;
import app.util.CommonUtils;
import com.welvarel.vpn.api.ProxyOption;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ServerListItem implements H5.f_2 {
    public final Map serversByType;
    public final boolean isBlocked;
    public final PickConfig strings;
    public final F0.c0_2 selectedState;
    public final HomeActivity activity;
    public final H5.a_2 onAutoSelect;
    public final F0.c0_2 expandedState;
    public final F0.l0_2 scrollState;
    public final F0.c0_2 pingState;
    public final F0.c0_2 favoritesState;
    public final F0.c0_2 loadingState;
    public final F0.c0_2 errorState;
    public final F0.c0_2 connectionState;

    public ServerListItem(F0.c0_2 mutableState, F0.c0_2 mutableState2, F0.c0_2 mutableState3, F0.c0_2 mutableState4, F0.c0_2 mutableState5, F0.c0_2 mutableState6, F0.c0_2 mutableState7, F0.l0_2 snapshotStateHolder, H5.a_2 function0, HomeActivity homeActivity, Map map, PickConfig pickConfig, boolean z6) {
        this.serversByType = map;
        this.isBlocked = z6;
        this.strings = pickConfig;
        this.selectedState = mutableState;
        this.activity = homeActivity;
        this.onAutoSelect = function0;
        this.expandedState = mutableState2;
        this.scrollState = snapshotStateHolder;
        this.pingState = mutableState3;
        this.favoritesState = mutableState4;
        this.loadingState = mutableState5;
        this.errorState = mutableState6;
        this.connectionState = mutableState7;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        r0.c_2 item = (r0.c_2) obj;
        F0.q_2 composer = (F0.q_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        I5.l_2.e(item, "$this$item");
        // The body is skipped only when the bits masked by 17 equal 16 and composer.B() is true;
        // then composer.R() runs instead.
        if ((iIntValue & 17) != 16 || !composer.B()) {
            AnnouncementAudience announcementAudience = AnnouncementAudience.General;
            List list = (List) this.serversByType.get(announcementAudience);
            // A missing General entry falls back to u5.v_2.W, so the code below never works on
            // null.
            if (list == null) {
                list = u5.v_2.W;
            }
            // With exactly 4 servers, z6 is false and safe is the list itself; with 5, z6 is true
            // and safe comes from u5.n_2.U0(list, 3). z6 later becomes showMore.
            final boolean z6 = list.size() > 4;
            final List safe = z6 ? u5.n_2.U0(list, 3) : list;
            ArrayList arrayList = new ArrayList(u5.p_2.n0(safe, 10));
            Iterator it = safe.iterator();
            while (it.hasNext()) {
                arrayList.add(((ProxyOption) it.next()).name);
            }
            // setB1 holds the names in safe; the search below uses it to tell whether the selected
            // server is already up front.
            Set setB1 = u5.n_2.b1(arrayList);
            Iterator it2 = list.iterator();
            Object obj4;
            // Finds the first server in the full list whose name matches the selected value and is
            // not in setB1. Example: names A to F with setB1 {A, B, C}; selecting E finds E, while
            // selecting B yields null because B is already in setB1.
            while (true) {
                if (!it2.hasNext()) {
                    obj4 = null;
                    break;
                }
                obj4 = it2.next();
                ProxyOption proxyOption = (ProxyOption) obj4;
                if (I5.l_2.a(proxyOption.name, (String) this.selectedState.getValue()) && !setB1.contains(proxyOption.name)) {
                    break;
                }
            }
            ProxyOption proxyOption2 = (ProxyOption) obj4;
            // the selected server stays visible even if it is not among the first ones
            final List listN0 = proxyOption2 != null ? u5.n_2.N0(safe, proxyOption2) : safe;
            // Hidden servers are those whose name is absent from the final visible list, kept in
            // original order. A server sharing a name with a visible one is left out even if it is
            // a different object.
            Iterable iterable = list;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj5 : iterable) {
                ProxyOption proxyOption3 = (ProxyOption) obj5;
                ArrayList arrayList3 = new ArrayList(u5.p_2.n0(listN0, 10));
                Iterator it3 = listN0.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(((ProxyOption) it3.next()).name);
                }
                if (!u5.n_2.b1(arrayList3).contains(proxyOption3.name)) {
                    arrayList2.add(obj5);
                }
            }
            final ArrayList arrayList4 = arrayList2;
            boolean z7 = this.isBlocked;
            // When isBlocked is true, the panel gets a.a_2.j applied to R0.m_2.a with 0.55f and
            // the subtitle from pickConfig key "servers_main_blocked". Otherwise it gets plain
            // R0.m_2.a and a fixed subtitle.
            R0.p_2 clickHandlerInstance = z7 ? a.a_2.j(R0.m_2.a, 0.55f) : R0.m_2.a;
            AnnouncementAudience announcementAudience2 = AnnouncementAudience.General;
            PickConfig pickConfig = this.strings;
            String strLocalizeText = z7 ? pickConfig.textFor("servers_main_blocked") : "Не знаете, что выбрать, — берите автовыбор";
            // z6 goes on as showMore and arrayList4 as the hidden list, so ServerSelectionContent
            // draws its expand block only when z6 is true and arrayList4 is non-empty.
            CommonUtils.BracketPanel(clickHandlerInstance, "Для всего", strLocalizeText, null, 0.0f, null, false, null, false, N0.f_2.e(1555567068, new ServerSelectionContent(this.activity, this.onAutoSelect, listN0, z6, arrayList4, list, this.expandedState, this.selectedState, this.scrollState, this.pingState, this.favoritesState, this.loadingState, this.errorState, this.connectionState), composer), composer, 805306416, 0, 504);
        } else {
            composer.R();
        }
        return t5.z_2.a;
    }
}
