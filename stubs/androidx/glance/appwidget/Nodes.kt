// Stand-in for androidx.glance.appwidget's nodes and modifiers (Glance, not served by any registry here).
package androidx.glance.appwidget

import android.widget.RemoteViews
import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceModifier

class EmittableAndroidRemoteViews : EmittableWithChildren() {
    lateinit var remoteViews: RemoteViews
    var containerViewId: Int = View_NO_ID

    private companion object {
        const val View_NO_ID = -1
    }
}

/**
 * This stub stores maxDepth but never reads it. In Glance, the depth given to
 * EmittableWithChildren limits how deeply views can be nested under the root.
 */
class RemoteViewsRoot(private val maxDepth: Int) : EmittableWithChildren()

class EmittableSizeBox : EmittableWithChildren() {
    var size: Long = 0L
}

object SelectableGroupModifier : GlanceModifier.Element, u2.n_2

object AppWidgetBackgroundModifier : GlanceModifier.Element, u2.n_2
