// Stand-in for the FontWeight constants the app's header text uses (androidx.compose.ui.text.font.FontWeight) under
// the name fonts.FontWeight. Which named weights they are is not known from the code; the text stand-in does not
// read them.
package fonts

import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight

object FontWeight {
    @JvmField
    val titleWeight: ComposeFontWeight = ComposeFontWeight.Bold

    @JvmField
    val subtitleWeight: ComposeFontWeight = ComposeFontWeight.Normal
}
