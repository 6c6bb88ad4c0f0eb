// Stand-in for androidx.camera.core.SurfaceRequest (CameraX) under the name app.imaging.SurfaceRequest: the camera
// asking for a surface (camera) and its transformation-info listener (setInfoListener).
package app.imaging;

import app.camera.SurfaceSession;
import app.tasks.AccountWorkCompanion;

import java.util.concurrent.Executor;

public class SurfaceRequest {
    public SurfaceSession camera;
    public Executor infoExecutor;
    public AccountWorkCompanion infoListener;

    public void setInfoListener(Executor executor, AccountWorkCompanion listener) {
        this.infoExecutor = executor;
        this.infoListener = listener;
    }
}
