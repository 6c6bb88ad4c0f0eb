// Stand-in for androidx.compose.foundation.layout.SizeKt under its real name (R8 name d_2).
package androidx.compose.foundation.layout;

public final class SizeKt extends d_2 {
    private SizeKt() {
    }
}
