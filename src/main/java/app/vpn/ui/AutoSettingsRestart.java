package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

/**
 * Restart block of AutoScreensKt.AutoSettingsScreen: draws it again with the arguments it was
 * given.
 */
public final class AutoSettingsRestart implements H5.Function2 {
    private final Object activity;
    private final Object onBack;
    private final int changed;
    private final int kind;

    public AutoSettingsRestart(Object activity, Object onBack, int changed, int kind) {
        this.activity = activity;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AutoScreensKt.AutoSettingsScreen((HomeActivity) this.activity, (H5.a_2) this.onBack, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
