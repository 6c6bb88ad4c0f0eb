/*
 * Enumerates three fallback states, STAY, OPEN and LTE_DEAD, with no extra fields or methods.
 */
package app.tunnel;

public enum LteFallbackState {
    STAY,
    OPEN,
    LTE_DEAD
}
