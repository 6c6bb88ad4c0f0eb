// Stand-in for androidx.camera.core.impl.SurfaceConfig.ConfigType under the name L.M0_2 (CameraX).
package L;

public enum M0_2 {
    PRIV, YUV, JPEG, JPEG_R, RAW
}
