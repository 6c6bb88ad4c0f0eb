package app.probe;

/**
 * Result of one selection pass: Picked with the chosen plan, or NoPick.
 */
public interface Decision {
}
