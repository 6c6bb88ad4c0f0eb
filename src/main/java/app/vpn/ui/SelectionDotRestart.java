package app.vpn.ui;

/**
 * Restart block of AutoScreensKt.SelectionDot: draws it again with the arguments it was given.
 */
public final class SelectionDotRestart implements H5.Function2 {
    private final int changed;
    private final Object selected;
    private final Object emphasized;

    public SelectionDotRestart(int changed, Object selected, Object emphasized) {
        this.changed = changed;
        this.selected = selected;
        this.emphasized = emphasized;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AutoScreensKt.SelectionDot((Boolean) this.selected, (Boolean) this.emphasized, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
