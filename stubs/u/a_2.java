// Stand-in for camera-camera2-pipe-integration's CameraFactoryAdapter (CameraX, not served by any registry here) under
// the name u.a_2: made from its component parameters (c4.p_2); no camera is opened under the JVM.
package u;

public final class a_2 {
    public final c4.p_2 params;

    public a_2(c4.p_2 params) {
        this.params = params;
    }
}
