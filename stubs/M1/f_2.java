// Stand-in for androidx.compose.ui.unit.Dp under its R8 name M1.f_2: W = value (the dp as a float).
package M1;

public class f_2 {
    public final float W;

    public f_2() {
        this(0.0F);
    }
    public f_2(float a0) {
        this.W = a0;
    }
}
