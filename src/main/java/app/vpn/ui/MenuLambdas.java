package app.vpn.ui;

/**
 * Labels of a menu's primary buttons (ActionDispatcher2 kind 12 and the default kind), created
 * once at class load: the shared "Вернуться" and "Закрыть приложение" texts of DialogContent2.
 */
public abstract class MenuLambdas {
    public static final N0.e_2 primaryLabel = new N0.e_2(-1770832514, DialogContent2.BACK_TEXT, false);
    public static final N0.e_2 alternateLabel = new N0.e_2(1095716459, DialogContent2.CLOSE_APP_TEXT, false);
}
