// Stand-in for a camera2-pipe listener (CameraX, not served by any registry here) under the name r.f_2.
package r;

public interface f_2 {
}
