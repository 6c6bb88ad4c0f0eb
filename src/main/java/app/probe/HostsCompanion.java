package app.probe;

/**
 * Companion holder of FailureTracker; it has no members of its own.
 */
public final class HostsCompanion {
}
