// Stand-in (inert): E1.u_2 is a Compose UI/foundation/material3 name the code uses (FontWeight, whose real-name
// stand-in it extends); this stand-in only records or returns placeholders (nothing is measured or drawn).
package E1;

public class u_2 extends androidx.compose.ui.text.font.FontWeight {
    public static final E1.u_2 b0 = null;
    public static final E1.u_2 c0 = null;
    public static final E1.u_2 d0 = null;
    public static final E1.u_2 e0 = null;
    public u_2() {
        super(400);
    }
    public u_2(int a0) {
        super(a0);
    }
}
