package app.vpn.tv;

import java.util.List;

import kotlin.Pair;

import standin.compose.Emit;

/**
 * Parts of the TV screens' frame: the two ends of the top bar and the row of key hints at the
 * bottom (each hint a key and what it does).
 */
public abstract class TvWidgets {
    private TvWidgets() {
    }

    /** The start of the TV top bar: the app's logo. */
    public static void TopBarStart(int changed, F0.q_2 composer) {
        Emit.leaf(composer, "Logo", null);
    }

    /** The end of the TV top bar: the current time. */
    public static void TopBarEnd(int changed, F0.q_2 composer) {
        String time = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()).format(new java.util.Date());
        Emit.text(composer, "Text", time, null);
    }

    /** The key hints, one per pair of key and action, in a row. */
    public static void KeyHints(Object leading, List hints, Object modifier, F0.q_2 composer, int changed, int defaults) {
        Emit.open(composer, "Row", modifier);
        for (Object each : hints) {
            Pair hint = (Pair) each;
            Emit.text(composer, "KeyHint", hint.getFirst() + " " + hint.getSecond(), null);
        }
        Emit.close(composer);
    }
}
