// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider under the name b0.i (CameraX): b = the process
// instance, a = its LifecycleCameraProvider.
package b0;

public final class i {
    public static final i b = new i(new e_2());

    public final e_2 a;

    public i(e_2 provider) {
        this.a = provider;
    }
}
