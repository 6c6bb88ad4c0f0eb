// Stand-in for camera2-pipe's camera metadata input to its quirks (CameraX, not served by any registry here) under the
// name s.a_2.
package s;

public final class a_2 {
}
