package app.tunnel;

/** Go ahead with the restore; the counterpart of Skip and DelayedAction. */
public final class ProceedResult {
    public static final ProceedResult INSTANCE = new ProceedResult();

    private ProceedResult() {}

    @Override
    public final String toString() {
        return "Proceed";
    }
}
