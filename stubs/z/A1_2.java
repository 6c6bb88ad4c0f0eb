// Stand-in for camera2-pipe's "camera opened" event (CameraX) under the R8 name z.A1_2: the active camera it reports.
package z;

public class A1_2 {
    public final c_2 camera;

    public A1_2(c_2 camera) {
        this.camera = camera;
    }
}
