/*
 * Tears down a camera binding in one call to a(). It marks the shared started flag, clears the
 * camera's state under the camera's own lock, unbinds this use case and the camera from the
 * lifecycle provider if one has been set, and finally shuts down the executor. The unbind fails
 * with an exception when the camera mode read from the coordinator equals 2.
 */
package app.vpn.ui;

import android.os.Trace;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraUnbinder implements F0.H_2 {
    /**
     * Shared with the code that created this object. a() sets it to true before any teardown step,
     * so another thread checking it sees the flag even if teardown later throws.
     */
    public final AtomicBoolean started;
    public final F.N_2 camera;
    /**
     * Its W field holds the provider, or null if none was set. With null, unbinding is skipped.
     */
    public final I5.x_2 binding;
    public final F.q0_2 useCase;
    public final ExecutorService executor;

    public CameraUnbinder(AtomicBoolean atomicBoolean, F.N_2 camera, I5.x_2 binding, F.q0_2 useCase, ExecutorService executorService) {
        this.started = atomicBoolean;
        this.camera = camera;
        this.binding = binding;
        this.useCase = useCase;
        this.executor = executorService;
    }

    @Override
    public final void a() {
        int cameraMode = 0;
        this.started.set(true);
        F.N_2 camera = this.camera;
        // Both the analyzer reset and the clearing of s and t happen inside the camera.q monitor,
        // so other code that locks the same object sees them together.
        synchronized (camera.q) {
            F.Q_2 analyzer = camera.r;
            if (analyzer != null) {
                analyzer.i(null, null);
            }
            // Only when t is set does the code store 2 in d and call r(). After that, s and t are
            // cleared in every case.
            if (camera.t != null) {
                camera.d = 2;
                camera.r();
            }
            camera.s = null;
            camera.t = null;
        }
        b0.i provider = (b0.i) this.binding.W;
        if (provider != null) {
            // Holds exactly two entries, this use case first and then the camera, which is also
            // passed as a use case.
            F.I0_2[] useCases = Arrays.copyOf(new F.I0_2[]{this.useCase, this.camera}, 2);
            b0.e_2 lifecycleProvider = provider.a;
            I5.l_2.e(useCases, "useCases");
            O.g_2.e("CX:unbind");
            try {
                a.a_2.k();
                F.y_2 cameraX = (F.y_2) lifecycleProvider.e;
                if (cameraX != null) {
                    N0.k_2 coordinatorHolder = cameraX.g;
                    if (coordinatorHolder == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    q.c_2 coordinator = (q.c_2) coordinatorHolder.e;
                    synchronized (coordinator.b) {
                        // Stays 0 when e is null on the provider, so the mode check below passes.
                        // A set value with a null g field throws instead of reading the mode.
                        cameraMode = coordinator.e;
                    }
                }
                // Mode 2 rejects unbinding a single use case. The exception escapes a(), so the
                // executor is not shut down in that case.
                if (cameraMode == 2) {
                    throw new UnsupportedOperationException("Unbind UseCase is not supported in concurrent camera mode, call unbindAll() first.");
                }
                b0.h_2 repository = (b0.h_2) lifecycleProvider.f;
                I5.l_2.b(repository);
                repository.j(new F.k0_2(u5.l_2.s0(useCases)), (HashSet) lifecycleProvider.i);
            } finally {
                // Runs even when the checks above throw, so the trace section is always closed on
                // this thread.
                Trace.endSection();
            }
        }
        // Reached only when no exception leaves the block above, including the case where no
        // provider exists.
        this.executor.shutdown();
    }
}
