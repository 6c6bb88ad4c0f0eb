// Stand-in for androidx.glance.appwidget.action.StartActivityActionKt under the name x2.g_2 (Glance):
// a = actionStartActivity(intent).
package x2;

import android.content.Intent;

import androidx.glance.action.StartActivityIntentAction;

public final class g_2 {
    private g_2() {
    }

    public static e_2 a(Intent intent) {
        return new StartActivityIntentAction(intent);
    }
}
