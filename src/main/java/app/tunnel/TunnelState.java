package app.tunnel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * State of the tunnel health machine. The mirror carries it by name(), so renaming a constant
 * breaks reading an older mirror file; an unknown name reads as STOPPED. HealthSnapshot picks its
 * text by ordinal 0 to 9, so the order is fixed.
 */
public enum TunnelState {
    STOPPED,
    STARTING,
    VERIFYING,
    HEALTHY,
    SUSPECT,
    WAIT_NETWORK,
    WAIT_EXTERNAL,
    RECOVERING,
    BACKOFF,
    NEEDS_ACTION;

    public static final List<TunnelState> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
