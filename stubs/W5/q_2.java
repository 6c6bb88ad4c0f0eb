// Adapter: W5.q_2 is kotlinx.coroutines.channels.ChannelResult: c = getOrThrow on the holder W5.j_2 gives (the
// element; a failed result throws its close cause, or IllegalStateException when there is none).
package W5;

public final class q_2 {
    private q_2() {
    }

    public static Object c(Object holder) {
        if (holder instanceof p_2) {
            Throwable cause = ((p_2) holder).cause;
            if (cause != null) {
                q_2.<RuntimeException>rethrow(cause);
            }
            throw new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: " + holder);
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
