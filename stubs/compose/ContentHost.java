// Stand-in for androidx.activity.compose.ComponentActivityKt under the name compose.ContentHost: setContent.
package compose;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

public final class ContentHost {
    private ContentHost() {
    }

    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
