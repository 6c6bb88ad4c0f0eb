package app.icons

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.vpn.ui.IconSet

/**
 * One line icon of the set in tint, stroke width in dp, inside modifier's bounds (the screens call the same icon as
 * AppSupport.renderIcon). The set's glyph paths are not in this tree, so the icon takes its place and bounds only.
 */
@Composable
@JvmName("IconGlyph")
fun IconGlyph(icon: IconSet, tint: Color, modifier: Modifier = Modifier, strokeWidth: Float = 2f) {
    Box(modifier)
}
