package app.probe;

/**
 * Companion holder of BalancerParamsBuilder; it has no members of its own.
 */
public final class BalancerParamsBuilderCompanion {
}
