// Stand-in for androidx.camera.camera2.pipe.CameraGraph.Config under the name y.j_2 (CameraX camera2-pipe).
package y;

public final class j_2 {
}
