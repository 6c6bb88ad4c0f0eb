/*
 * Three ordered phases, PRIMARY, SECONDARY and TERTIARY, one of which is saved in
 * ConfigApplyContinuation.
 */
package app.tunnel;

public enum Phase {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
