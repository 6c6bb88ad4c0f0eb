// Stand-in (inert): runtime.RememberSentinel is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package runtime;

public class RememberSentinel {
    public static final Object EMPTY = new Object();
    public RememberSentinel() {
    }
}
