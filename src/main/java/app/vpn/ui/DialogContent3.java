/*
 * Stores all thirteen inputs of one ServerListKt.drawServerCard call and replays that call when
 * invoked with a composer and an Integer, returning Unit. Only changed is altered before the call;
 * everything else is passed exactly as given to the constructor.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContent3 implements H5.Function2 {
    public final long durationMillis;
    public final boolean expanded;

    public final String title;

    public final String subtitle;

    public final String detail;

    public final boolean selected;

    /**
     * Boxed Boolean, so it can be null, and it reaches drawServerCard as-is.
     */
    public final Boolean available;

    public final Function0 onConfirm;

    public final boolean highlighted;

    public final IconSet target;

    public final Function0 onDismiss;

    public final int changed;

    public final int defaults;

    public DialogContent3(String title, String subtitle, String detail, boolean selected, Boolean available, Function0 onConfirm, boolean highlighted, long durationMillis, IconSet iconSet, boolean expanded, Function0 onDismiss, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.selected = selected;
        this.available = available;
        this.onConfirm = onConfirm;
        this.highlighted = highlighted;
        this.durationMillis = durationMillis;
        this.target = iconSet;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast, so a non-Integer throws ClassCastException; flags are
        // F0.c_2.B of changed with its lowest bit set, e.g. changed 4 gives B(5).
        int flags = F0.c_2.B(this.changed | 1);
        String title = this.title;
        String subtitle = this.subtitle;
        String detail = this.detail;
        boolean selected = this.selected;
        Boolean available = this.available;
        Function0 onConfirm = this.onConfirm;
        boolean highlighted = this.highlighted;
        long durationMillis = this.durationMillis;
        IconSet iconSet = this.target;
        boolean expanded = this.expanded;
        Function0 onDismiss = this.onDismiss;
        int defaults = this.defaults;
        // onConfirm and onDismiss are cast to H5.a_2 for this call, so a Function0 of another type
        // makes this line throw ClassCastException rather than the constructor.
        ServerListKt.drawServerCard(title, subtitle, detail, selected, available, (H5.a_2) onConfirm, highlighted, durationMillis, iconSet, expanded, (H5.a_2) onDismiss, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
