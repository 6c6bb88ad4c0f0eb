package app.tunnel;

/**
 * A call into the tunnel core that the tunnel config marks as in flight: its name and id.
 */
public interface NativeOperation {
    String getName();

    int getId();
}
