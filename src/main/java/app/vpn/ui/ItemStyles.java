/*
 * Holds four static N0.e_2 instances, created once when the class loads. Each is built from a
 * fixed int, one DialogContent2 text constant and false.
 */
package app.vpn.ui;

public abstract class ItemStyles {
    public static final N0.e_2 stylePrimary = new N0.e_2(-1519996218, DialogContent2.REPEAT_TEXT, false);
    public static final N0.e_2 styleSecondary = new N0.e_2(-1440513324, DialogContent2.CONTINUE_WITHOUT_AUTO_LOGIN_TEXT, false);
    public static final N0.e_2 styleHover = new N0.e_2(-885697209, DialogContent2.SWITCH_TEXT, false);
    public static final N0.e_2 styleDisabled = new N0.e_2(-806214315, DialogContent2.STAY_IN_ACCOUNT_TEXT, false);
}
