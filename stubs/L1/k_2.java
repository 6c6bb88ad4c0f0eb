// Stand-in (inert): L1.k_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package L1;

public class k_2 {
    public k_2() {
    }
    public k_2(int a0) {
    }
    public static L1.k_2 a() {
        return null;
    }
}
