// Stand-in for camera2-pipe's virtual camera manager (CameraX) under the R8 name z.z1_2: e = its request queue
// (c4.p_2, a pruning processing queue).
package z;

public class z1_2 {
    public c4.p_2 e;
}
