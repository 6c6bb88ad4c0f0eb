// Stand-in for androidx.compose.runtime.Composer.Companion under the name runtime.RememberSentinel: EMPTY = Empty.
package runtime;

public final class RememberSentinel {
    public static final F0.X_2 EMPTY = F0.l_2.a;

    private RememberSentinel() {
    }
}
