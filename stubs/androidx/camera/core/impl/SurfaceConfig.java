// Stand-in for androidx.camera.core.impl.SurfaceConfig (CameraX): a surface's format type, size class and stream use
// case.
package androidx.camera.core.impl;

public final class SurfaceConfig {
    public final L.M0_2 type;
    public final L.K0_2 size;
    public final L.I0_2 streamUseCase;

    public SurfaceConfig(L.M0_2 type, L.K0_2 size, L.I0_2 streamUseCase) {
        this.type = type;
        this.size = size;
        this.streamUseCase = streamUseCase;
    }
}
