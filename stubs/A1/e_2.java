// Stand-in (inert): A1.e_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package A1;

public class e_2 {
    /** The text so far, the placeholder ranges and the style stack (AnnotatedString.Builder's fields). */
    public final StringBuilder W = new StringBuilder();
    public final java.util.ArrayList X = new java.util.ArrayList();
    public final java.util.ArrayList Y = new java.util.ArrayList();
    public e_2() {
    }
    public void b(String a0) {
        W.append(a0);
    }
    public void c() {
    }
    public A1.h_2 e() {
        return new A1.h_2();
    }
}
