// Stand-in for CameraX's camera component holder under the name N0.k_2 (CameraX): e = the camera coordinator.
package N0;

public final class k_2 {
    public final Object e;

    public k_2(Object coordinator) {
        this.e = coordinator;
    }
}
