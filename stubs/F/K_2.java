// Stand-in for CameraX's use case builders (androidx.camera.core.ImageAnalysis.Builder, kind 0, and
// Preview.Builder, kind 1) under the name F.K_2: b is the builder's option bundle.
package F;

import androidx.camera.core.impl.MutableOptionsBundle;

public final class K_2 {
    public final int a;
    public final MutableOptionsBundle b = new MutableOptionsBundle();

    public K_2(int kind) {
        this.a = kind;
    }
}
