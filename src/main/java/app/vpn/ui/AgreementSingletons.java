package app.vpn.ui;

/**
 * The agreement dialog's fixed slots: the data-usage title and text, and the agree button's label.
 */
public abstract class AgreementSingletons {
    public static final N0.e_2 title = new N0.e_2(1577066130, DialogContent2.DATA_USAGE_TITLE, false);
    public static final N0.e_2 subtitle = new N0.e_2(1209540067, DialogContent2.DATA_USAGE_CONTENT, false);
    public static final N0.e_2 agreeLabel = new N0.e_2(-1390317211, DialogContent2.AGREE_TEXT, false);
}
