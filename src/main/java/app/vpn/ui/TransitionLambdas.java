/*
 * Holds five static N0.e_2 instances, built once at class load, each from a fixed int, one
 * DialogContent2 text constant and false. laterLambda and laterRepeatLambda use two different
 * LATER constants.
 */
package app.vpn.ui;

public abstract class TransitionLambdas {
    public static final N0.e_2 laterLambda = new N0.e_2(-1114441128, DialogContent2.LATER_TEXT, false);
    public static final N0.e_2 updateAppLambda = new N0.e_2(448224086, DialogContent2.UPDATE_PROMPT_TEXT, false);
    public static final N0.e_2 outdatedLambda = new N0.e_2(2049390133, DialogContent2.OUTDATED_VERSION_TEXT, false);
    public static final N0.e_2 updateLambda = new N0.e_2(39205812, DialogContent2.UPDATE_TEXT, false);
    public static final N0.e_2 laterRepeatLambda = new N0.e_2(1344023073, DialogContent2.LATER_TEXT_2, false);
}
