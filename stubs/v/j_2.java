// Stand-in for camera2-pipe's camera metadata cache as the interop config takes it (CameraX) under the name v.j_2;
// only the type is used.
package v;

public final class j_2 {
}
