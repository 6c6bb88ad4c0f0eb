// Stand-in for the Glance emittable that AppUtils.containsTargetElement looks for and createHostNode emits (Glance, not
// served by any registry here) under the name widgetlayout.TargetEmittable.
package widgetlayout

import androidx.glance.Emittable
import androidx.glance.GlanceModifier

open class TargetEmittable : Emittable {
    override var modifier: GlanceModifier = u2.l_2.a
}
