package app.probe;

/**
 * Companion holder of StallMonitor; it has no members of its own.
 */
public final class Defaults {
}
