// Stand-in for androidx.camera.core.impl.Config (CameraX, not served by any registry here) under the name L.V_2:
// c = listOptions, b = retrieveOption (a config with no options unless an implementation says otherwise).
package L;

public interface V_2 {
    default java.util.Set<g_2> c() {
        return java.util.Collections.emptySet();
    }

    default Object b(g_2 option) {
        return null;
    }
}
