// Stand-in for androidx.camera.core.UseCase under the name F.I0_2 (CameraX): d is the state (1 active,
// 2 inactive); r() tells the bound camera about it. p = mergeConfigs(cameraInfo, extendedConfig, cameraDefaultConfig):
// the stand-in keeps the use case's own config when there is one, else the camera's default.
package F;

public abstract class I0_2 {
    public int d = 2;

    public void r() {
    }

    public L.T0_2 p(L.C_2 cameraInfo, L.T0_2 extendedConfig, L.T0_2 cameraDefaultConfig) {
        return extendedConfig != null ? extendedConfig : cameraDefaultConfig;
    }
}
