package app.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.camera.quirks.AppSupport
import app.vpn.ui.IconSet

/**
 * One line icon of the set in tint, stroke width in dp, inside modifier's bounds: the same icon the Java screens draw
 * through AppSupport.renderIcon, drawn by it.
 */
@Composable
@JvmName("IconGlyph")
fun IconGlyph(icon: IconSet, tint: Color, modifier: Modifier = Modifier, strokeWidth: Float = 2f) {
    AppSupport.renderIcon(icon, tint.value.toLong(), modifier, strokeWidth, currentComposer, 0, 0)
}
