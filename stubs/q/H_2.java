// Stand-in for camera2-pipe-integration's stream feature settings (CameraX, not served by any registry here) under the
// R8 name q.H_2: the settings the surface-combination lookup q.I_2.a is asked with. The stand-in camera carries none.
package q;

public final class H_2 {
}
