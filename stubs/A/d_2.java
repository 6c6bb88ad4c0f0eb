// Stand-in for the R8-named holder A.d_2 (library-names.tsv: no registry serves it): a pair of the screen's
// callbacks as the callers read them, a = the link opener (H5.c_2), b = the retry action (H5.a_2).
package A;

public final class d_2 {
    public final Object a;
    public final Object b;

    public d_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
