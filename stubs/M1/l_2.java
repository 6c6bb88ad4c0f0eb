// Stand-in (inert): M1.l_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package M1;

public class l_2 {
    public Object a;
    public l_2() {
    }
}
