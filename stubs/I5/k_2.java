// Adapter: I5.k_2 is kotlin.jvm.internal.Intrinsics.Kotlin, the owner class the compiler names for references to
// local functions. Only its class literal is used.
package I5;

public final class k_2 {
    private k_2() {
    }
}
