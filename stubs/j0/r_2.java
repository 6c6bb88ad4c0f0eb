// Stand-in for the per-dimension animation specs of a vectorized spec (Compose animation's Animations, not served by
// any registry here) under the name j0.r_2.
package j0;

public interface r_2 {
}
