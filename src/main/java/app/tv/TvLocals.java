package app.tv;

/**
 * The TV's composition locals. LocalInDialog is true inside a TV dialog's card (DialogContent binds it there) and
 * false everywhere else.
 */
public final class TvLocals {
    private TvLocals() {
    }

    public static final F0.B_2 LocalInDialog = new F0.B_2(() -> Boolean.FALSE);
}
