package app.vpn.ui;

/**
 * Labels of a notice's primary buttons (ActionDispatcher2 kinds 10 and 11), created once at class
 * load: the shared "Повторить" and "Попробовать ещё раз" texts of DialogContent2.
 */
public abstract class NoticeLambdas {
    public static final N0.e_2 primaryLabel = new N0.e_2(-906513207, DialogContent2.REPEAT_TEXT, false);
    public static final N0.e_2 alternateLabel = new N0.e_2(361180934, DialogContent2.TRY_AGAIN_TEXT, false);
}
