package texts;

import app.vpn.ui.WrappedComposable;

/** Composables that WrappedComposable (kinds other than 0) draws again on recomposition. */
public final class TextItems {
    private TextItems() {
    }

    /** One text line of a list, in the default style. Its restart block is WrappedComposable kind 1. */
    public static void TextItem(String text, F0.q_2 composer, int changed) {
        composer.a0(-1488831824);
        if ((changed & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            C0.t0_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed & 14, 0, 131070);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new WrappedComposable(changed, 1, text);
        }
    }
}
