/*
 * Holds the six arguments of one AccessScaffold call and repeats that call on each invoke with the
 * composer passed in. The second invoke argument is not read.
 */
package app.vpn.ui;

/**
 * Restart block of HomeScreenKt.AccessScaffold: draws it again with the arguments it was given.
 */
public final class ScaffoldLambda implements H5.Function2 {
    private final Object selectedMode;
    private final Object onModeChange;
    private final Object header;
    private final Object body;
    private final Object actions;
    private final Object snackbar;
    private final int i;

    public ScaffoldLambda(Object selectedMode, Object onModeChange, Object header, Object body, Object actions, Object snackbar, int i) {
        this.selectedMode = selectedMode;
        this.onModeChange = onModeChange;
        this.header = header;
        this.body = body;
        this.actions = actions;
        this.snackbar = snackbar;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // selectedMode is cast to ConnectionStatus and onModeChange to a no-argument H5.a_2, while
        // header, body, actions and snackbar are N0.e_2 values. i is the changed mask, passed on
        // as i | 1.
        HomeScreenKt.AccessScaffold((ConnectionStatus) this.selectedMode, (H5.a_2) this.onModeChange, (N0.e_2) this.header, (N0.e_2) this.body, (N0.e_2) this.actions, (N0.e_2) this.snackbar, (F0.q_2) composer, F0.c_2.B(this.i | 1));
        return kotlin.Unit.INSTANCE;
    }
}
