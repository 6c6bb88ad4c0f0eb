/*
 * Keeps the list, the string, two callbacks and the changed flags of one ServerPickerSheet call,
 * and repeats that call on every invoke, passing changed | 1. invoke's second argument is not
 * read.
 */
package app.vpn.ui;

import java.util.List;

/**
 * Restart block of RoutingScreens.ServerPickerSheet: draws it again with the arguments it was
 * given.
 */
public final class ServerPickerUpdate implements H5.Function2 {
    private final Object list;
    private final Object str;
    private final Object function0;
    private final Object function1;
    private final int changed;

    public ServerPickerUpdate(Object list, Object str, Object function0, Object function1, int changed) {
        this.list = list;
        this.str = str;
        this.function0 = function0;
        this.function1 = function1;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // function0 must be a no-argument H5.a_2 and function1 a one-argument H5.c_2. The cast to
        // raw List does not check element types.
        RoutingScreens.ServerPickerSheet((List) this.list, (String) this.str, (H5.a_2) this.function0, (H5.c_2) this.function1, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
