// Stand-in for androidx.core.view.ViewCompat (androidx.core, not served by any registry here) under the name f2.q_2:
// a = getRootWindowInsets(view), null when the view has none.
package f2;

import android.view.View;
import android.view.WindowInsets;

public final class q_2 {
    private q_2() {
    }

    public static U_2 a(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new U_2(insets);
    }
}
