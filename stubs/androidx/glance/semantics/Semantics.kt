// Stand-in for androidx.glance.semantics (Glance, not served by any registry here): the semantics modifier
// that carries a content description.
package androidx.glance.semantics

import androidx.glance.GlanceModifier

class SemanticsModifier(@JvmField val configuration: C2.a_2) : GlanceModifier.Element, u2.n_2
