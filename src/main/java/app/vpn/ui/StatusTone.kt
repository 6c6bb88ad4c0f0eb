/*
 * Fixes the three colours of each status badge tone when the enum is created, so adding a tone
 * needs all three.
 */
package app.vpn.ui

import androidx.compose.ui.graphics.Color

/** A status badge's colours in constructor order: text, background, border. */
enum class StatusTone(val textColor: Color, val backgroundColor: Color, val borderColor: Color) {
    Success(
        Color(ThemeColors2.coralRed.toULong()),
        Color(ThemeColors2.translucentTeal.toULong()),
        Color(ThemeColors2.translucentRose.toULong()),
    ),
    Warning(
        Color(ThemeColors2.ivoryWhite.toULong()),
        Color(ThemeColors2.translucentSlate.toULong()),
        Color(ThemeColors2.translucentCoral.toULong()),
    ),
    /**
     * Neutral's background and border are Int literals, which Compose's Color reads as packed ARGB
     * values.
     */
    Neutral(Color(ThemeColors2.accentColor.toULong()), Color(318767103), Color(16777215)),
}
