// Stand-in for androidx.camera.core.impl.MutableOptionsBundle (CameraX): the options of a use case builder;
// u = insertOption.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableOptionsBundle {
    public final Map<L.g_2, Object> options = new LinkedHashMap<>();

    public void u(L.g_2 option, Object value) {
        options.put(option, value);
    }
}
