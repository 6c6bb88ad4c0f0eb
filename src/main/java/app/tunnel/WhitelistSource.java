package app.tunnel;

/** Source of the whitelist mode decision. */
public enum WhitelistSource {
    /**
     * Declaration order sets ordinal() and the order of values().
     */
    TELEGRAM,
    WHITELIST,
    HINT_AUTO,
    WIFI_AUTO,
    NONE
}
