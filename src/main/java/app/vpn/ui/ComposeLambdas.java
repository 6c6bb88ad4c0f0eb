package app.vpn.ui;

/**
 * Shared wrappers built once at class load, each with its own fixed key. sheetLambda is assigned
 * after all the field initializers. The bodies are the icon tiles of DialogContent2 and a
 * chevron of ComposeContentLambda; sixthContent labels the bad-server dialog's close button
 * (ActionDispatcher2 kind 3), and seventhContent is read nowhere.
 */
public abstract class ComposeLambdas {
    public static final N0.e_2 headerLambda = new N0.e_2(-1641491660, DialogContent2.ZAP_ICON, false);
    public static final N0.e_2 allCountriesIcon = new N0.e_2(1332659769, DialogContent2.GLOBE_ICON, false);
    public static final N0.e_2 footerLambda = new N0.e_2(-1821499427, DialogContent2.TIMER_ICON, false);
    public static final N0.e_2 dialogLambda = new N0.e_2(2027877264, ComposeContentLambda.INSTANCE$3, false);
    public static final N0.e_2 sheetLambda;
    public static final N0.e_2 sixthContent = new N0.e_2(-375538672, DialogContent2.DONE_TEXT, false);
    public static final N0.e_2 seventhContent = new N0.e_2(662274818, DialogContent2.CONTACT_SUPPORT_TEXT, false);

    static {
        DialogContent2 body = DialogContent2.REFRESH_ICON;
        sheetLambda = new N0.e_2(184772002, body, false);
    }

}
