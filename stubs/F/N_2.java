// Stand-in for androidx.camera.core.ImageAnalysis under the name F.N_2 (CameraX): q = the analyzer lock,
// r = the analyzer wrapper, s = the analysis executor, t = the analyzer. Frames come from
// standin.camera.CameraFeed once the use case is bound.
package F;

public final class N_2 extends I0_2 {
    public final Object q = new Object();
    public final Q_2 r = new Q_2();
    public java.util.concurrent.Executor s;
    public I_2 t;
    public final L.c0_2 config;

    public N_2(L.c0_2 config) {
        this.config = config;
    }
}
