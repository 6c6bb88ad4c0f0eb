// Stand-in for androidx.compose.ui.unit.Dp (R8 name M1.f_2): the boxed value class; W = value.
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
