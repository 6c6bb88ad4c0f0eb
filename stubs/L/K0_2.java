// Stand-in for androidx.camera.core.impl.SurfaceConfig.ConfigSize under the name L.K0_2 (CameraX).
package L;

public enum K0_2 {
    VGA, X_VGA, S720P_16_9, PREVIEW, S1080P_4_3, S1080P_16_9, S1440P_16_9, UHD, RECORD, MAXIMUM, MAXIMUM_4_3,
    MAXIMUM_16_9, ULTRA_MAXIMUM, NOT_SUPPORT
}
