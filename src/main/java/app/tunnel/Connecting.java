/*
 * Singleton ConnectionState value; the private constructor leaves INSTANCE as its only object, and
 * toString gives its plain name.
 */
package app.tunnel;

/** A connect is in progress. */
public final class Connecting implements ConnectionState {
    public static final Connecting INSTANCE = new Connecting();

    private Connecting() {}

    @Override
    public String toString() {
        return "Connecting";
    }
}
