package app.probe;

/**
 * Why auto mode switched the server. id is the name stored in the journal (the event's "why") and
 * looked up by NodeLookup; key names the history text, "r_" + key. STALL, BRIDGE_IN and
 * WIFI_AUTO_CATCHUP show the HARD_FAIL text and WIFI_AUTO the BETTER text.
 */
public enum SwitchReason {
    HARD_FAIL("hard_fail"),
    BLOCKED_HERE("blocked_here"),
    SLOW("slow"),
    BETTER("better"),
    USER_BAD("user_bad"),
    NETWORK_CHANGE("network_change"),
    WHITELIST("whitelist"),
    WHITELIST_OFF("whitelist_off"),
    COUNTRY_FILTER("country_filter"),
    COUNTRY_FALLBACK("country_fallback"),
    COUNTRY_BACK("country_back"),
    POOL_CHANGE("pool_change"),
    START("start"),
    CIRCUIT("circuit"),
    PROBE_LIGHT("probe_light"),
    STALL("stall"),
    SWING_STOP("swing_stop"),
    BRIDGE_IN("bridge_in"),
    WIFI_AUTO("wifi_auto"),
    WIFI_AUTO_CATCHUP("wifi_auto_catchup");

    public final String id;
    public final String code;
    public final String key;
    public static final A5.a_2 $ENTRIES = A5.a_2.of(values());

    SwitchReason(String key) {
        this.id = name();
        this.code = name();
        this.key = key;
    }
}
