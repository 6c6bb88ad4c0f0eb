// Stand-in for androidx.glance.layout.PaddingDimension under the name B2.o_2 (Glance): a padding in dp.
package B2;

public final class o_2 {
    public final int kind;
    public final float dp;

    public o_2(int kind, float dp) {
        this.kind = kind;
        this.dp = dp;
    }
}
