// Stand-in (inert): lambdas.ComposableLambda is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package lambdas;

public class ComposableLambda {
    public ComposableLambda() {
    }
    public ComposableLambda(int a0, Object a1, boolean a2) {
    }
}
