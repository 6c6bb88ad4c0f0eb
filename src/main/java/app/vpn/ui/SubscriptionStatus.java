/*
 * Lists eight subscription states; None comes first, so its ordinal is 0.
 */
package app.vpn.ui;

public enum SubscriptionStatus {
    None,
    NoSubscription,
    TrialEnded,
    TrafficEnded,
    Expired,
    DeviceLimit,
    Restricted,
    Banned
}
