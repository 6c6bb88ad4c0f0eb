package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

/**
 * Restart block of AutoScreensKt.BadServerSection: draws it again with the arguments it was given.
 */
public final class BadServerRestart implements H5.Function2 {
    private final Object activity;
    private final Object enabled;
    private final int changed;
    private final int kind;

    public BadServerRestart(Object activity, Object enabled, int changed, int kind) {
        this.activity = activity;
        this.enabled = enabled;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AutoScreensKt.BadServerSection(F0.c_2.B(this.changed | 1), (F0.q_2) composer, (HomeActivity) this.activity, (Boolean) this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
