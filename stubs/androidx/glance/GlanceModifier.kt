// Stand-in for androidx.glance (Glance, not served by any registry here): the modifier chain, the emitted
// nodes and the image providers. The Java widget code reaches these through the obfuscated names u2.*.
package androidx.glance

import android.graphics.Bitmap

/** A chain of modifier elements; u2.n_2 is this type under the name the decompiled code uses. */
interface GlanceModifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean
    fun all(predicate: (Element) -> Boolean): Boolean
    infix fun then(other: GlanceModifier): GlanceModifier =
        if (other === u2.l_2.a) this else CombinedGlanceModifier(this, other)

    interface Element : GlanceModifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }
}

class CombinedGlanceModifier(private val outer: GlanceModifier, private val inner: GlanceModifier) : widget.WidgetModifier {
    override fun <R> foldIn(initial: R, operation: (R, GlanceModifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun any(predicate: (GlanceModifier.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)
    override fun all(predicate: (GlanceModifier.Element) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)
}

/** The last element of type T in the chain, as Glance's own findModifier. */
inline fun <reified T> GlanceModifier.findModifier(): T? =
    foldIn<T?>(null) { acc, cur -> if (cur is T) cur else acc }

interface ImageProvider

open class BitmapImageProvider(@JvmField val bitmap: Bitmap) : ImageProvider

open class BackgroundModifier(@JvmField val imageProvider: ImageProvider?, @JvmField val colorProvider: Any?) : GlanceModifier.Element, u2.n_2

interface Emittable {
    var modifier: GlanceModifier
}

abstract class EmittableWithChildren : Emittable {
    override var modifier: GlanceModifier = u2.l_2.a
    val children: MutableList<Emittable> = mutableListOf()
}

class EmittableImage : Emittable {
    override var modifier: GlanceModifier = u2.l_2.a
    var provider: ImageProvider? = null
    var contentDescription: String? = null
    var contentScale: androidx.glance.layout.ContentScale = androidx.glance.layout.ContentScale.Fit
    var colorFilterParams: Any? = null
}

fun EmittableImage.isDecorative(): Boolean = contentDescription == null

/** Identifies one widget instance. */
data class AppWidgetId(val appWidgetId: Int) : GlanceId

interface GlanceId
