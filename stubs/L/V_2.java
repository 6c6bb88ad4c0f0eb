// Stand-in for androidx.camera.core.impl.Config (CameraX, not served by any registry here) under the name L.V_2.
package L;

public interface V_2 {
}
