// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (Compose UI, not served by any registry here) under
// the name j1.q_2: a = id, b = uptime, c = position, d = pressed, e = pressure, f/g = previous uptime and position,
// h = previous pressed, i = type.
package j1;

public final class q_2 {
    public final long a;
    public final long b;
    public final long c;
    public final boolean d;
    public final float e;
    public final long f;
    public final long g;
    public final boolean h;
    public boolean consumed;
    public final int i;
    public final long scrollDelta;

    public q_2(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime, long previousPosition, boolean previousPressed, boolean isInitiallyConsumed, int type, java.util.List<?> historical, long scrollDelta) {
        this(id, uptime, position, pressed, pressure, previousUptime, previousPosition, previousPressed, isInitiallyConsumed, type, scrollDelta);
    }

    public q_2(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime, long previousPosition, boolean previousPressed, boolean isInitiallyConsumed, int type, long scrollDelta) {
        this.a = id;
        this.b = uptime;
        this.c = position;
        this.d = pressed;
        this.e = pressure;
        this.f = previousUptime;
        this.g = previousPosition;
        this.h = previousPressed;
        this.consumed = isInitiallyConsumed;
        this.i = type;
        this.scrollDelta = scrollDelta;
    }
}
