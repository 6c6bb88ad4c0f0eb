// Stand-in for camera2-pipe's camera device info (CameraX, not served by any registry here) under the R8 name q.I_2:
// a = its camera metadata (y.r_2).
package q;

public class I_2 {
    public final y.r_2 a;

    public I_2(y.r_2 metadata) {
        this.a = metadata;
    }

    // The stream specs it suggests for the settings, attached surfaces, sizes by use case and use case configs: none,
    // the stand-in camera guarantees no combination (see q.w_2).
    public java.util.List<Object> a(H_2 settings, java.util.ArrayList<?> attached, java.util.LinkedHashMap<?, ?> sizes,
            java.util.List<?> configs, java.util.ArrayList<?> out) {
        return java.util.Collections.emptyList();
    }
}
