// Stand-in for a table of Compose animation (not served by any registry here) under the name j0.u0_2: a is read and
// not used.
package j0;

public final class u0_2 {
    public static final int[] a = new int[0];

    private u0_2() {
    }
}
