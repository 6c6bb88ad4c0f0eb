// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (Compose UI, not served by any registry here) under the
// name j1.i: a = the changes, b = the platform event it came from, d = its type (4 enter, 5 exit).
package j1;

import java.util.List;

public final class i {
    public final Object a;
    public final Object b;
    public int d;

    public i(List changes, Object internalEvent) {
        this.a = changes;
        this.b = internalEvent;
    }
}
