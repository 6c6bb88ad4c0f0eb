// Stand-in for androidx.camera.core.impl.ImageOutputConfig under the name L.f0_2 (CameraX):
// s = validateConfig (the stand-in accepts every config it is given).
package L;

public final class f0_2 {
    private f0_2() {
    }

    public static void s(Object config) {
        if (config == null) {
            throw new NullPointerException("config");
        }
    }
}
