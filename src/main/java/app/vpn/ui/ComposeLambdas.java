package app.vpn.ui;

/**
 * Shared wrappers built once at class load, each with its own fixed key. fifthContent is assigned
 * after all the field initializers.
 */
public abstract class ComposeLambdas {
    public static final N0.e_2 firstContent = new N0.e_2(-1641491660, ComposeBodies.firstContent, false);
    public static final N0.e_2 allCountriesIcon = new N0.e_2(1332659769, ComposeBodies.allCountriesIcon, false);
    public static final N0.e_2 thirdContent = new N0.e_2(-1821499427, ComposeBodies.thirdContent, false);
    public static final N0.e_2 fourthContent = new N0.e_2(2027877264, ExtraComposeBodies.fourthContent, false);
    public static final N0.e_2 fifthContent;
    public static final N0.e_2 sixthContent = new N0.e_2(-375538672, ComposeBodies.sixthContent, false);
    public static final N0.e_2 seventhContent = new N0.e_2(662274818, ComposeBodies.seventhContent, false);

    static {
        ComposeBodies body = ComposeBodies.fifthContent;
        fifthContent = new N0.e_2(184772002, body, false);
    }

}
