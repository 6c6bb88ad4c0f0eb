// Stand-in for androidx.compose.ui.platform.AndroidComposeView under the name q1.t_2 (Compose UI, not served by
// any registry here): the host view autofill works on.
package q1;

import android.content.Context;
import android.view.View;

public class t_2 extends View {
    public t_2(Context context) {
        super(context);
    }
}
