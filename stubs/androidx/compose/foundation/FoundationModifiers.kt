// Stand-in for the androidx.compose.foundation modifiers under the real names (background, border, clickable) and
// OverscrollEffect: recorded on the chain; clickable keeps its handler (standin.compose.ClickableElement) so a test
// can press it.
@file:JvmName("FoundationModifiersStandIn")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import standin.compose.ClickableElement
import standin.compose.ModifierElement

fun Modifier.background(color: Color, shape: Shape? = null): Modifier = then(ModifierElement("background", color, shape))

fun Modifier.background(brush: Brush, shape: Shape? = null, alpha: Float = 1f): Modifier =
    then(ModifierElement("background", brush, shape, alpha))

fun Modifier.border(width: Dp, color: Color, shape: Shape? = null): Modifier =
    then(ModifierElement("border", width, color, shape))

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(enabled, onClickLabel, onClick))

interface OverscrollEffect
