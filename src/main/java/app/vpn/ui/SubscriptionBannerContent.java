/*
 * Holds the subscription timing values, the SubscriptionInfo and two flags, and on each k call
 * forwards all six unchanged to HomeScreenKt.SubscriptionDetails with F0.c_2.B(1).
 */
package app.vpn.ui;

import com.welvarel.vpn.api.SubscriptionInfo;

public final class SubscriptionBannerContent implements H5.e_2 {
    public final boolean isActive;
    public final long startTime;
    public final long endTime;
    public final long expiresAt;
    public final SubscriptionInfo subscription;
    public final boolean isRenewable;

    public SubscriptionBannerContent(boolean isActive, long startTime, long endTime, long expiresAt, SubscriptionInfo subscription, boolean isRenewable, int changed) {
        this.isActive = isActive;
        this.startTime = startTime;
        this.endTime = endTime;
        this.expiresAt = expiresAt;
        this.subscription = subscription;
        this.isRenewable = isRenewable;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Integer) obj2).intValue();
        final boolean isActive = this.isActive;
        final boolean isRenewable = this.isRenewable;
        // The changed int given to the constructor is not stored, so the last argument is always
        // F0.c_2.B(1) whatever the caller passed.
        HomeScreenKt.SubscriptionDetails(isActive, startTime, endTime, expiresAt, subscription, isRenewable, composer, F0.c_2.B(1));
        return t5.z_2.a;
    }
}
