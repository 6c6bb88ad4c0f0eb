/*
 * Holds the screens' colour constants and gradient brushes, all built once when the class loads.
 * The static block converts numeric literals into packed colour values through ColorFactory,
 * assembles the header, teal and coral gradients from some of them, and then points many role
 * names at those base colours. The fields declared after the block run after it in textual order,
 * so they can reuse the roles. createHeaderGradient builds a fresh radial gradient on each call
 * from a fraction and an angle, and getAccentColor exposes accentColor.
 */
package app.vpn.ui;

import brush.GradientFactory;
import collections.ListFactory;
import core.ValuePair;
import graphics.CenteredGradient;
import graphics.ColorFactory;
import graphics.ColorValue;
import graphics.Gradient;
import java.util.Arrays;
import java.util.List;

/**
 * This class is a holder of theme constants. Every field is final and is assigned exactly once in
 * the static block when the class loads; the role names at the end (accent, textPrimary, warning
 * ...) are the named colours AppColors maps the same roles to.
 */
public abstract class ThemeColors2 {
    public static final long paleGold;
    public static final long softBlue;
    public static final long accentColor;
    public static final long mutedTeal;
    public static final long deepTeal;
    public static final long warmSand;
    public static final long lightAmber;
    public static final long coralRed;
    public static final long ivoryWhite;
    public static final long cream;
    public static final long coralRedDark;
    public static final long blushPink;
    public static final long peachPink;
    public static final long slateGrey;
    public static final long stoneGrey;
    public static final long midnightBlue;
    public static final long translucentWhite;
    public static final long translucentGold;
    public static final long translucentBlack;
    public static final long translucentSand;
    public static final long translucentIvory;
    public static final long translucentGreen;
    public static final long translucentMint;
    public static final long translucentTeal;
    public static final long translucentRose;
    public static final long translucentSlate;
    public static final long translucentCoral;
    public static final long translucentAmber;
    public static final long translucentNavy;
    public static final long overlayShade;
    public static final long highlightAmber;
    public static final long translucentCream;
    public static final Gradient headerBrush;
    public static final Gradient tealGradientBrush;
    public static final Gradient coralGradientBrush;
    public static final long dividerAlpha;
    public static final long rippleAlpha;
    public static final long disabledAlpha;
    // The roles the screens read, on the colours AppColors gives the same roles.
    public static final long textPrimary;
    public static final long textSecondary;
    public static final long secondaryText;
    public static final long textMuted;
    public static final long statusIdle;
    public static final long muted;
    public static final long mutedText;
    public static final long accent;
    public static final long warning;
    public static final long statusWarn;
    public static final long danger;
    public static final long background;
    public static final long surface;
    public static final long border;
    public static final long statusOk;
    // Roles the home screens read whose own values are nowhere in the tree: each is the existing
    // colour the screens already use for the same role.
    public static final long textBright;
    public static final long noticeText;
    public static final long ButtonContent;
    public static final long glow;
    public static final long cardSurface;
    public static final long ConnectedBorder;
    public static final long CancelBorder;
    public static final long WarmGold;

