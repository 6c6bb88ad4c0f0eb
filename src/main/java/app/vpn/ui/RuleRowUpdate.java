/*
 * Stores four arguments and the changed flags of one call, and on invoke repeats it: kind 2 calls
 * RoutingRuleItem, and every other kind calls ServerSelectionCard. Both composables take arguments
 * of the same shape, so one set of fields serves both, and only payload's type differs. invoke's
 * second argument is unused, and kotlin.Unit is returned.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.RoutingRulePayload;

/**
 * Restart block of RoutingScreens.RoutingRuleItem and RoutingScreens.ServerSelectionCard, chosen
 * by kind: draws the composable again with the arguments it was given.
 */
public final class RuleRowUpdate implements H5.Function2 {
    private final Object payload;
    private final Object enabled;
    private final Object selected;
    private final Object function0;
    private final int changed;
    private final int kind;

    public RuleRowUpdate(Object payload, Object enabled, Object selected, Object function0, int changed, int kind) {
        this.payload = payload;
        this.enabled = enabled;
        this.selected = selected;
        this.function0 = function0;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 2:
                // On this path payload must be a RoutingRulePayload, and on the default path a
                // String; otherwise the cast throws ClassCastException.
                RoutingScreens.RoutingRuleItem((RoutingRulePayload) this.payload, (Boolean) this.enabled, (Boolean) this.selected, (H5.a_2) this.function0, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
                break;
            default:
                RoutingScreens.ServerSelectionCard((String) this.payload, (Boolean) this.enabled, (Boolean) this.selected, (H5.a_2) this.function0, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
