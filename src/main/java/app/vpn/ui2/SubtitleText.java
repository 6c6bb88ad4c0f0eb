/*
 * Composable callback that draws one text at a given size, used by FlagRow for the server name it
 * fitted to the row width.
 */
package app.vpn.ui2;

public final class SubtitleText implements H5.e_2 {
    public final float $fontSize;
    public final String $text;

    public SubtitleText(String text, float fontSize) {
        this.$text = text;
        this.$fontSize = fontSize;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        F0.q_2 composer = (F0.q_2) composerArg;
        // Skip when the inputs are unchanged and the composer allows it.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // Unlike TitleText, this passes 0L as the color and false for the fourth argument.
            WidgetUiKt.setRemoteText(this.$text, this.$fontSize, 0L, false, null, 0, true, composer, 1572864, 60);
        }
        return t5.z_2.a;
    }
}
