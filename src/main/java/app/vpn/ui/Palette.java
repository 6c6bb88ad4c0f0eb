/*
 * Holds colour constants only. The private constructor stops instances, and each field is computed
 * once when the class loads from a hex literal whose top byte is FF, except for the two warning
 * tints.
 */
package app.vpn.ui;

import java.util.Arrays;

/**
 * Colours of the forms and lists of the phone screens (login form, routing and server lists). Each
 * is a packed Compose colour; primaryGradient is the brush of the main buttons.
 */
public final class Palette {
    public static final long textPrimary = Y0.l_2.c(0xFFF2F5F7L);
    public static final long textSecondary = Y0.l_2.c(0xFFB4BEC6L);
    public static final long textMuted = Y0.l_2.c(0xFF7D8A94L);
    /**
     * Same literal as textSecondary and iconTint; mutedText likewise matches textMuted, and
     * outline matches fieldOutline. These are separate fields, so changing one leaves the others
     * as they are.
     */
    public static final long secondaryText = Y0.l_2.c(0xFFB4BEC6L);
    public static final long mutedText = Y0.l_2.c(0xFF7D8A94L);
    public static final long accent = Y0.l_2.c(0xFF2EC4B6L);
    public static final long accentText = Y0.l_2.c(0xFF4FD8CBL);
    public static final long secondaryLink = Y0.l_2.c(0xFF9FB3C0L);
    public static final long infoText = Y0.l_2.c(0xFF8EC9F2L);
    public static final long error = Y0.l_2.c(0xFFFF6B6BL);
    public static final long errorText = Y0.l_2.c(0xFFFF8A80L);
    public static final long warning = Y0.l_2.c(0xFFFFB74DL);
    /**
     * warningBackground and warningOutline reuse warning's last six hex digits, with 33 and 80 in
     * place of the FF top byte.
     */
    public static final long warningBackground = Y0.l_2.c(0x33FFB74DL);
    public static final long warningOutline = Y0.l_2.c(0x80FFB74DL);
    public static final long status = Y0.l_2.c(0xFF9FB3C0L);
    public static final long fieldBackground = Y0.l_2.c(0xFF17232BL);
    public static final long fieldOutline = Y0.l_2.c(0xFF2C3C47L);
    public static final long outline = Y0.l_2.c(0xFF2C3C47L);
    public static final long cursor = Y0.l_2.c(0xFF4FD8CBL);
    public static final long iconTint = Y0.l_2.c(0xFFB4BEC6L);
    /**
     * Two colour stops: the first has the same literal as accent, and the second appears nowhere
     * else in this class.
     */
    public static final Y0.x_2 primaryGradient = new Y0.x_2(
            Arrays.asList(Y0.l_2.c(0xFF2EC4B6L), Y0.l_2.c(0xFF1B8FA8L)), null, 0L, 0L);

    private Palette() {
    }
}
