// Stand-in (inert): C0.v_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package C0;

public class v_2 {
    public static final F0.B_2 a = null;
    public v_2() {
    }
}
