/*
 * Holds two shared N0.e_2 instances, each built from a fixed integer key, a DialogContent2
 * constant and false.
 */
package app.vpn.ui;

public abstract class ComposableHolders {
    public static final N0.e_2 collapsedContent = new N0.e_2(-1314894244, DialogContent2.SERVER_DEGRADED_WARNING, false);
    public static final N0.e_2 expandedContent = new N0.e_2(1892925081, DialogContent2.CANCEL_TEXT, false);
}
