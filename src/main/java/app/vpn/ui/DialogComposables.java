package app.vpn.ui;

/**
 * The shared label of the update dialog's confirm button: DialogContent2.UPDATE_TEXT ("Обновить").
 */
public abstract class DialogComposables {
    public static final N0.e_2 buttonContent = new N0.e_2(-1955071446, DialogContent2.UPDATE_TEXT, false);
}
