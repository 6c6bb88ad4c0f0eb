// Stand-in for the touch bounds expansion of a pointer node in dp (Compose UI, not served by any registry here) under
// the name p1.o_2: a = start, b = top, c = end, d = bottom.
package p1;

public final class o_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public o_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
