/*
 * Replays AppInfo.offerRow with the ten values captured at construction, so the row can be drawn
 * again from a composer supplied later.
 */
package app.vpn.ui;

import app.common.AppInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that calls AppInfo.offerRow again with the captured arguments, using the composer
 * passed in as the first argument.
 */
public final class SettingsItemContent implements H5.Function2 {
    public final IconSet icon;
    public final String label;
    public final String subtitle;
    public final String value;
    public final boolean selected;
    public final long startMillis;
    public final long endMillis;
    public final Function0 onClick;
    public final int changed;
    public final int flags;

    public SettingsItemContent(IconSet icon, String label, String subtitle, String value, boolean selected, long startMillis, long endMillis, Function0 onClick, int changed, int flags) {
        this.icon = icon;
        this.label = label;
        this.subtitle = subtitle;
        this.value = value;
        this.selected = selected;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The lowest bit of changed is set before it is passed through F0.c_2.B, so changed 4
        // becomes 5; flags is passed unchanged.
        AppInfo.offerRow(icon, label, subtitle, value, selected, startMillis, endMillis, onClick, (F0.q_2) obj, F0.c_2.B(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
