/*
 * Access outcomes; StateContent shows the subscription message for any value but Ok.
 */
package app.vpn.ui2;

public enum AccessStatus {
    Ok,
    Expired,
    TrialEnded,
    Banned
}
