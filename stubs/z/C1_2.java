// Stand-in for camera2-pipe's camera request (CameraX) under the R8 name z.C1_2: b = the job completed when it ends.
package z;

public class C1_2 {
    public U5.t0_2 b;
}
