// Stand-in for androidx.camera.core.impl.OptionsBundle under the name L.s0_2 (CameraX): a = from(bundle), an
// unmodifiable copy.
package L;

import androidx.camera.core.impl.MutableOptionsBundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class s0_2 {
    public final Map<g_2, Object> options;

    private s0_2(Map<g_2, Object> options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }

    public static s0_2 a(MutableOptionsBundle bundle) {
        return new s0_2(bundle.options);
    }
}
