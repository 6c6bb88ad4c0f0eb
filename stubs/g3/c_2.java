// Stand-in for a merged holder class (R8 name g3.c_2; not served by any registry here) as the code reads it: X and Y
// are the values it holds, source what it was built from.
package g3;

public class c_2 {
    public Object X;
    public Object Y;
    public final Object source;

    public c_2(l.n_2 source) {
        this.source = source;
    }
}
