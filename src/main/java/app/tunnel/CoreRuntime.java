package app.tunnel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tunnel engine: the Rust core (SmCore) or the Go core (libXray with hev tun2socks). key is
 * the value kept in core_engine.properties.
 */
public enum CoreRuntime {
    RUST("rust"),
    GO("go");

    public final String key;

    CoreRuntime(String key) {
        this.key = key;
    }

    private static final List<CoreRuntime> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public static List<CoreRuntime> getEntries() {
        return ENTRIES;
    }
}
