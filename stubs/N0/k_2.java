// Stand-in for CameraX's camera component holder under the name N0.k_2 (CameraX): e = the camera coordinator,
// a = the CameraPipe (lazily, t5.o_2), d = the camera config (F.B_2).
package N0;

public final class k_2 {
    public final Object e;

    public k_2(Object coordinator) {
        this.e = coordinator;
    }

    public Object a;
    public Object d;
}
