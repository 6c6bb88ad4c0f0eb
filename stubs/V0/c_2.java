// Stand-in for androidx.compose.ui.draw.CacheDrawScope (R8 name V0.c_2), the receiver of drawWithCache's block:
// c = density, W = the cache parameters (W.e() = the packed size), a = onDrawBehind(block) giving the draw result.
// The stand-in never runs the block (nothing is drawn); a scope is made with a size and density only by a caller.
package V0;

public class c_2 {
    public final Params W;
    private final float density;

    public c_2(long size, float density) {
        this.W = new Params(size);
        this.density = density;
    }

    public float c() {
        return this.density;
    }

    public Object a(Object block) {
        return block;
    }

    /** The cache parameters: e = the packed size (width in the high 32 bits, height in the low 32, as float bits). */
    public static final class Params {
        private final long size;

        Params(long size) {
            this.size = size;
        }

        public long e() {
            return this.size;
        }
    }
}
