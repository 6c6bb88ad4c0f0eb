/*
 * Stores the eight arguments of one AddRuleSection call and replays them when invoked with a
 * composer. Each Object is cast back to its parameter type, so a value of the wrong type throws
 * ClassCastException at that point, not at construction.
 */
package app.vpn.ui;

import java.util.ArrayList;

/**
 * Restart block of RoutingScreens.AddRuleSection: draws it again with the arguments it was given.
 */
public final class AddRuleSectionUpdate implements H5.Function2 {
    private final Object title;
    private final Object hint;
    private final Object servers;
    private final Object str;
    private final Object function1;
    private final Object function2;
    private final int changed;
    private final int defaults;

    public AddRuleSectionUpdate(Object title, Object hint, Object servers, Object str, Object function1, Object function2, int changed, int defaults) {
        this.title = title;
        this.hint = hint;
        this.servers = servers;
        this.str = str;
        this.function1 = function1;
        this.function2 = function2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only changed gets its lowest bit set (8 becomes 9) before F0.c_2.B. defaults goes
        // through untouched, and the flags argument is never read.
        RoutingScreens.AddRuleSection((String) this.title, (String) this.hint, (ArrayList) this.servers, (String) this.str, (H5.c_2) this.function1, (H5.e_2) this.function2, (F0.q_2) composer, F0.c_2.B(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
