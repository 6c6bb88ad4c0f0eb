/*
 * Two-argument callback that adds a routing rule built from a text value and a boolean flag, then
 * saves the updated rule list. The index fixes the rule action: 0 gives VIA-VPN, 1 gives DIRECT,
 * and any other value gives REJECT.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import app.vpn.helpers.ListUtils;

import java.util.List;

public final class RouteChoiceHandler implements H5.e_2 {
    public final int index;
    public final F0.c0_2 state;
    public final HomeActivity activity;

    public RouteChoiceHandler(F0.c0_2 state, HomeActivity activity, int index) {
        this.index = index;
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        t5.z_2 unit = t5.z_2.a;
        HomeActivity homeActivity = this.activity;
        F0.c0_2 mutableState = this.state;
        String str = (String) obj;
        switch (this.index) {
            case 0:
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                I5.l_2.e(str, "value");
                // The new rule is combined with the current state value through
                // ListUtils.copyToLinkedMap, and saveRules receives the activity, the state and
                // that result. The state must hold a List, or the cast throws.
                RoutingScreens.saveRules(homeActivity, mutableState, ListUtils.copyToLinkedMap((List) mutableState.getValue(), RoutingScreens.createRoutingRule(str, "VIA-VPN", booleanValue)));
                return unit;
            case 1:
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                I5.l_2.e(str, "value");
                RoutingScreens.saveRules(homeActivity, mutableState, ListUtils.copyToLinkedMap((List) mutableState.getValue(), RoutingScreens.createRoutingRule(str, "DIRECT", booleanValue2)));
                return unit;
            default:
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                I5.l_2.e(str, "value");
                RoutingScreens.saveRules(homeActivity, mutableState, ListUtils.copyToLinkedMap((List) mutableState.getValue(), RoutingScreens.createRoutingRule(str, "REJECT", booleanValue3)));
                return unit;
        }
    }
}
