// Stand-in for ProcessCameraProvider's merged configure lambda b0.c_2 (CameraX; R8 kind switch): kind 0 keeps
// the initialised CameraX in the provider and returns null (Void).
package b0;

import android.content.Context;

import androidx.arch.core.util.Function;

public final class c_2 implements Function {
    public final e_2 a;
    public final F.y_2 b;
    public final Context c;
    public final int d;

    public c_2(e_2 provider, F.y_2 cameraX, Context context, int kind) {
        this.a = provider;
        this.b = cameraX;
        this.c = context;
        this.d = kind;
    }

    @Override
    public Object apply(Object input) {
        synchronized (a.b) {
            a.e = b;
        }
        return null;
    }
}
