// Stand-in (inert): n1.U_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn). U_2 is Placeable: W = width, X = height.
package n1;

public class U_2 {
    public int W;
    public int X;
    public U_2() {
    }
}
