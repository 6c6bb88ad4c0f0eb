package app.tunnel;

/**
 * Companion of RateEstimator; it has no members of its own.
 */
public final class NetworkConstants {
}
