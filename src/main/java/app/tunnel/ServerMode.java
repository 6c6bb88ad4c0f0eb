package app.tunnel;

/**
 * Whether the user picks the server or the app picks it.
 */
public enum ServerMode {
    MANUAL,
    AUTO
}
