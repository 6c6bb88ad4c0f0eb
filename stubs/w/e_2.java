// Stand-in for CameraX's stream-use-case option holder under the R8 name w.e_2: a = the option
// (androidx.camera.core.impl.Config.Option) of the default stream use case.
package w;

public final class e_2 {
    public static final L.g_2 a = new L.g_2("camera2.cameraCaptureSession.streamUseCase", Long.class, null);

    private e_2() {
    }
}
