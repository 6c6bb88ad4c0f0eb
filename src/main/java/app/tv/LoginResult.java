/*
 * Five login outcomes from Ok to Network, with ordinals 0 to 4 in declaration order.
 */
package app.tv;

public enum LoginResult {
    Ok,
    NotYet,
    OldAccount,
    Busy,
    Network
}
