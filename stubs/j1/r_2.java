// Stand-in for androidx.compose.ui.input.pointer.PointerInputChangeEventProducer.PointerInputData (Compose UI, not
// served by any registry here) under the name j1.r_2: a = uptime, b = positionOnScreen, c = down.
package j1;

public final class r_2 {
    public final long a;
    public final long b;
    public final boolean c;

    public r_2(long uptime, long positionOnScreen, boolean down) {
        this.a = uptime;
        this.b = positionOnScreen;
        this.c = down;
    }
}
