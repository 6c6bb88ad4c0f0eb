package app.tunnel;

/**
 * Companion of TrafficStats2; it has no members of its own.
 */
public final class TrafficStats2Companion {
}
