package app.vpn.ui;

/**
 * These holders are created once at class load and shared. Each wraps a DialogContent2 prompt with
 * a distinct numeric first argument.
 */
public abstract class TransitionLambdas {
    public static final N0.e_2 laterLambda = new N0.e_2(-1114441128, DialogContent2.promptLater, false);
    public static final N0.e_2 updateAppLambda = new N0.e_2(448224086, DialogContent2.promptUpdateApp, false);
    public static final N0.e_2 outdatedLambda = new N0.e_2(2049390133, DialogContent2.promptOutdated, false);
    public static final N0.e_2 updateLambda = new N0.e_2(39205812, DialogContent2.promptUpdate, false);
    public static final N0.e_2 laterRepeatLambda = new N0.e_2(1344023073, DialogContent2.promptLaterRepeat, false);
}
