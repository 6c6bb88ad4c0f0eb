// Stand-in for CameraX's guaranteed surface combinations (androidx.camera.camera2.internal
// GuaranteedConfigurationsUtil) under the name q.w_2: a(preview size, capture size) = the combination of a PRIV
// stream at the first size and a JPEG stream at the second; the field a = the lazily made table (empty: the
// stand-in camera guarantees nothing beyond what is asked).
package q;

import androidx.camera.core.impl.SurfaceConfig;

import java.util.Collections;
import java.util.List;

public final class w_2 {
    public static final t5.o_2 a = t5.o_2.of(kotlin.LazyKt.lazy(Collections::emptyList));

    private w_2() {
    }

    public static List<L.J0_2> a(L.K0_2 previewSize, L.K0_2 captureSize) {
        L.J0_2 combination = new L.J0_2();
        combination.a(new SurfaceConfig(L.M0_2.PRIV, previewSize, L.N0_2.e));
        combination.a(new SurfaceConfig(L.M0_2.JPEG, captureSize, L.N0_2.e));
        return Collections.singletonList(combination);
    }
}
