/*
 * Creates seven shared N0.e_2 wrappers once, when the class is first initialized, each pairing a
 * fixed integer with a style lambda constant and false. Five of the constants come from
 * StyleLambdas and two, icon and caption, from ExtraStyleLambdas, and callers reuse these final
 * instances.
 */
package app.vpn.ui;

// Holds the static composable lambda instances used by the UI.
public abstract class ComposableSingletons {
    public static final N0.e_2 dialogStyle;
    public static final N0.e_2 iconStyle;
    public static final N0.e_2 labelStyle;
    public static final N0.e_2 buttonStyle;
    public static final N0.e_2 captionStyle;
    public static final N0.e_2 bodyStyle;
    public static final N0.e_2 titleStyle;

    static {
        // The assignments run in a different order from the field declarations, but each field is
        // set exactly once, so the order does not change the result.
        StyleLambdas dialog = StyleLambdas.DIALOG;
        dialogStyle = new N0.e_2(1325623977, dialog, false);
        StyleLambdas button = StyleLambdas.BUTTON;
        buttonStyle = new N0.e_2(-1866039798, button, false);
        StyleLambdas title = StyleLambdas.TITLE;
        titleStyle = new N0.e_2(454240317, title, false);
        StyleLambdas body = StyleLambdas.BODY;
        bodyStyle = new N0.e_2(-2059117500, body, false);
        ExtraStyleLambdas icon = ExtraStyleLambdas.ICON;
        iconStyle = new N0.e_2(-1438875145, icon, false);
        StyleLambdas label = StyleLambdas.LABEL;
        labelStyle = new N0.e_2(1742529133, label, false);
        ExtraStyleLambdas caption = ExtraStyleLambdas.CAPTION;
        captionStyle = new N0.e_2(794978144, caption, false);
    }
}
