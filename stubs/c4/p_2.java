// Stand-in for the R8-merged class c4.p_2 (six Object fields): CameraX camera2-pipe's PruningProcessingQueue as the
// camera code reads it (W = its onProcess callback, a0 = its channel W5.j_2, b0 = its pending deque u5.k_2), and the
// camera component's parameters (W context, X executors, Y camera pipe, Z callbacks, a0 coordinator, b0 config).
package c4;

public class p_2 {
    public Object W;
    public Object X;
    public Object Y;
    public Object Z;
    public Object a0;
    public Object b0;

    public p_2() {
    }
}
