package app.vpn.ui;

/**
 * Label of a sheet's secondary button (ActionDispatcher2 kind 6), created once at class load: the
 * shared "Отмена" text of DialogContent2.
 */
public abstract class SheetLambdas {
    public static final N0.e_2 secondaryLabel = new N0.e_2(-1203447091, DialogContent2.CANCEL_TEXT, false);
}
