// Stand-in for androidx.compose.ui.text.font.FontWeight under the real name (R8 name E1.u_2, which extends it): the
// weight value and the named weights.
package androidx.compose.ui.text.font

open class FontWeight(val weight: Int) {
    override fun equals(other: Any?): Boolean = other is FontWeight && other.weight == weight

    override fun hashCode(): Int = weight

    override fun toString(): String = "FontWeight(weight=$weight)"

    companion object {
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
    }
}
