// Stand-in for Compose foundation's default Box measure policy (BoxKt's DefaultBoxMeasurePolicy: top-start
// alignment, min constraints not propagated) under the R8 name A0.T_2: a = the policy, made as p0.n_2.d makes it.
package A0;

public final class T_2 {
    public static final Object a = p0.n_2.d(R0.c_2.W, false);

    private T_2() {
    }
}
