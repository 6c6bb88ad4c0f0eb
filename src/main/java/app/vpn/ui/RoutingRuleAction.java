/*
 * Runs one saved-rules update per invoke: it takes the current rule list from rulesState, combines
 * it with the stored payload through u5.n_2.K0 and hands the result to RoutingScreens.saveRules
 * together with the activity and the same holder. actionType is stored, but every case of the
 * switch performs this same call, so instances built with different types behave alike.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.RoutingRulePayload;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoutingRuleAction implements H5.Function0 {
    public final int actionType;

    public final RoutingRulePayload payload;

    public final F0.c0_2 rulesState;

    public final HomeActivity activity;

    public RoutingRuleAction(RoutingRulePayload payload, F0.c0_2 rulesState, HomeActivity activity, int i) {
        this.actionType = i;
        this.payload = payload;
        this.rulesState = rulesState;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeActivity activity = this.activity;
        RoutingRulePayload payload = this.payload;
        F0.c0_2 rules = this.rulesState;
        switch (actionType) {
            case 0:
                Set trustedPackages = RoutingScreens.trustedPackages;
                // rulesState must hold a List when invoke runs; the list is read at click time,
                // not when the action was built, so earlier edits are included.
                RoutingScreens.saveRules(activity, rules, u5.n_2.K0((List) rules.getValue(), payload));
                return unit;
            case 1:
                Set trustedPackages2 = RoutingScreens.trustedPackages;
                RoutingScreens.saveRules(activity, rules, u5.n_2.K0((List) rules.getValue(), payload));
                return unit;
            case 2:
                Set trustedPackages3 = RoutingScreens.trustedPackages;
                RoutingScreens.saveRules(activity, rules, u5.n_2.K0((List) rules.getValue(), payload));
                return unit;
            case 3:
                Set trustedPackages4 = RoutingScreens.trustedPackages;
                RoutingScreens.saveRules(activity, rules, u5.n_2.K0((List) rules.getValue(), payload));
                return unit;
            default:
                Set trustedPackages5 = RoutingScreens.trustedPackages;
                RoutingScreens.saveRules(activity, rules, u5.n_2.K0((List) rules.getValue(), payload));
                return unit;
        }
    }
}
