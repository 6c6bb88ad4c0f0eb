package app.vpn.ui;

/**
 * Click handler that hands the state's current value to the function it was built with (kind 1,
 * the icon picker's apply button).
 */
public final class StateClickAction implements H5.a_2 {
    public final H5.c_2 handler;
    public final F0.c0_2 state;
    public final int kind;

    public StateClickAction(H5.c_2 handler, F0.c0_2 state, int kind) {
        this.handler = handler;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.handler.m(this.state.getValue());
        return t5.z_2.a;
    }
}
