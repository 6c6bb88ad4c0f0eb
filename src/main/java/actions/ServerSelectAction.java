package actions;

import app.vpn.ui.RoutingScreens;

import com.welvarel.vpn.api.RoutingRulePayload;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 2: adds the hosts pasted at once as site rules through the selected server (target
 * "SERVER:name"), after the current rules, and applies them. Nothing is added while no server is
 * selected (target null).
 */
public final class ServerSelectAction implements H5.c_2 {
    public final String target;
    public final F0.c0_2 rulesState;
    public final HomeActivity activity;
    public final int kind;

    public ServerSelectAction(String target, F0.c0_2 rulesState, HomeActivity activity, int kind) {
        this.target = target;
        this.rulesState = rulesState;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object m(Object obj) {
        List hosts = (List) obj;
        if (this.target != null) {
            ArrayList rules = new ArrayList((List) this.rulesState.getValue());
            for (Object host : hosts) {
                RoutingRulePayload rule = RoutingScreens.createRoutingRule((String) host, this.target, true);
                rules.add(rule);
            }
            RoutingScreens.saveRules(this.activity, this.rulesState, rules);
        }
        return t5.z_2.a;
    }
}
