// Stand-in for the merged lambda class h3.d_2 (R8 kind switch), camera kinds (CameraX): kind 14 = an
// AsyncFunction over a Function (Futures.transform's step: the result as a done future), kind 23 = the
// ProcessCameraProvider init callback (on failure the cached provider future is dropped so a later call
// retries). A d_2 made from (dampingRatio, stiffness) is a spring spec (Compose animation, j0.r_2). X = the
// platform AutofillManager that Compose's autofill manager holds (app.autofill).
package h3;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.FutureCallback;

public final class d_2 implements AsyncFunction, FutureCallback, j0.r_2 {
    public final int a;
    public final Object b;
    public Object X;
    public float dampingRatio;
    public float stiffness;

    public d_2(int kind, Object captured) {
        this.a = kind;
        this.b = captured;
    }

    /** The spring spec R8 merged in (j0.r_2): the same spring for every dimension. */
    public d_2(float dampingRatio, float stiffness) {
        this.a = 0;
        this.b = null;
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }

    @Override
    public U3.a_2 apply(Object input) {
        return Q.f_2.immediateFuture(((Function) b).apply(input));
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        b0.e_2 provider = (b0.e_2) b;
        synchronized (provider.b) {
            provider.c = null;
            provider.e = null;
        }
    }
}
