package app.tv;

/**
 * Both variants call action with argument and return unit, so variant only selects between
 * identical branches.
 */
public final class ClickDispatchAction implements H5.a_2 {
    public final int variant;
    public final H5.c_2 action;
    public final ProbeState argument;

    public ClickDispatchAction(H5.c_2 function1, ProbeState progress, int variant) {
        this.variant = variant;
        this.action = function1;
        this.argument = progress;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                this.action.m(this.argument);
                return t5.z_2.a;
            default:
                this.action.m(this.argument);
                return t5.z_2.a;
        }
    }
}
