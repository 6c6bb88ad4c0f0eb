// Stand-in (inert) for the camera2-pipe controller under the name v.P_2 (CameraX) whose job a lambda R8 merged into
// app.tv.KeyEventHandler clears: h = its current job.
package v;

public class P_2 {
    public U5.s_2 h;
}
