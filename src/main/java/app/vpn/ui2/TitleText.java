/*
 * Composable callback that draws one text with a captured size and color.
 */
package app.vpn.ui2;

public final class TitleText implements H5.e_2 {
    public final long $color;
    public final float $fontSize;
    public final String $text;

    public TitleText(String text, float fontSize, long color) {
        this.$text = text;
        this.$fontSize = fontSize;
        this.$color = color;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        F0.q_2 composer = (F0.q_2) composerArg;
        // Skip when the inputs are unchanged and the composer allows it.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // Passes true for the fourth argument, which SubtitleText sets to false, and uses
            // different flag constants.
            WidgetUiKt.setRemoteText(this.$text, this.$fontSize, this.$color, true, null, 0, true, composer, 1575936, 48);
        }
        return t5.z_2.a;
    }
}
