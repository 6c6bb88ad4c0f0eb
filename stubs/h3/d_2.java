// Stand-in for the merged lambda class h3.d_2 (R8 kind switch), camera kinds (CameraX): kind 14 = an
// AsyncFunction over a Function (Futures.transform's step: the result as a done future), kind 23 = the
// ProcessCameraProvider init callback (on failure the cached provider future is dropped so a later call
// retries). X = the platform AutofillManager that Compose's autofill manager holds (app.autofill).
package h3;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.FutureCallback;

public final class d_2 implements AsyncFunction, FutureCallback {
    public final int a;
    public final Object b;
    public Object X;

    public d_2(int kind, Object captured) {
        this.a = kind;
        this.b = captured;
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
