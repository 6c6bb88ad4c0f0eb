// Stand-in (inert): M1.f_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn). f_2 is Dp: W = its value.
package M1;

public class f_2 {
    public float W;
    public f_2() {
    }
    public f_2(float a0) {
        this.W = a0;
    }
}
