// Stand-in for androidx.compose.foundation.layout.PaddingKt under its real name (R8 name a_2).
package androidx.compose.foundation.layout;

public final class PaddingKt extends a_2 {
    private PaddingKt() {
    }
}
