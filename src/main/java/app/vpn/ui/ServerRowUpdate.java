package app.vpn.ui;

/**
 * Restart block of RoutingScreens.ServerRow: draws it again with the arguments it was given.
 */
public final class ServerRowUpdate implements H5.Function2 {
    private final Object server;
    private final Object painter;
    private final Object selected;
    private final Object openInApp;
    private final Object modifier;
    private final Object onBounds;
    private final Object onToggle;
    private final int changed;
    private final int defaults;

    public ServerRowUpdate(Object server, Object painter, Object selected, Object openInApp, Object modifier, Object onBounds, Object onToggle, int changed, int defaults) {
        this.server = server;
        this.painter = painter;
        this.selected = selected;
        this.openInApp = openInApp;
        this.modifier = modifier;
        this.onBounds = onBounds;
        this.onToggle = onToggle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        RoutingScreens.ServerRow((AppEntry) this.server, (Y0.e_2) this.painter, (Boolean) this.selected, (Boolean) this.openInApp, (R0.p_2) this.modifier, (H5.c_2) this.onBounds, (H5.c_2) this.onToggle, (F0.q_2) composer, F0.c_2.B(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
