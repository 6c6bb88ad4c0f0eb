// Stand-in for ProcessCameraProvider's merged configure lambda b0.c_2 (CameraX; R8 kind switch): kind 0 keeps
// the initialised CameraX in the provider and returns null (Void). Kind 3 is a semantics block of a selector tab
// (label, selected, state description): the stand-in semantics receiver records nothing, so m does nothing.
package b0;

import android.content.Context;

import androidx.arch.core.util.Function;

public final class c_2 implements Function, H5.c_2 {
    public final e_2 a;
    public final F.y_2 b;
    public final Context c;
    public final int d;

    public c_2(e_2 provider, F.y_2 cameraX, Context context, int kind) {
        this.a = provider;
        this.b = cameraX;
        this.c = context;
        this.d = kind;
        this.label = null;
        this.selected = null;
        this.state = null;
    }

    @Override
    public Object apply(Object input) {
        synchronized (a.b) {
            a.e = b;
        }
        return null;
    }

    public final String label;
    public final Boolean selected;
    public final String state;

    public c_2(String label, Boolean selected, String state, int kind) {
        this.a = null;
        this.b = null;
        this.c = null;
        this.d = kind;
        this.label = label;
        this.selected = selected;
        this.state = state;
    }

    @Override
    public Object m(Object semantics) {
        return t5.z_2.a;
    }
}
