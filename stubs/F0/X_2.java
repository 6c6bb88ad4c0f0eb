// Stand-in for the class of androidx.compose.runtime.Composer.Companion.Empty (R8 name F0.X_2): the marker a remembered
// slot holds before its first value.
package F0;

public final class X_2 implements runtime.EmptyMarker, runtime.EmptyComposerState, runtime.SentinelValue {
    X_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
