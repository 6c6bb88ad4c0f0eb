// Stand-in for androidx.compose.foundation.BackgroundKt under its real name (R8 name androidx.compose.foundation.a_2).
package androidx.compose.foundation;

public final class BackgroundKt extends a_2 {
    private BackgroundKt() {
    }
}
