// Stand-in for androidx.camera.core.ImageAnalysisAbstractAnalyzer under the name F.Q_2 (CameraX): i = set the
// executor and analyzer that frames go to.
package F;

import java.util.concurrent.Executor;

public final class Q_2 {
    public Executor executor;
    public Object analyzer;

    public void i(Executor executor, Object analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }
}
