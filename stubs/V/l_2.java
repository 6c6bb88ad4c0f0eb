// Stand-in for androidx.camera.core.processing.SurfaceEdge (CameraX, not served by any registry here) under the R8
// name V.l_2: a camera stream edge between processing nodes.
package V;

public class l_2 {
}
