package widgets;

import app.vpn.ui.TitleContent;

/** Composables that TitleContent draws again on recomposition. */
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
}
