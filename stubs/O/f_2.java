// Stand-in for androidx.camera.core.impl.utils.ContextUtil (CameraX) under the name O.f_2:
// a = getPersistentApplicationContext (the application context, or the context itself without one).
package O;

import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    public static Context a(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
