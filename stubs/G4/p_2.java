// Stand-in for the merged lambda class G4.p_2 (R8 kind switch) under that name: CameraX's
// SurfaceView.OnSurfaceNotInUseListener and datatransport's DefaultScheduler critical section (kind 4: persist the
// event and schedule its upload) use it. It keeps its captures; nothing here runs it.
package G4;

public final class p_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public p_2(Object first, Object second, Object third, int kind) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = kind;
    }
}
