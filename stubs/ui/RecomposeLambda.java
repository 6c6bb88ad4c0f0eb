// Stand-in (inert): ui.RecomposeLambda is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package ui;

public class RecomposeLambda {
    public RecomposeLambda() {
    }
    public RecomposeLambda(Object a0, String a1, String a2, boolean a3, Object a4, int a5, int a6) {
    }
}
