/*
 * Holds three static N0.e_2 wrappers, each built from its own key, a VpnDialogs lambda and a false
 * flag.
 */
package app.vpn.ui;

public abstract class ThemedComposables {
    public static final N0.e_2 firstLambda = new N0.e_2(-870695173, VpnDialogs.enableNotificationsContent, false);
    public static final N0.e_2 secondLambda = new N0.e_2(1887797849, VpnDialogs.allowNotificationsPrompt, false);
    public static final N0.e_2 thirdLambda = new N0.e_2(-1667222202, VpnDialogs.notNowAction, false);
}
