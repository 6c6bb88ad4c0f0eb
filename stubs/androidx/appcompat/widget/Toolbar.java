// Stand-in for androidx.appcompat.widget.Toolbar (appcompat, not served by any registry here): W = its menu view,
// F0 = its menu host helper (X = the menu providers).
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public ActionMenuView W = new ActionMenuView();
    public final MenuHostHelper F0 = new MenuHostHelper();

    /** androidx.core.view.MenuHostHelper: X = the menu providers. */
    public static final class MenuHostHelper {
        public final Object X = new CopyOnWriteArrayList<t2.f_2>();
    }
}
