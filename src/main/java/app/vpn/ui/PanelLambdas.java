package app.vpn.ui;

/**
 * Label of a panel's primary button (ActionDispatcher2 kind 7), created once at class load: the
 * shared "Готово" text of DialogContent2.
 */
public abstract class PanelLambdas {
    public static final N0.e_2 primaryLabel = new N0.e_2(1642230376, DialogContent2.DONE_TEXT, false);
}
