// Stand-in for CameraX's pair of use-case configs kept per use case (androidx.camera.core.internal.CameraUseCaseAdapter
// ConfigPair, not served by any registry here) under the name R.e_2: a = the extended config, b = the camera's
// default config.
package R;

import L.T0_2;

public final class e_2 {
    public final T0_2 a;
    public final T0_2 b;

    public e_2(T0_2 extendedConfig, T0_2 cameraDefaultConfig) {
        this.a = extendedConfig;
        this.b = cameraDefaultConfig;
    }
}
