// Stand-in for the class A1.t_2 as the camera code reads it: CameraX camera2-pipe's ProcessingQueue (a0 = its pending
// deque u5.k_2; j = its processing loop, a suspend function that waits on the camera's events). There is no camera
// here, so the loop only suspends.
package A1;

public class t_2 {
    public Object a0;

    public t_2() {
    }

    /** processingLoop(continuation): suspends; no camera event ever arrives. */
    public static Object j(t_2 queue, z5.c_2 continuation) {
        return y5.a_2.COROUTINE_SUSPENDED;
    }
}
