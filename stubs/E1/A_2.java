// Stand-in (inert): E1.A_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package E1;

public class A_2 {
    public A_2() {
    }
    public A_2(Object a0, Object a1) {
    }
}
