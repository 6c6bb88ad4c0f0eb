// Stand-in for androidx.camera.core.ImageAnalysis.Analyzer under the name F.I_2 (CameraX): c = analyze.
package F;

public interface I_2 {
    void c(y0_2 image);
}
