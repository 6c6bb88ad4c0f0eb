/*
 * Renders the routing-rules section: a notice for hidden servers, one dialog row per routing rule,
 * a server-selection card, and an add-rule block scoped to the selected server. The constructor
 * captures the lists and state holders, and j reads them on every call, so a change to
 * selectedServerState or to the rule list shows up the next time j runs. Each callback handed to
 * RoutingScreens is read back from the composer with L() and rebuilt only when its inputs report a
 * change or the value read is F0.l_2.a.
 */
package app.vpn.ui;

import actions.ServerSelectAction;
import app.jobs.ActionTask;
import app.tunnel.DispatchFunction;
import app.tunnel.XrayConfigBuilder;
import com.welvarel.vpn.api.RoutingRulePayload;
import com.welvarel.vpn.ui.HomeActivity;
import util.HashUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class RoutingRulesSection implements H5.f_2 {
    /**
     * Typed Object, yet cast to List and Collection below, so it must hold a List of server tag
     * strings.
     */
    public final Object selectedHiddenServers;
    public final ArrayList routingRules;
    public final List serverNames;
    public final HomeActivity homeActivity;
    public final F0.c0_2 payloadState;
    public final F0.c0_2 serverState;
    public final F0.c0_2 selectedServerState;
    public final F0.c0_2 statusTextState;

    public RoutingRulesSection(List list, ArrayList arrayList, List list2, HomeActivity homeActivity, F0.c0_2 mutableState, F0.c0_2 mutableState2, F0.c0_2 mutableState3, F0.c0_2 mutableState4) {
        this.selectedHiddenServers = list;
        this.routingRules = arrayList;
        this.serverNames = list2;
        this.homeActivity = homeActivity;
        this.payloadState = mutableState;
        this.serverState = mutableState2;
        this.selectedServerState = mutableState3;
        this.statusTextState = mutableState4;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        p0.t_2 BracketSection = (p0.t_2) obj;
        F0.q_2 composer = (F0.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        I5.l_2.e(BracketSection, "$this$BracketSection");
        // 17 masks bits 0 and 4; when they read exactly 16 and B() returns true, the whole body is
        // skipped and R() runs instead, so any other flag value forces a full pass.
        if ((intValue & 17) != 16 || !composer.B()) {
            composer.Y(81678307);
            if (!((Collection) this.selectedHiddenServers).isEmpty()) {
                RoutingScreens.NoServersMessage((List) this.selectedHiddenServers, composer, 0);
            }
            composer.p(false);
            composer.Y(81682151);
            Iterator it = this.routingRules.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = i + 1;
                // i only goes negative if the counter wraps past Integer.MAX_VALUE; m0 is then
                // called and null is thrown, ending the loop.
                if (i < 0) {
                    u5.o_2.m0();
                    throw null;
                }
                RoutingRulePayload routingRulePayload = (RoutingRulePayload) next;
                kotlinx.serialization.json.Json json = XrayConfigBuilder.json;
                String serverTag = XrayConfigBuilder.serverTag(routingRulePayload);
                // A rule with no server tag is treated as having tag "", which keeps null out of
                // the contains check below; such a rule counts as hidden only if "" is in the
                // hidden list.
                if (serverTag == null) {
                    serverTag = "";
                }
                boolean contains = ((List) this.selectedHiddenServers).contains(serverTag);
                // notFirst is false for index 0 and true from index 1 on.
                boolean notFirst = i > 0;
                composer.Y(-1633490746);
                boolean g = composer.g(routingRulePayload);
                Object cached = composer.L();
                if (g || cached == F0.l_2.a) {
                    cached = new ActionTask(8, routingRulePayload, this.payloadState);
                    composer.j0(cached);
                }
                H5.a_2 function0 = (H5.a_2) cached;
                boolean changed = HashUtils.changedInGroup(-1746271574, composer, this.homeActivity, false) | composer.g(routingRulePayload);
                Object cached2 = composer.L();
                if (changed || cached2 == F0.l_2.a) {
                    cached2 = new RoutingRuleAction(routingRulePayload, this.serverState, this.homeActivity, 2);
                    composer.j0(cached2);
                }
                H5.a_2 function02 = (H5.a_2) cached2;
                composer.p(false);
                RoutingScreens.RuleServerDialog(routingRulePayload, serverTag, contains, notFirst, function0, function02, composer, 0);
                i = nextIndex;
            }
            composer.p(false);
            Set itemSet = RoutingScreens.trustedPackages;
            F0.Y0_2 mutableState = this.selectedServerState;
            String str = (String) mutableState.getValue();
            boolean hasRules = this.routingRules.isEmpty() ^ true;
            boolean hasServers = this.serverNames.isEmpty() ^ true;
            composer.Y(5004770);
            Object cached3 = composer.L();
            if (cached3 == F0.l_2.a) {
                cached3 = new StateActionRunner(this.statusTextState, 25);
                composer.j0(cached3);
            }
            H5.a_2 function03 = (H5.a_2) cached3;
            composer.p(false);
            RoutingScreens.ServerSelectionCard(str, hasRules, hasServers, function03, composer, 3072);
            String str2 = (String) mutableState.getValue();
            String serverTarget;
            // With the selection "de1" the target becomes "SERVER:de1"; with no selection it stays
            // null. Only rules for which I5.l_2.a returns true against this target are kept below,
            // and their value strings feed the add-rule list.
            if (str2 != null) {
                kotlinx.serialization.json.Json json2 = XrayConfigBuilder.json;
                serverTarget = "SERVER:".concat(str2);
            } else {
                serverTarget = null;
            }
            ArrayList arrayList = new ArrayList();
            for (Object obj4 : this.routingRules) {
                if (I5.l_2.a(((RoutingRulePayload) obj4).target, serverTarget)) {
                    arrayList.add(obj4);
                }
            }
            ArrayList arrayList2 = new ArrayList(u5.p_2.n0(arrayList, 10));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                arrayList2.add(((RoutingRulePayload) it2.next()).value);
            }
            // The hint text is set only when no server is selected and is null otherwise.
            String str3 = serverTarget == null ? "Сначала выберите сервер" : null;
            composer.Y(-1746271574);
            // Both server callbacks are rebuilt whenever serverTarget or the activity changes, so
            // they never act on a previously selected target.
            boolean changed2 = composer.g(serverTarget) | composer.i(this.homeActivity);
            Object cached4 = composer.L();
            if (changed2 || cached4 == F0.l_2.a) {
                cached4 = new ServerSelectAction(serverTarget, this.serverState, this.homeActivity, 2);
                composer.j0(cached4);
            }
            H5.c_2 function1 = (H5.c_2) cached4;
            composer.p(false);
            composer.Y(-1746271574);
            boolean changed3 = composer.g(serverTarget) | composer.i(this.homeActivity);
            Object cached5 = composer.L();
            if (changed3 || cached5 == F0.l_2.a) {
                cached5 = new DispatchFunction(serverTarget, this.serverState, this.homeActivity, 3);
                composer.j0(cached5);
            }
            H5.e_2 function2 = (H5.e_2) cached5;
            composer.p(false);
            RoutingScreens.AddRuleSection("Сайт или IP через этот сервер", "spotify.com", arrayList2, str3, function1, function2, composer, 54, 0);
        } else {
            composer.R();
        }
        return t5.z_2.a;
    }
}
