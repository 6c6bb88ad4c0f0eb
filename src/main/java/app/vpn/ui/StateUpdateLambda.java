package app.vpn.ui;

/**
 * One-argument callback that writes what it is given into one state holder; the kind tells the
 * call sites apart (1 the selected home tab, 11 the search field's focus, 12 the search text,
 * 17 the pending disconnect, 18 the permission dialog's menu action, 19 and 20 the TV status code
 * and tab, 21 to 23 the home content's tab callbacks). Kinds 10 (a rule field's focus), 15 (the
 * TV login box's focus, which ends its focus retries) and 25 are focus listeners: they store
 * whether the focus state reports focus. Kind 9 is a placement listener: it stores where the
 * laid-out node's top-left corner lies in the root.
 */
public final class StateUpdateLambda implements H5.c_2 {
    public final int kind;
    public final F0.c0_2 state;

    public StateUpdateLambda(F0.c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object m(Object value) {
        if (this.kind == 9) {
            n1.r_2 coordinates = (n1.r_2) value;
            I5.l_2.e(coordinates, "it");
            this.state.setValue(new X0.b_2(n1.Z_2.f(coordinates).a0(coordinates, 0L)));
        } else if (this.kind == 10 || this.kind == 15 || this.kind == 25) {
            W0.v_2 focusState = (W0.v_2) value;
            I5.l_2.e(focusState, "it");
            this.state.setValue(focusState.a());
        } else {
            this.state.setValue(value);
        }
        return t5.z_2.a;
    }
}
