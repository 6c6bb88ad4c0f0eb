package widgets;

import app.vpn.ui.TitleContent;

/** Composables that TitleContent and ButtonRowContent draw again on recomposition, and the text size they scale. */
public final class ByteStreams {
    private ByteStreams() {
    }

    /**
     * A title: the text in color, padded by startPadding before it and endPadding after it. Its restart block is
     * TitleContent.
     */
    public static void renderTitle(String text, long color, float startPadding, float endPadding, F0.q_2 composer, int changed) {
        composer.a0(-1488831823);
        if ((changed & 0x2493) == 0x2492 && composer.B()) {
            composer.R();
        } else {
            R0.p_2 padded = androidx.compose.foundation.layout.a_2.m(R0.m_2.a, startPadding, 0.0F, endPadding, 0.0F, 10);
            C0.t0_2.b(text, padded, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TitleContent(text, color, startPadding, endPadding, changed);
        }
    }

    /** A text size of size sp scaled by scale (a scale of 1.5 makes 12 into 18 sp). */
    public static long toSpUnit(float size, float scale, F0.q_2 composer) {
        return F.c_2.M(size * scale, 4294967296L);
    }

    /**
     * One image button of a row: the image in a square of size. Its restart block is ButtonRowContent.
     */
    public static void renderButtonRow(Y0.e_2 image, long color, float size, boolean enabled, boolean active, F0.q_2 composer,
            int changed) {
        F0.q_2 c = composer.a0(-1203418641);
        R0.p_2 square = androidx.compose.foundation.layout.d_2.i(R0.m_2.a, size);
        app.camera.quirks.AppSupport.drawBitmapLayer(image, square, c, 0, 0);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.ButtonRowContent(image, color, size, enabled, active, changed);
        }
    }
}