    static {
        ColorFactory.ofLong(4280556109L);
        // The three header stops are filled further down, once their colours exist. Each stop
        // pairs a boxed position with a wrapped colour.
        ValuePair[] headerStops = new ValuePair[3];
        // These two colours, like tealEndColor and headerStartColor, stay local: they feed
        // gradient stops and are never stored in a field.
        long headerMidColor = ColorFactory.ofLong(4279046176L);
        long headerEndColor = ColorFactory.ofLong(4278717202L);
        paleGold = ColorFactory.ofLong(4294112506L);
        softBlue = ColorFactory.ofLong(4291350752L);
        accentColor = ColorFactory.ofLong(4287337896L);
        mutedTeal = ColorFactory.ofLong(4286548897L);
        deepTeal = ColorFactory.ofLong(4286340351L);
        long tealEndColor = ColorFactory.ofLong(4284185847L);
        warmSand = ColorFactory.ofLong(4289170426L);
        lightAmber = ColorFactory.ofLong(4291081725L);
        coralRed = ColorFactory.ofLong(4282504084L);
        ivoryWhite = ColorFactory.ofLong(4294288971L);
        cream = ColorFactory.ofLong(4293948058L);
        // coralRedDark comes from the same literal as coralRed, so the two fields hold equal
        // values.
        coralRedDark = ColorFactory.ofLong(4282504084L);
        blushPink = ColorFactory.ofLong(4294956367L);
        peachPink = ColorFactory.ofLong(4294927460L);
        slateGrey = ColorFactory.ofLong(4284211455L);
        stoneGrey = ColorFactory.ofLong(4283345143L);
        long bottomEndColor = ColorFactory.ofLong(4282224872L);
        // midnightBlue uses the same literal as headerMidColor, so background matches the middle
        // stop of headerBrush.
        midnightBlue = ColorFactory.ofLong(4279046176L);
        ColorFactory.ofInt(402653183);
        // translucentWhite and translucentIvory share one literal. A change to one leaves them
        // different unless both are edited.
        translucentWhite = ColorFactory.ofInt(402653183);
        translucentGold = ColorFactory.ofInt(704643071);
        translucentBlack = ColorFactory.ofInt(184549375);
        translucentSand = ColorFactory.ofInt(536870911);
        translucentIvory = ColorFactory.ofInt(402653183);
        translucentGreen = ColorFactory.ofInt(268435455);
        translucentMint = ColorFactory.ofInt(318767103);
        translucentTeal = ColorFactory.ofInt(524407700);
        translucentRose = ColorFactory.ofInt(943838100);
        translucentSlate = ColorFactory.ofInt(536192587);
        translucentCoral = ColorFactory.ofInt(955622987);
        translucentAmber = ColorFactory.ofInt(619737754);
        translucentNavy = ColorFactory.ofInt(452984831);
        // This literal is larger than the int range, so it must go through ofLong. The translucent
        // literals around it fit in an int and use ofInt.
        overlayShade = ColorFactory.ofLong(3087798302L);
        // highlightAmber repeats the literal of lightAmber, so the two hold equal values.
        highlightAmber = ColorFactory.ofLong(4291081725L);
        translucentCream = ColorFactory.ofInt(561798399);
        // The stop positions 0.0, 0.34 and 1.0 ascend and span the whole gradient, and they are
        // stored in that order.
        Float startPosition = 0.0F;
        long headerStartColor = ColorFactory.ofLong(4279636530L);
        ColorValue startValue = new ColorValue(headerStartColor);
        headerStops[0] = new ValuePair(startPosition, startValue);
        Float midPosition = 0.34F;
        ColorValue midValue = new ColorValue(headerMidColor);
        headerStops[1] = new ValuePair(midPosition, midValue);
        Float endPosition = 1.0F;
        ColorValue endValue = new ColorValue(headerEndColor);
        headerStops[2] = new ValuePair(endPosition, endValue);
        // Offsets are packed as two float bit patterns: x in the high word, y in the low word.
        headerBrush = GradientFactory.linearFromStops(Arrays.copyOf(headerStops, 3),
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL);
        ColorValue[] greenColors = new ColorValue[2];
        long greenStart = ColorFactory.ofLong(4279507248L);
        greenColors[0] = new ColorValue(greenStart);
        long greenEnd = ColorFactory.ofLong(4278980640L);
        greenColors[1] = new ColorValue(greenEnd);
        GradientFactory.axisFromColors(ListFactory.listOf(greenColors), 0.0F, 0.0F, 14);
        ColorValue[] amberColors = new ColorValue[2];
        long amberStart = ColorFactory.ofInt(704643071);
        amberColors[0] = new ColorValue(amberStart);
        long amberEnd = ColorFactory.ofInt(184549375);
        amberColors[1] = new ColorValue(amberEnd);
        GradientFactory.axisFromColors(ListFactory.listOf(amberColors), 0.0F, 0.0F, 14);
        ColorValue[] emeraldColors = new ColorValue[2];
        long emeraldStart = ColorFactory.ofInt(318767103);
        emeraldColors[0] = new ColorValue(emeraldStart);
        long emeraldEnd = ColorFactory.ofInt(150994943);
        emeraldColors[1] = new ColorValue(emeraldEnd);
        GradientFactory.axisFromColors(ListFactory.listOf(emeraldColors), 0.0F, 0.0F, 14);
        ColorFactory.ofInt(402653183);
        // Both offsets are 0L. Because floatToRawIntBits(0.0F) is 0, each unpacks to the point
        // (0.0, 0.0).
        tealGradientBrush = GradientFactory.linearFromColors(
                ListFactory.listOf(new ColorValue[]{new ColorValue(deepTeal), new ColorValue(tealEndColor)}), 0L, 0L, 14);
        // Despite its name, this list holds the same deepTeal and tealEndColor pair as
        // tealGradientBrush. The two brushes differ only in their end offset and final argument.
        List coralColors = ListFactory.listOf(new ColorValue[]{new ColorValue(deepTeal), new ColorValue(tealEndColor)});
        // The infinity bits go into the high word, so the end point is (+infinity, 0) and this
        // brush runs horizontally, across the vertical headerBrush.
        long endX = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
        coralGradientBrush = GradientFactory.linearFromColors(coralColors, 0L,
                Float.floatToRawIntBits(0.0F) & 0xffffffffL | endX << 32, 8);
        ListFactory.listOf(new ColorValue[]{new ColorValue(stoneGrey), new ColorValue(bottomEndColor)});
        dividerAlpha = ColorFactory.ofInt(451965594);
        rippleAlpha = ColorFactory.ofInt(1475375770);
        disabledAlpha = ColorFactory.ofLong(4294229456L);
        // Several role names share one base colour: textSecondary and secondaryText are both
        // softBlue, and warning and statusWarn are both ivoryWhite. Changing a base colour changes
        // every role that reads it.
        textPrimary = paleGold;
        textSecondary = softBlue;
        secondaryText = softBlue;
        textMuted = accentColor;
        statusIdle = accentColor;
        muted = mutedTeal;
        mutedText = mutedTeal;
        accent = deepTeal;
        warning = ivoryWhite;
        statusWarn = ivoryWhite;
        danger = peachPink;
        background = midnightBlue;
        surface = translucentWhite;
        border = translucentSand;
        statusOk = coralRed;
        // These second-level roles read roles assigned just above. Java's definite-assignment rule
        // means any of these lines moved above its source no longer compiles.
        textBright = textPrimary;
        noticeText = textSecondary;
        ButtonContent = textPrimary;
        glow = accent;
        cardSurface = surface;
        ConnectedBorder = statusOk;
        CancelBorder = danger;
        WarmGold = statusWarn;
    }

