// Stand-in for a pair of animation bounds (Compose animation internals, not served by any registry here) under the
// R8 name s0.b_2: a and b, the lower and upper bound.
package s0;

public class b_2 {
    public float a;
    public float b;
}
