// Stand-in for androidx.glance.action (Glance, not served by any registry here): actions and the click
// modifier. x2.e_2 is Action under the name the decompiled Java code uses.
package androidx.glance.action

import android.content.Intent
import androidx.glance.GlanceModifier

interface Action

/** The action of actionStartActivity(intent): the intent is started when the node is clicked. */
class StartActivityIntentAction(@JvmField val intent: Intent) : x2.e_2

open class ActionModifier(@JvmField val action: Action) : GlanceModifier.Element, u2.n_2
