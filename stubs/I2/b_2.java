// Stand-in for androidx.lifecycle.compose.LocalLifecycleOwnerKt (R8 name I2.b_2): a = LocalLifecycleOwner; the
// activity's setContent provides it.
package I2;

public final class b_2 {
    public static final F0.Z0_2 a = new F0.Z0_2(null);

    private b_2() {
    }
}
