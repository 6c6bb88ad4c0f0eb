package app.vpn.ui

import androidx.compose.ui.graphics.Color

/** The two colours of a bracket panel's line and fill, from top to bottom. */
enum class AccentPalette(val top: Color, val bottom: Color) {
    Brand(Color(4291081725L), Color(4287789050L)),
    Green(Color(4287425475L), Color(4281315450L)),
    Gold(Color(4293973668L), Color(4290678840L)),
    Amber(Color(4294496923L), Color(4292448060L)),
    Grey(Color(4289377223L), Color(4284377216L)),
    Pink(Color(4294554569L), Color(4292895359L)),
}
