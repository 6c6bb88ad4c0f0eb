/*
 * Contract for a route target: a display label and whether the target is known.
 */
package app.tunnel;

public interface Descriptor {
    String describe();

    boolean isKnown();
}
