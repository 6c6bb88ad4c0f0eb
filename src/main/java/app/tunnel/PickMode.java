package app.tunnel;

/** Server pick mode. */
public enum PickMode {
    /**
     * Declaration order sets ordinal() and the order of values().
     */
    SELECTED,
    AUTO,
    STAY
}
