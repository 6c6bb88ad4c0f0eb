/*
 * Three reasons, NO_INTERNET, WHITELIST and NODE_DEAD, carrying no data.
 */
package app.probe;

public enum SkipReason {
    NO_INTERNET,
    WHITELIST,
    NODE_DEAD;

    private SkipReason() {
    }

}
