// Stand-in for androidx.camera.core.impl.ImageAnalysisConfig under the name L.c0_2 (CameraX):
// X = OPTION_BACKPRESSURE_STRATEGY.
package L;

public final class c0_2 {
    public static final g_2 X = new g_2("camerax.core.imageAnalysis.backpressureStrategy", Integer.class, null);

    public final s0_2 a;

    public c0_2(s0_2 options) {
        this.a = options;
    }
}
