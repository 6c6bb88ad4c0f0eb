package recompose;

import com.welvarel.vpn.widget.WidgetServerPickerActivity;

/**
 * Restarts the server picker's content (kind 9, the only kind built). changed gets bit 0 set
 * before F0.c_2.B, so the restarted call is never skipped.
 */
public final class PickerRestartLambda implements H5.e_2 {
    public final int changed;
    public final int kind;
    public final WidgetServerPickerActivity activity;

    public PickerRestartLambda(int changed, int kind, WidgetServerPickerActivity activity) {
        this.changed = changed;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Number) obj2).intValue();
        this.activity.serverPickerContent(F0.c_2.B(this.changed | 1), composer);
        return t5.z_2.a;
    }
}
