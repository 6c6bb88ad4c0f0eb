// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup (appcompat, not served by any registry here) under the
// name k.f_2: b0 = the submenu hover handler, d0 = the showing menus (k.e_2).
package k;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final Handler b0 = new Handler(Looper.getMainLooper());
    public final List<e_2> d0 = new ArrayList<>();
}
