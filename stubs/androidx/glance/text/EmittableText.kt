// Stand-in for androidx.glance.text.EmittableText (Glance, not served by any registry here).
package androidx.glance.text

import androidx.glance.Emittable
import androidx.glance.GlanceModifier

class EmittableText : Emittable {
    override var modifier: GlanceModifier = u2.l_2.a
    var text: String = ""
    var maxLines: Int = Int.MAX_VALUE
}