    /**
     * Builds a new radial gradient with stops at 0.0, 0.55 and 1.0. Its centre and radius both
     * scale with fraction, and its centre's y also moves with animatedAngle. Nothing is cached, so
     * each call allocates new stops.
     */
    public static CenteredGradient createHeaderGradient(float fraction, float animatedAngle) {
        ValuePair[] stops = new ValuePair[3];
        Float startPosition = 0.0F;
        long startColor = ColorFactory.ofLong(4280556109L);
        ColorValue startValue = new ColorValue(startColor);
        stops[0] = new ValuePair(startPosition, startValue);
        Float midPosition = 0.55F;
        long midColor = ColorFactory.ofLong(2316964918L);
        ColorValue midValue = new ColorValue(midColor);
        stops[1] = new ValuePair(midPosition, midValue);
        Float endPosition = 1.0F;
        long endColor = ColorFactory.ofInt(527122);
        ColorValue endValue = new ColorValue(endColor);
        stops[2] = new ValuePair(endPosition, endValue);
        // Packs x as 0.22 × fraction into the high word and y as 0.02 × animatedAngle into the low
        // word. For example, fraction 1 and angle 10 give the centre (0.22, 0.2).
        long center = (long) Float.floatToRawIntBits(0.22F * fraction) << 32
                | Float.floatToRawIntBits(animatedAngle * 0.02F) & 0xffffffffL;
        // The ternary keeps radius when it is not below 1.0 and otherwise uses 1.0, so the radius
        // never falls under 1.0. Fraction 0.5 gives 0.525, which becomes 1.0. Fraction 2 gives
        // 2.1, which is kept. A NaN fraction passes through as NaN.
        float radius = fraction * 1.05F;
        return GradientFactory.radialFromStops(stops, center, !(radius < 1.0F) ? radius : 1.0F);
    }

    /**
     * Returns the same value the textMuted and statusIdle roles hold.
     */
    public static long getAccentColor() {
        return accentColor;
    }

    // The destructive rows' icon colours (log out, delete): the danger role on the alert background.
    public static final long destructiveTint = danger;
    /**
     * These initializers follow the static block in the source, so they run after it and read
     * roles that are already assigned. Moving them above the block would read blank finals and
     * fail to compile.
     */
    public static final long destructiveContainer = translucentAmber;

    /** The muted colour under the name the server-row placeholder reads; the same colour as muted. */
    public static final long mutedColor = mutedTeal;

    // More roles read by the home and settings screens, each the existing colour of that role.
    public static final long onSurface = textPrimary;
    /**
     * softText ends at softBlue, the same value as textSecondary, secondaryText and noticeText.
     */
    public static final long softText = textSecondary;
    public static final long connectedTint = statusOk;
    /**
     * iconBackdrop is the only role that reads translucentTeal.
     */
    public static final long iconBackdrop = translucentTeal;
}
