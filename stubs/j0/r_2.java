// Stand-in for the per-dimension animation specs of a vectorized spec (Compose animation's Animations, not served by
// any registry here) under the name j0.r_2: get = the float spec of one dimension (a kind that has none here throws).
package j0;

public interface r_2 {
    default app.compat.A_2 get(int index) {
        throw new UnsupportedOperationException("no per-dimension spec in this stand-in");
    }
}
