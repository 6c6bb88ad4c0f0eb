/*
 * Maps many role names onto a small set of ThemeColors2 entries, so screens written against
 * different names share one palette. Every property is built once, when the object is first
 * touched, by wrapping the ThemeColors2 value's toULong() in a Color. The two brush properties
 * hold ThemeColors2.tealGradientBrush as read at that moment. Because several names wrap the same
 * entry, recolouring one entry moves every role that wraps it.
 */
package app.vpn.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Colour roles of the screens, each one of the theme's colours (ThemeColors2): text on the dark
 * background, the violet accent, the status colours (green on, orange warning, red danger) and
 * the translucent surfaces and borders; accentGradient is the accent's gradient brush. Kotlin reads
 * the roles as Colors, Java as packed longs through the static getters (AppColors.textPrimary()).
 */
object AppColors {
    /**
     * Each getter's JvmName repeats the property name, so Java calls AppColors.textPrimary()
     * rather than getTextPrimary(). textPrimary is the only role on paleGold.
     */
    @JvmStatic @get:JvmName("textPrimary") val textPrimary: Color = Color(ThemeColors2.paleGold.toULong())

    @JvmStatic @get:JvmName("textSecondary") val textSecondary: Color = Color(ThemeColors2.softBlue.toULong())

    /**
     * textMuted, TextMuted and statusIdle all wrap accentColor. The first two differ only in case
     * and are two separate static methods on the JVM.
     */
    @JvmStatic @get:JvmName("textMuted") val textMuted: Color = Color(ThemeColors2.accentColor.toULong())

    @JvmStatic @get:JvmName("TextMuted") val TextMuted: Color = Color(ThemeColors2.accentColor.toULong())

    /**
     * mutedText, muted and iconInactive share mutedTeal.
     */
    @JvmStatic @get:JvmName("mutedText") val mutedText: Color = Color(ThemeColors2.mutedTeal.toULong())

    @JvmStatic @get:JvmName("muted") val muted: Color = Color(ThemeColors2.mutedTeal.toULong())

    /**
     * softBlue backs six roles: textSecondary, secondaryText, secondary, Secondary, neutralText
     * and iconTint.
     */
    @JvmStatic @get:JvmName("secondaryText") val secondaryText: Color = Color(ThemeColors2.softBlue.toULong())

    @JvmStatic @get:JvmName("secondary") val secondary: Color = Color(ThemeColors2.softBlue.toULong())

    @JvmStatic @get:JvmName("Secondary") val Secondary: Color = Color(ThemeColors2.softBlue.toULong())

    @JvmStatic @get:JvmName("neutralText") val neutralText: Color = Color(ThemeColors2.softBlue.toULong())

    @JvmStatic @get:JvmName("iconTint") val iconTint: Color = Color(ThemeColors2.softBlue.toULong())

    @JvmStatic @get:JvmName("iconInactive") val iconInactive: Color = Color(ThemeColors2.mutedTeal.toULong())

    /**
     * deepTeal backs the five primary and accent names: primary, Primary, PRIMARY, accent and
     * Accent.
     */
    @JvmStatic @get:JvmName("primary") val primary: Color = Color(ThemeColors2.deepTeal.toULong())

    @JvmStatic @get:JvmName("Primary") val Primary: Color = Color(ThemeColors2.deepTeal.toULong())

    @JvmStatic @get:JvmName("PRIMARY") val PRIMARY: Color = Color(ThemeColors2.deepTeal.toULong())

    @JvmStatic @get:JvmName("accent") val accent: Color = Color(ThemeColors2.deepTeal.toULong())

    @JvmStatic @get:JvmName("Accent") val Accent: Color = Color(ThemeColors2.deepTeal.toULong())

    /**
     * Highlight and link share warmSand; focus alone takes lightAmber.
     */
    @JvmStatic @get:JvmName("Highlight") val Highlight: Color = Color(ThemeColors2.warmSand.toULong())

    @JvmStatic @get:JvmName("link") val link: Color = Color(ThemeColors2.warmSand.toULong())

    @JvmStatic @get:JvmName("focus") val focus: Color = Color(ThemeColors2.lightAmber.toULong())

    /**
     * ivoryWhite backs six roles, warning through qualityFair, so warning text, recovering status
     * and a fair quality rating all get one colour.
     */
    @JvmStatic @get:JvmName("warning") val warning: Color = Color(ThemeColors2.ivoryWhite.toULong())

