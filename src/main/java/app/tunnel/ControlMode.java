/*
 * Names three control modes: open, whitelist and no internet.
 */
package app.tunnel;

public enum ControlMode {
    OPEN,
    WHITELIST,
    NO_INTERNET
}
