// Stand-in for androidx.lifecycle.LifecycleOwnerKt under the R8 name V_2: g = lifecycleScope.
package androidx.lifecycle;

public final class V_2 {
    private V_2() {
    }

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
