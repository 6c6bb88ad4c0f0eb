// Stand-in for androidx.camera.core.impl.ImageOutputConfig under the name L.f0_2 (CameraX):
// s = validateConfig (the stand-in accepts every config it is given), o = OPTION_TARGET_RESOLUTION,
// z = getTargetRotation(default), f = retrieveOption(option, default).
package L;

public interface f0_2 extends z0_2 {
    g_2 o = new g_2("camerax.core.imageOutput.targetResolution", android.util.Size.class, null);

    static void s(Object config) {
        if (config == null) {
            throw new NullPointerException("config");
        }
    }

    int z(int defaultRotation);

    Object f(g_2 option, Object defaultValue);
}
