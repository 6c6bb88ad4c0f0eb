// Stand-in for camera2-pipe's handler holder (CameraX, not served by any registry here) under the name w.d_2.
package w;

public final class d_2 {
}
