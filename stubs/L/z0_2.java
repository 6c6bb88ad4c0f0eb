// Stand-in for androidx.camera.core.impl.ReadableConfig under the name L.z0_2 (CameraX, not served by any
// registry here): the config interface the option-key interfaces (R.l_2, R.m_2) extend; B = getConfig.
package L;

public interface z0_2 {
    V_2 B();
}
