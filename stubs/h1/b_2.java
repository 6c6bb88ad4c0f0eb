// Stand-in for androidx.compose.ui.input.key.KeyEvent (a value class over the platform event) under the name h1.b_2:
// a = the android.view.KeyEvent it wraps.
package h1;

public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent event) {
        this.a = event;
    }
}
