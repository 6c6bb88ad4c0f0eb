// Stand-in for androidx.glance.appwidget.AndroidRemoteViewsKt under the name u5.z_2 (Glance):
// b = AndroidRemoteViews(remoteViews, modifier, composer, changed, defaults). E = kotlin.ranges coerceIn.
// R = CameraX's CameraXExecutors.directExecutor().
package u5;

import android.widget.RemoteViews;

import androidx.glance.appwidget.EmittableAndroidRemoteViews;
import androidx.glance.appwidget.GlanceComposition;

public final class z_2 {
    private z_2() {
    }

    public static void b(RemoteViews remoteViews, u2.n_2 modifier, Object composer, int changed, int defaults) {
        EmittableAndroidRemoteViews node = new EmittableAndroidRemoteViews();
        node.setRemoteViews(remoteViews);
        node.setModifier(GlanceComposition.modifierOrEmpty(modifier));
        GlanceComposition.emit(node);
    }

    public static P.a_2 R() {
        return P.a_2.a;
    }

    public static int E(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
