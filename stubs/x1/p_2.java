// Stand-in (inert): x1.p_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package x1;

public class p_2 {
    /** The state-description key (SemanticsProperties.StateDescription). */
    public static final s_2 b = new s_2();

    public p_2() {
    }
}
