// Stand-in for androidx.glance.unit.Dimension (Glance, not served by any registry here).
package androidx.glance.unit

sealed class Dimension {
    open class Dp(val dp: Float) : Dimension()
    object Wrap : Dimension()
    object Fill : Dimension()
    object Expand : Dimension()
    class Resource(val res: Int) : Dimension()
}
