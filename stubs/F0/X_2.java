// Stand-in for the class of androidx.compose.runtime.Composer.Companion.Empty (R8 name F0.X_2): the marker a remembered
// slot holds before its first value. The runtime's own Empty is one of these (its class
// androidx.compose.runtime.Composer$Companion$Empty$1 extends this), so F0.l_2.a, the marker the Java code compares
// with, and Composer.Empty, the one Kotlin compiled by the Compose compiler and the runtime compare with, are one object.
package F0;

public class X_2 implements runtime.EmptyMarker, runtime.EmptyComposerState, runtime.SentinelValue {
    protected X_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
