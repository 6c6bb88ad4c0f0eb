/*
 * Keeps the six arguments of one RuleServerDialog call, typed as Object, and repeats that call
 * each time invoke runs. It casts them back in order and passes changed with its lowest bit set.
 * The second argument of invoke is ignored.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.RoutingRulePayload;

/**
 * Restart block of RoutingScreens.RuleServerDialog: draws it again with the arguments it was
 * given.
 */
public final class RuleServerUpdate implements H5.Function2 {
    private final Object payload;
    private final Object server;
    private final Object missing;
    private final Object selected;
    private final Object function0;
    private final Object function02;
    private final int changed;

    public RuleServerUpdate(Object payload, Object server, Object missing, Object selected, Object function0, Object function02, int changed) {
        this.payload = payload;
        this.server = server;
        this.missing = missing;
        this.selected = selected;
        this.function0 = function0;
        this.function02 = function02;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // function0 and function02 go to the fifth and sixth parameters in that order, so swapping
        // the fields would swap the two callbacks.
        RoutingScreens.RuleServerDialog((RoutingRulePayload) this.payload, (String) this.server, (Boolean) this.missing, (Boolean) this.selected, (H5.a_2) this.function0, (H5.a_2) this.function02, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
