/*
 * Fills a LazyColumn, given as the argument to m, with the home screen's sections in a fixed
 * order. It always adds a mode item, a server-choice item and an expert item. Server rows appear
 * only under the query and showAdvanced conditions, and the rule sections appear only while
 * expertToggle is true. All values come from fields the constructor stores once and are handed on
 * to the item content classes, so the items read the same shared states, such as ruleEditor, which
 * every rule section receives.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ServerListContent2 implements H5.c_2 {
    /**
     * Passed to the items and built into the chosen item's key; when true, it also hides the
     * via-rules section.
     */
    public final boolean autoSelect;
    /**
     * Rows come from this list when Q5.o_2.N0 of filterQuery is false; otherwise customServers
     * supplies them.
     */
    public final List defaultServers;
    /**
     * Adds a legacy-rules section, but only when the list is non-empty and expertToggle is true.
     */
    public final ArrayList legacyRules;
    public final HomeActivity homeActivity;
    public final F0.c0_2 searchText;
    public final F0.c0_2 selectedServer;
    public final ArrayList viaRules;
    public final List serverOptions;
    public final F0.c0_2 customServers;
    public final U5.B_2 settings;
    public final W0.j_2 focusRequester;
    public final Map ruleCounts;
    public final Map blockedDomains;
    public final Set selectedDomains;
    public final Map domainStatus;
    public final F0.c0_2 ruleEnabled;
    public final boolean expertMode;
    public final P0.r_2 listState;
    public final F0.c0_2 bypassSelection;
    public final F0.c0_2 wifiAllowed;
    public final F0.c0_2 mobileAllowed;
    public final F0.c0_2 lanAccess;
    public final F0.h0_2 serverStatus;
    public final F0.c0_2 ruleEditing;
    public final F0.j0_2 protocolChoice;
    public final F0.c0_2 routeFlag;
    public final F0.c0_2 dnsChoice;
    /**
     * Together with showAdvanced, decides whether server rows are added and which list they come
     * from.
     */
    public final F0.c0_2 filterQuery;
    public final F0.c0_2 sortOrder;
    public final F0.c0_2 regionChoice;
    public final F0.h0_2 ruleLabel;
    public final F0.c0_2 selectedFilter;
    public final F0.c0_2 showAdvanced;
    /**
     * Gates every rule section; the expert item itself is always added.
     */
    public final F0.c0_2 expertToggle;
    /**
     * Shared by all rule sections, so they all edit through one state.
     */
    public final F0.c0_2 ruleEditor;
    /**
     * Declared as Object, but the constructor takes a List, and m casts it back before building
     * ServerChoiceItem.
     */
    public final Object serverPayload;
    public final ArrayList serverGroup;
    public final List directRuleGroup;
    public final F0.c0_2 blockState;
    public final F0.c0_2 lanState;
    public final F0.c0_2 dnsState;
    public final ArrayList blockedRules;
    public final ArrayList blockRuleList;

    /**
     * Stores every argument unchanged; the same references are handed to the items on each call to
     * m.
     */
    public ServerListContent2(boolean autoSelect, List defaultServers, ArrayList legacyRules, HomeActivity activity, F0.c0_2 searchText, F0.c0_2 selectedServer, ArrayList viaRules, List serverOptions, F0.c0_2 customServers, U5.B_2 settings, W0.j_2 focusRequester, Map ruleCounts, Map blockedDomains, Set selectedDomains, Map domainStatus, F0.c0_2 ruleEnabled, boolean expertMode, P0.r_2 listState, F0.c0_2 bypassSelection, F0.c0_2 wifiAllowed, F0.c0_2 mobileAllowed, F0.c0_2 lanAccess, F0.h0_2 serverStatus, F0.c0_2 ruleEditing, F0.j0_2 protocolChoice, F0.c0_2 routeFlag, F0.c0_2 dnsChoice, F0.c0_2 filterQuery, F0.c0_2 sortOrder, F0.c0_2 regionChoice, F0.h0_2 ruleLabel, F0.c0_2 selectedFilter, F0.c0_2 showAdvanced, F0.c0_2 expertToggle, F0.c0_2 ruleEditor, List serverPayload, ArrayList serverGroup, List directRuleGroup, F0.c0_2 blockState, F0.c0_2 lanState, F0.c0_2 dnsState, ArrayList blockedRules, ArrayList blockRuleList) {
        this.autoSelect = autoSelect;
        this.defaultServers = defaultServers;
        this.legacyRules = legacyRules;
        this.homeActivity = activity;
        this.searchText = searchText;
        this.selectedServer = selectedServer;
        this.viaRules = viaRules;
        this.serverOptions = serverOptions;
        this.customServers = customServers;
        this.settings = settings;
        this.focusRequester = focusRequester;
        this.ruleCounts = ruleCounts;
        this.blockedDomains = blockedDomains;
        this.selectedDomains = selectedDomains;
        this.domainStatus = domainStatus;
        this.ruleEnabled = ruleEnabled;
        this.expertMode = expertMode;
        this.listState = listState;
        this.bypassSelection = bypassSelection;
        this.wifiAllowed = wifiAllowed;
        this.mobileAllowed = mobileAllowed;
        this.lanAccess = lanAccess;
        this.serverStatus = serverStatus;
        this.ruleEditing = ruleEditing;
        this.protocolChoice = protocolChoice;
        this.routeFlag = routeFlag;
        this.dnsChoice = dnsChoice;
        this.filterQuery = filterQuery;
        this.sortOrder = sortOrder;
        this.regionChoice = regionChoice;
        this.ruleLabel = ruleLabel;
        this.selectedFilter = selectedFilter;
        this.showAdvanced = showAdvanced;
        this.expertToggle = expertToggle;
        this.ruleEditor = ruleEditor;
        this.serverPayload = serverPayload;
        this.serverGroup = serverGroup;
        this.directRuleGroup = directRuleGroup;
        this.blockState = blockState;
        this.lanState = lanState;
        this.dnsState = dnsState;
        this.blockedRules = blockedRules;
        this.blockRuleList = blockRuleList;
    }

    @Override
    public final Object m(Object obj) {
        r0.f_2 LazyColumn = (r0.f_2) obj;
        I5.l_2.e(LazyColumn, "$this$LazyColumn");
        // Each section is added through r0.f_2.a with a string key and content wrapped in N0.e_2,
        // and no two sections share a key.
        r0.f_2.a(LazyColumn, "mode", new N0.e_2(1711551763, new HomeListContent(this.homeActivity, this.searchText, this.selectedServer, 0), true), 2);
        // The key includes autoSelect, for example chosen-true versus chosen-false, so toggling
        // autoSelect changes this item's key.
        String str = "chosen-" + this.autoSelect;
        VpnModeItem serverChoiceItem = new VpnModeItem(this.autoSelect, this.viaRules, this.serverOptions, this.customServers, this.settings, this.homeActivity, this.focusRequester, this.ruleCounts, this.blockedDomains, this.selectedDomains, this.domainStatus, this.ruleEnabled, this.expertMode, this.searchText, this.listState, this.bypassSelection, this.wifiAllowed, this.mobileAllowed, this.lanAccess, this.serverStatus, this.ruleEditing, this.protocolChoice, this.routeFlag, this.dnsChoice, this.filterQuery, this.sortOrder, this.regionChoice, this.ruleLabel, this.selectedFilter, this.showAdvanced);
        r0.f_2.a(LazyColumn, str, new N0.e_2(500179324, serverChoiceItem, true), 2);
        Set set = RoutingScreens.trustedPackages;
        // Example: when N0 of the query is true and showAdvanced is false, neither server rows nor
        // the empty-result item are added. When N0 is false, rows from defaultServers are added
        // whatever showAdvanced holds.
        if (!Q5.o_2.N0((String) this.filterQuery.getValue()) || (Boolean) this.showAdvanced.getValue()) {
            List list;
            if (!Q5.o_2.N0((String) this.filterQuery.getValue())) {
                list = this.defaultServers;
            } else {
                list = (List) this.customServers.getValue();
            }
            // The interval registers one row per list entry and takes its content type from
            // ContentTypeLambda over the same list. The count and the renderer therefore both rely
            // on this one list.
            int size = list.size();
            ServerListItemRenderer serverListItemRenderer = new ServerListItemRenderer(list, this.blockedDomains, this.selectedDomains, this.domainStatus, this.autoSelect, this.homeActivity, this.ruleEnabled, this.expertMode, this.ruleCounts, this.searchText, this.listState, this.bypassSelection, this.wifiAllowed, this.mobileAllowed, this.lanAccess, this.serverStatus, this.ruleEditing, this.protocolChoice, this.routeFlag, this.dnsChoice);
            c0.c_2 itemInterval = new c0.c_2(new app.ui.ContentTypeLambda(1, list), r0.k_2.Z, new N0.e_2(1998883887, serverListItemRenderer, true), 22);
            LazyColumn.a.a(size, itemInterval);
            // The nothing item appears only in the defaultServers branch when that list is empty;
            // an empty customServers list adds no such item.
            if (!Q5.o_2.N0((String) this.filterQuery.getValue()) && list.isEmpty()) {
                r0.f_2.a(LazyColumn, "nothing", HomeComposableSingletons.noResultsItemContent, 2);
            }
        }
        r0.f_2.a(LazyColumn, "expert", new N0.e_2(1838671579, new HomeScreenContent2(this.homeActivity, this.expertToggle, 1), true), 2);
        if ((Boolean) this.expertToggle.getValue()) {
            F0.c0_2 mutableState17 = this.ruleEditor;
            // The via-rules section is left out in auto-select mode, while the server-rules,
            // direct-rules and block-rules sections are added in both modes.
            if (!this.autoSelect) {
                RoutingRulesContent routingRulesContent = new RoutingRulesContent(this.viaRules, this.homeActivity, mutableState17, 3);
                r0.f_2.a(LazyColumn, "via-rules", new N0.e_2(1512983622, routingRulesContent, true), 2);
            }
            ServerChoiceItem serverRulesContent = new ServerChoiceItem(this.autoSelect, (List) this.serverPayload, this.serverGroup, this.directRuleGroup, this.homeActivity, this.blockState, mutableState17, this.lanState, this.dnsState);
            r0.f_2.a(LazyColumn, "server-rules", new N0.e_2(-583366655, serverRulesContent, true), 2);
            RegionRulesContent regionRulesContent = new RegionRulesContent(this.autoSelect, this.blockedRules, this.homeActivity, mutableState17);
            r0.f_2.a(LazyColumn, "direct-rules", new N0.e_2(-607178409, regionRulesContent, true), 2);
            RoutingRulesContent routingRulesContent2 = new RoutingRulesContent(this.blockRuleList, this.homeActivity, mutableState17, 6);
            r0.f_2.a(LazyColumn, "block-rules", new N0.e_2(-633200918, routingRulesContent2, true), 2);
            ArrayList arrayList = this.legacyRules;
            if (!arrayList.isEmpty()) {
                RoutingRulesContent routingRulesContent3 = new RoutingRulesContent(arrayList, this.homeActivity, mutableState17, 1);
                r0.f_2.a(LazyColumn, "legacy-rules", new N0.e_2(-380246545, routingRulesContent3, true), 2);
            }
        }
        return t5.z_2.a;
    }
}
