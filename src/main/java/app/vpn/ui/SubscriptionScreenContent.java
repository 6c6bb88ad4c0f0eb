/*
 * Replays HomeScreenKt.SubscriptionStatus with the values captured at construction, taking only
 * the composer from the first argument and ignoring the second. The variant field picks a switch
 * branch, but all four branches make the same call, so variant has no effect on the result. The
 * three callbacks are stored as Function0 and cast to H5.a_2 on each call, so they must also be of
 * that type or ClassCastException is thrown.
 */
package app.vpn.ui;

import app.settings.TrafficInfo;
import com.welvarel.vpn.api.AccessRole;
import com.welvarel.vpn.api.SubscriptionInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionScreenContent implements H5.Function2 {
    public final int variant;
    public final AccessRole role;
    public final Function0 onDismiss;
    public final String message;
    public final SubscriptionInfo subscription;
    public final Function0 onAction;
    public final TrafficInfo style;
    public final Function0 onRetry;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    /**
     * Variant is the last constructor argument but the first field assigned; the other arguments
     * keep the order in which they are passed to SubscriptionStatus.
     */
    public SubscriptionScreenContent(AccessRole role, Function0 onDismiss, String message, SubscriptionInfo subscription, Function0 onAction, TrafficInfo style, Function0 onRetry, boolean enabled, int changed, int flags, int variant) {
        this.variant = variant;
        this.role = role;
        this.onDismiss = onDismiss;
        this.message = message;
        this.subscription = subscription;
        this.onAction = onAction;
        this.style = style;
        this.onRetry = onRetry;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                // Changed gets its lowest bit set before F0.c_2.B, so changed 6 becomes 7, while
                // flags passes through as is.
                HomeScreenKt.SubscriptionStatus(role, (H5.a_2) onDismiss, message, subscription, (H5.a_2) onAction, style, (H5.a_2) onRetry, enabled, (F0.q_2) obj, F0.c_2.B(changed | 1), flags);
                return Unit.INSTANCE;
            case 1:
                HomeScreenKt.SubscriptionStatus(role, (H5.a_2) onDismiss, message, subscription, (H5.a_2) onAction, style, (H5.a_2) onRetry, enabled, (F0.q_2) obj, F0.c_2.B(changed | 1), flags);
                return Unit.INSTANCE;
            case 2:
                HomeScreenKt.SubscriptionStatus(role, (H5.a_2) onDismiss, message, subscription, (H5.a_2) onAction, style, (H5.a_2) onRetry, enabled, (F0.q_2) obj, F0.c_2.B(changed | 1), flags);
                return Unit.INSTANCE;
            default:
                HomeScreenKt.SubscriptionStatus(role, (H5.a_2) onDismiss, message, subscription, (H5.a_2) onAction, style, (H5.a_2) onRetry, enabled, (F0.q_2) obj, F0.c_2.B(changed | 1), flags);
                return Unit.INSTANCE;
        }
    }
}
