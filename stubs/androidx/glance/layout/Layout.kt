// Stand-in for androidx.glance.layout (Glance, not served by any registry here): alignment, content scale,
// the layout nodes and the size modifiers. B2.* are the names the decompiled Java code uses.
package androidx.glance.layout

import androidx.glance.Emittable
import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceModifier
import androidx.glance.unit.Dimension

open class Alignment(@JvmField val horizontal: Horizontal, @JvmField val vertical: Vertical) {
    /**
     * Here the constructor is public and takes any value, so a Horizontal other than the three
     * named ones can be made; in Glance the constructor is private and only those three exist.
     * Vertical is the same.
     */
    class Horizontal(val value: Int) {
        override fun equals(other: Any?) = other is Horizontal && other.value == value
        override fun hashCode() = value
        override fun toString() = "Horizontal($value)"
        companion object {
            @JvmField val Start = Horizontal(0)
            @JvmField val CenterHorizontally = Horizontal(1)
            @JvmField val End = Horizontal(2)
        }
    }

    class Vertical(val value: Int) {
        override fun equals(other: Any?) = other is Vertical && other.value == value
        override fun hashCode() = value
        override fun toString() = "Vertical($value)"
        companion object {
            @JvmField val Top = Vertical(0)
            @JvmField val CenterVertically = Vertical(1)
            @JvmField val Bottom = Vertical(2)
        }
    }

    override fun equals(other: Any?) = other is Alignment && other.horizontal == horizontal && other.vertical == vertical
    override fun hashCode() = horizontal.value * 31 + vertical.value
}

class ContentScale(val value: Int) {
    override fun equals(other: Any?) = other is ContentScale && other.value == value
    override fun hashCode() = value
    override fun toString() = "ContentScale($value)"
    companion object {
        @JvmField val Crop = ContentScale(0)
        @JvmField val Fit = ContentScale(1)
        @JvmField val FillBounds = ContentScale(2)
    }
}

open class WidthModifier(@JvmField val width: Dimension) : GlanceModifier.Element, u2.n_2

open class HeightModifier(@JvmField val height: Dimension) : GlanceModifier.Element, u2.n_2

class EmittableBox : EmittableWithChildren() {
    var contentAlignment: Alignment = B2.c_2.a
}

class EmittableRow : EmittableWithChildren() {
    var horizontalAlignment: Alignment.Horizontal = Alignment.Horizontal.Start
    var verticalAlignment: Alignment.Vertical = Alignment.Vertical.Top
}

class EmittableColumn : EmittableWithChildren() {
    var verticalAlignment: Alignment.Vertical = Alignment.Vertical.Top
    var horizontalAlignment: Alignment.Horizontal = Alignment.Horizontal.Start
}

class EmittableSpacer : Emittable {
    override var modifier: GlanceModifier = u2.l_2.a
}
