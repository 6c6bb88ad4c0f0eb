// Stand-in for Compose's fastJoinToString$default (androidx.compose.ui.util) under the name debugtext.DebugText:
// join = the items joined with ", ", each through transform.
package debugtext

object DebugText {
    @JvmStatic
    fun join(items: List<*>, separator: CharSequence?, transform: (Any?) -> CharSequence, mask: Int): String =
        items.joinToString(separator ?: ", ", transform = transform)
}
