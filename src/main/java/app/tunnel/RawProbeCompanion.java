package app.tunnel;

/**
 * Companion of RawProbeResult; it has no members of its own.
 */
public final class RawProbeCompanion {
}
