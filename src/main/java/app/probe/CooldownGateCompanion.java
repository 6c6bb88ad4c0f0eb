package app.probe;

/**
 * Companion holder of CooldownGate; it has no members of its own.
 */
public final class CooldownGateCompanion {
}
