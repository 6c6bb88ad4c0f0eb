// Adapter: W5.p_2 is kotlinx.coroutines.channels.ChannelResult.Failed (internal in kotlinx): the holder a failed
// tryReceive/trySend gives (W5.j_2), with the close cause when the channel was closed.
package W5;

public class p_2 {
    public final Throwable cause;

    public p_2(Throwable cause) {
        this.cause = cause;
    }
}
