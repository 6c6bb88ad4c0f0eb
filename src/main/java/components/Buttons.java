package components;

import app.util3.CompatUtilsKt;

/** The app's shared buttons. */
public final class Buttons {
    private Buttons() {
    }

    /** The outlined (not filled) action button; content draws its label. */
    public static void SecondaryButton(H5.a_2 onClick, N0.e_2 content, F0.q_2 composer, int changed) {
        CompatUtilsKt.actionButton(false, onClick, content, composer, changed);
    }
}
