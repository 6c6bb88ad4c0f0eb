// Stand-in for androidx.camera.core.processing.SurfaceProcessorNode (CameraX, not served by any registry here) under
// the R8 name D3.b_2: k = createAndSendSurfaceOutput(input edge, output config to edge). No surface is made.
package D3;

import java.util.Map;

public class b_2 {
    public void k(V.l_2 input, Map.Entry output) {
    }
}
