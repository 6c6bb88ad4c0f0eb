// Stand-in for androidx.compose.runtime.ProvidedValue (R8 name F0.t0_2): a composition local paired with its value.
package F0;

public final class t0_2 {
    public final Object local;
    public final Object value;

    public t0_2(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
