// Stand-in for androidx.compose.ui.platform.AndroidComposeView under the name q1.t_2 (Compose UI, not served by
// any registry here): the host view autofill works on; F = screenToLocal.
package q1;

import android.content.Context;
import android.view.View;

public class t_2 extends View {
    public t_2(Context context) {
        super(context);
    }

    /** screenToLocal: the stand-in view sits at the screen origin, so positions pass unchanged. */
    public long F(long positionOnScreen) {
        return positionOnScreen;
    }
}
