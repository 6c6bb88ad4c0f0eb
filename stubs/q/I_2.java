// Stand-in for camera2-pipe's camera device info (CameraX, not served by any registry here) under the R8 name q.I_2:
// a = its camera metadata (y.r_2).
package q;

public class I_2 {
    public final y.r_2 a;

    public I_2(y.r_2 metadata) {
        this.a = metadata;
    }
}
