package app.tunnel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Kind of whitelisted network the tunnel is on. The home screen picks its text by ordinal (0 the
 * LTE server is on, 1 ask to move to LTE, 2 and 3 no LTE server), so the order is fixed. wire is
 * the value the mirror carries.
 */
public enum NetworkType {
    LTE("lte"),
    MANUAL("manual"),
    NO_LTE("no_lte"),
    TV("tv");

    public final String wire;

    NetworkType(String wire) {
        this.wire = wire;
    }

    public static final List<NetworkType> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
