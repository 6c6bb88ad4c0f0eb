// Stand-in for CameraX's merged "provider ready" listener F.P_2 (CameraX; R8 kind switch): unless disposed,
// it takes the ProcessCameraProvider from the ready future, keeps it in the camera reference and binds the
// preview and the analysis to the camera.
package F;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class P_2 implements Runnable {
    public final AtomicBoolean a;
    public final I5.x_2 b;
    public final U3.a_2 c;
    public final Object d;
    public final q0_2 e;
    public final N_2 f;
    public final Object g;

    public P_2(AtomicBoolean disposed, I5.x_2 cameraRef, U3.a_2 readyFuture, Object lifecycleOwner, q0_2 preview, N_2 analysis, Object surfaceRequest) {
        this.a = disposed;
        this.b = cameraRef;
        this.c = readyFuture;
        this.d = lifecycleOwner;
        this.e = preview;
        this.f = analysis;
        this.g = surfaceRequest;
    }

    @Override
    public void run() {
        if (a.get()) {
            return;
        }
        b0.i provider;
        try {
            provider = (b0.i) c.get();
        } catch (Exception e) {
            return;
        }
        b.W = provider;
        b0.e_2 lifecycleProvider = provider.a;
        b0.h_2 repository;
        synchronized (lifecycleProvider.b) {
            repository = (b0.h_2) lifecycleProvider.f;
        }
        if (repository != null) {
            repository.bind(d, (HashSet) lifecycleProvider.i, e, f);
        }
    }
}
