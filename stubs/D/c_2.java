// Stand-in for camera2-pipe's stream options (CameraX, not served by any registry here) under the name D.c_2.
package D;

public final class c_2 {
}
