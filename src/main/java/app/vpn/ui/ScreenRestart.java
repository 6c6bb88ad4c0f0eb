/*
 * Stores the activity, the ServerSwitchMessages texts, the back callback and the changed flags of
 * one call, and on invoke repeats it: kind 0 calls HistoryScreen, and any other kind calls
 * BadResultDialog. Both composables take the same parameters, so one set of fields serves both.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;
import app.probe.ServerSwitchMessages;

/**
 * Restart block of AutoScreensKt.HistoryScreen and AutoScreensKt.BadResultDialog, chosen by kind:
 * draws the composable again with the arguments it was given.
 */
public final class ScreenRestart implements H5.Function2 {
    private final Object activity;
    private final Object texts;
    private final Object onBack;
    private final int changed;
    private final int kind;

    public ScreenRestart(Object activity, Object texts, Object onBack, int changed, int kind) {
        this.activity = activity;
        this.texts = texts;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // kind is fixed at construction, so one instance always replays the same composable.
        // changed reaches that composable as changed | 1.
        switch (this.kind) {
            case 0:
                AutoScreensKt.HistoryScreen((HomeActivity) this.activity, (ServerSwitchMessages) this.texts, (H5.a_2) this.onBack, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
                break;
            default:
                AutoScreensKt.BadResultDialog((HomeActivity) this.activity, (ServerSwitchMessages) this.texts, (H5.a_2) this.onBack, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