    @JvmStatic @get:JvmName("Warning") val Warning: Color = Color(ThemeColors2.ivoryWhite.toULong())

    @JvmStatic @get:JvmName("statusWarn") val statusWarn: Color = Color(ThemeColors2.ivoryWhite.toULong())

    @JvmStatic @get:JvmName("statusRecovering") val statusRecovering: Color = Color(ThemeColors2.ivoryWhite.toULong())

    @JvmStatic @get:JvmName("alertText") val alertText: Color = Color(ThemeColors2.ivoryWhite.toULong())

    @JvmStatic @get:JvmName("qualityFair") val qualityFair: Color = Color(ThemeColors2.ivoryWhite.toULong())

    /**
     * peachPink backs danger, Danger, errorText and qualityPoor.
     */
    @JvmStatic @get:JvmName("danger") val danger: Color = Color(ThemeColors2.peachPink.toULong())

    @JvmStatic @get:JvmName("Danger") val Danger: Color = Color(ThemeColors2.peachPink.toULong())

    @JvmStatic @get:JvmName("errorText") val errorText: Color = Color(ThemeColors2.peachPink.toULong())

    @JvmStatic @get:JvmName("qualityPoor") val qualityPoor: Color = Color(ThemeColors2.peachPink.toULong())

    /**
     * statusOn and qualityGood share coralRed.
     */
    @JvmStatic @get:JvmName("statusOn") val statusOn: Color = Color(ThemeColors2.coralRed.toULong())

    @JvmStatic @get:JvmName("qualityGood") val qualityGood: Color = Color(ThemeColors2.coralRed.toULong())

    @JvmStatic @get:JvmName("statusIdle") val statusIdle: Color = Color(ThemeColors2.accentColor.toULong())

    @JvmStatic @get:JvmName("favorite") val favorite: Color = Color(ThemeColors2.blushPink.toULong())

    /**
     * Background is the only role on midnightBlue; the four surface roles below share
     * translucentWhite.
     */
    @JvmStatic @get:JvmName("Background") val Background: Color = Color(ThemeColors2.midnightBlue.toULong())

    @JvmStatic @get:JvmName("surface") val surface: Color = Color(ThemeColors2.translucentWhite.toULong())

    @JvmStatic @get:JvmName("cardBackground") val cardBackground: Color = Color(ThemeColors2.translucentWhite.toULong())

    @JvmStatic @get:JvmName("buttonBackground") val buttonBackground: Color = Color(ThemeColors2.translucentWhite.toULong())

    @JvmStatic @get:JvmName("TrackBackground") val TrackBackground: Color = Color(ThemeColors2.translucentWhite.toULong())

    /**
     * translucentSand backs six line roles, divider through buttonBorder.
     */
    @JvmStatic @get:JvmName("divider") val divider: Color = Color(ThemeColors2.translucentSand.toULong())

    @JvmStatic @get:JvmName("separator") val separator: Color = Color(ThemeColors2.translucentSand.toULong())

    @JvmStatic @get:JvmName("outline") val outline: Color = Color(ThemeColors2.translucentSand.toULong())

    @JvmStatic @get:JvmName("Border") val Border: Color = Color(ThemeColors2.translucentSand.toULong())

    @JvmStatic @get:JvmName("neutralBorder") val neutralBorder: Color = Color(ThemeColors2.translucentSand.toULong())

    @JvmStatic @get:JvmName("buttonBorder") val buttonBorder: Color = Color(ThemeColors2.translucentSand.toULong())

    /**
     * alertBorder and alertBackground share translucentAmber.
     */
    @JvmStatic @get:JvmName("alertBorder") val alertBorder: Color = Color(ThemeColors2.translucentAmber.toULong())

    @JvmStatic @get:JvmName("alertBackground") val alertBackground: Color = Color(ThemeColors2.translucentAmber.toULong())

    /**
     * Java reaches this brush through the static method accentGradient(). PRIMARY_GRADIENT below
     * reads ThemeColors2.tealGradientBrush again at initialisation rather than reading this
     * property.
     */
    @JvmStatic @get:JvmName("accentGradient") val accentGradient: Brush = ThemeColors2.tealGradientBrush

    /** The primary (accent) gradient as Java reads it, a field: the same brush as accentGradient. */
    @JvmField val PRIMARY_GRADIENT: Brush = ThemeColors2.tealGradientBrush
}
