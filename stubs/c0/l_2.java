// Stand-in for androidx.camera.view.PreviewView under the name c0.l_2 (CameraX): a view that takes the
// preview's surface; the stand-in camera draws nothing into it.
package c0;

import android.content.Context;
import android.widget.FrameLayout;

public final class l_2 extends FrameLayout {
    private final F.q0_2.SurfaceProvider surfaceProvider = request -> {
    };

    public l_2(Context context) {
        super(context);
    }

    public F.q0_2.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
