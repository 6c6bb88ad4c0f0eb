// Stand-in for a Compose UI dispose result (androidx.compose.ui, not served here) under the R8 name Q1.a_2:
// made from a kind and its owner; a = dispose. The stand-in holds nothing to release.
package Q1;

public final class a_2 implements F0.H_2 {
    public final int kind;
    public final Object owner;

    public a_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void a() {
    }
}
