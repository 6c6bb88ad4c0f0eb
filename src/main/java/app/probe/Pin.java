package app.probe;

/**
 * Companion holder of HostCache; it has no members of its own.
 */
public final class Pin {
}
