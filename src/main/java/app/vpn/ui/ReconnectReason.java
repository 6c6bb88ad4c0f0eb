/*
 * Lists four reconnect reasons, with None as the first constant.
 */
package app.vpn.ui;

public enum ReconnectReason {
    None,
    UserRequested,
    UserSwitching,
    AutoRetry
}
