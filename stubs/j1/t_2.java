// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventData (Compose UI, not served by any registry here)
// under the name j1.t_2: a = id, b = uptime, c = positionOnScreen, d = position, e = down, f_3 = pressure,
// g = activeHover, i = type, j = historical, k = scrollDelta.
package j1;

import java.util.List;

public final class t_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final boolean e;
    public final float f_3;
    public final boolean g;
    public final int i;
    public final List<?> j;
    public final long k;

    public t_2(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, boolean activeHover, int type, List<?> historical, long scrollDelta) {
        this.a = id;
        this.b = uptime;
        this.c = positionOnScreen;
        this.d = position;
        this.e = down;
        this.f_3 = pressure;
        this.g = activeHover;
        this.i = type;
        this.j = historical;
        this.k = scrollDelta;
    }
}
