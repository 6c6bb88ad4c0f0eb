// Stand-in for the input of androidx.camera.core.imagecapture.CaptureNode (CameraX, not served by any registry here)
// under the R8 name K.a_2: a = the main surface, b = the extra surface, c = the secondary surface, f = the output
// formats.
package K;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public L.Y_2 a;
    public L.Y_2 b;
    public L.Y_2 c;
    public final List<Object> f = new ArrayList<>();
}
