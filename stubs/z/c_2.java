// Stand-in for camera2-pipe's active camera (CameraX, not served by any registry here) under the R8 name z.c_2; it
// carries nothing here.
package z;

public class c_2 {
}
