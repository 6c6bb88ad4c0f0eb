/*
 * Lists six connection states; ordinal() follows the declaration order.
 */
package app.vpn.ui;

public enum ConnectionStatus {
    On,
    Busy,
    Recovering,
    Off,
    Warn,
    Neutral
}
