/*
 * Singleton ConnectionState value; the private constructor leaves INSTANCE as its only object, and
 * toString gives its plain name.
 */
package app.tunnel;

/** No tunnel. */
public final class Disconnected implements ConnectionState {
    public static final Disconnected INSTANCE = new Disconnected();

    private Disconnected() {}

    @Override
    public String toString() {
        return "Disconnected";
    }
}
