package app.probe;

/**
 * Companion holder of AutoParams; it has no members of its own.
 */
public final class AutoParamsCompanion {
}
