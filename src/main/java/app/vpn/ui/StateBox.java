/*
 * Mutable holder for a count and an enabled flag, with no synchronization.
 */
package app.vpn.ui;

public final class StateBox {
    public int count;
    public boolean enabled;
}
