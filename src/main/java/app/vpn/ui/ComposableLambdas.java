/*
 * Holds eleven static N0.e_2 instances, all built once when the class is loaded, each pairing a
 * fixed int key with a content object and a false flag.
 */
package app.vpn.ui;

public abstract class ComposableLambdas {
    public static final N0.e_2 firstContent = new N0.e_2(-628036185, VpnDialogs.allowVpnPrompt, false);
    /**
     * Two of the eleven contents come from DialogContent2 constants (TRY_AGAIN_TEXT here and
     * OPEN_SETTINGS_TEXT); the other nine are VpnDialogs fields.
     */
    public static final N0.e_2 secondContent = new N0.e_2(-2007429879, DialogContent2.TRY_AGAIN_TEXT, false);
    public static final N0.e_2 thirdContent = new N0.e_2(1323342396, VpnDialogs.cancelAction, false);
    public static final N0.e_2 fourthContent = new N0.e_2(1086427055, VpnDialogs.allowBackgroundPrompt, false);
    public static final N0.e_2 fifthContent = new N0.e_2(-736760208, VpnDialogs.batteryOptimizationNotice, false);
    public static final N0.e_2 sixthContent = new N0.e_2(-1660985711, DialogContent2.OPEN_SETTINGS_TEXT, false);
    public static final N0.e_2 seventhContent = new N0.e_2(-539464956, VpnDialogs.laterPrompt, false);
    public static final N0.e_2 eighthContent = new N0.e_2(-2128998194, VpnDialogs.loginPrompt, false);
    public static final N0.e_2 ninthContent = new N0.e_2(342781839, VpnDialogs.subscriptionNotice, false);
    public static final N0.e_2 tenthContent = new N0.e_2(-581443664, VpnDialogs.loginAgainPrompt, false);
    public static final N0.e_2 eleventhContent = new N0.e_2(540077091, VpnDialogs.postponeAction, false);
}
