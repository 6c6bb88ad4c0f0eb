// Stand-in for androidx.activity.compose.ComponentActivityKt under its R8 name d.f_2: a = setContent.
package d;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

public final class f_2 {
    private f_2() {
    }

    public static void a(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
