package app.tunnel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Why traffic goes another way than the chosen server. The home screen picks its hint by ordinal
 * 0 to 4, so the order is fixed; ASK (the user is asked to leave LTE) comes last. wire is the
 * value the mirror carries.
 */
public enum DetourState {
    TELEGRAM("telegram"),
    WHITELIST("whitelist"),
    HINT_AUTO("hint_auto"),
    WIFI_AUTO("wifi_auto"),
    NONE("none"),
    ASK("ask");

    public final String wire;

    DetourState(String wire) {
        this.wire = wire;
    }

    public static final List<DetourState> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
