// Stand-in for androidx.activity.compose.ComponentActivityKt under the name compose.HostsConfig: setContent.
package compose;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

public final class HostsConfig {
    private HostsConfig() {
    }

    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
