/*
 * Adds sections to a LazyColumn scope in a fixed order. First comes an optional "Mobile" section
 * from ServerListLambda, then a "general" section from ServerListItem that is always added, then
 * one ProxyListSection per non-empty audience list, Games before Mobile. All builders share the
 * same selection, ping, sort and favorites state objects, so a change made through one section
 * shows up in the others.
 */
package app.vpn.ui;

import app.tunnel.PickConfig;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.List;
import java.util.Map;

// Builds the server list sections of the LazyColumn.
public final class LazyColumnContent implements H5.c_2 {
    public final boolean allowMobile;
    public final F0.c0_2 selectedState;
    public final HomeActivity activity;
    public final H5.a_2 autoSelect;
    public final F0.l0_2 currentSelection;
    public final F0.c0_2 favNamesState;
    public final F0.c0_2 isPingingState;
    public final F0.c0_2 pingEnabledState;
    public final F0.c0_2 pingResultsState;
    public final PickConfig serverConsts;
    public final Map serversByType;
    public final F0.c0_2 showFavoritesState;
    public final F0.c0_2 sortState;

    public LazyColumnContent(F0.c0_2 mutableState, F0.c0_2 mutableState2, F0.c0_2 mutableState3, F0.c0_2 mutableState4, F0.c0_2 mutableState5, F0.c0_2 mutableState6, F0.c0_2 mutableState7, F0.l0_2 snapshotStateHolder, H5.a_2 function0, HomeActivity homeActivity, Map map, PickConfig pickConfig, boolean z) {
        this.allowMobile = z;
        this.serverConsts = pickConfig;
        this.serversByType = map;
        this.selectedState = mutableState;
        this.activity = homeActivity;
        this.autoSelect = function0;
        this.currentSelection = snapshotStateHolder;
        this.isPingingState = mutableState2;
        this.sortState = mutableState3;
        this.pingEnabledState = mutableState4;
        this.pingResultsState = mutableState5;
        this.showFavoritesState = mutableState6;
        this.favNamesState = mutableState7;
    }

    @Override
    public final Object m(Object obj) {
        r0.f_2 listScope = (r0.f_2) obj;
        I5.l_2.e(listScope, "$this$LazyColumn");
        // When allowMobile is true, the Mobile servers get their own leading section.
        // ServerListLambda receives mode 0 and no favorite-names state.
        if (this.allowMobile) {
            ServerListLambda serverListLambda = new ServerListLambda(this.serverConsts, this.serversByType, this.selectedState, this.activity, this.autoSelect, this.currentSelection, this.isPingingState, this.sortState, this.pingEnabledState, this.pingResultsState, this.showFavoritesState, 0);
            r0.f_2.a(listScope, "Mobile", new N0.e_2(-1214116156, serverListLambda, true), 2);
        }
        ServerListItem serverListItem = new ServerListItem(this.selectedState, this.favNamesState, this.isPingingState, this.sortState, this.pingEnabledState, this.pingResultsState, this.showFavoritesState, this.currentSelection, this.autoSelect, this.activity, this.serversByType, this.serverConsts, this.allowMobile);
        // ServerListItem is the only builder that receives favNamesState and allowMobile.
        r0.f_2.a(listScope, "general", new N0.e_2(-2051726593, serverListItem, true), 2);
        // Example: with allowMobile false, 3 Games servers and 2 Mobile servers, the sections are
        // general, Games, Mobile. With allowMobile true and the same map they are Mobile, general,
        // Games. The string "Mobile" is therefore passed at most once.
        for (AnnouncementAudience serverType : (List<AnnouncementAudience>) u5.o_2.h0(new AnnouncementAudience[]{AnnouncementAudience.Games, AnnouncementAudience.Mobile})) {
            List list = (List) this.serversByType.get(serverType);
            // A type missing from the map falls back to u5.v_2.W, so the isEmpty check below never
            // gets null.
            if (list == null) {
                list = u5.v_2.W;
            }
            // The Mobile section is already shown above when mobile servers are allowed.
            if (!list.isEmpty() && (!this.allowMobile || serverType != AnnouncementAudience.Mobile)) {
                // Each section passes its AnnouncementAudience name as the string.
                String name = serverType.name();
                ProxyListSection proxyListSection = new ProxyListSection(serverType, list, this.selectedState, this.activity, this.autoSelect, this.currentSelection, this.isPingingState, this.sortState, this.pingEnabledState, this.pingResultsState, this.showFavoritesState);
                r0.f_2.a(listScope, name, new N0.e_2(1885698431, proxyListSection, true), 2);
            }
        }
        return t5.z_2.a;
    }
}
