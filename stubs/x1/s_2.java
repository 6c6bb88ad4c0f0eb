// Stand-in (inert): x1.s_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package x1;

public class s_2 {
    public s_2() {
    }

    /** Sets this property on a semantics receiver; inert. */
    public void a(Object receiver, Object value) {
    }
}
