// Stand-in (inert): x1.k_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package x1;

public class k_2 {
    // a: SemanticsModifierKt's lastIdentifier, the counter semantics ids come from.
    public static final java.util.concurrent.atomic.AtomicInteger a = new java.util.concurrent.atomic.AtomicInteger(0);
    public k_2() {
    }
    /** Modifier.semantics(mergeDescendants, properties) */
    public static R0.p_2 a(Object a0, boolean a1, Object a2) {
        standin.compose.SemanticsElement semantics = new standin.compose.SemanticsElement(a1, (kotlin.jvm.functions.Function1) a2);
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(semantics) : semantics;
    }
}
