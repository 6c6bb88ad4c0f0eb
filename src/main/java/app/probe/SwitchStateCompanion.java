package app.probe;

/**
 * Companion holder of SwitchState; it has no members of its own.
 */
public final class SwitchStateCompanion {
}
