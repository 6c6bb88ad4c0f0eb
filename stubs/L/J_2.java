// Stand-in for an R8-merged CameraX observer lambda (L.J_2): kind and the consumer it forwards to, as
// DeviceQuirks (app.setup.AppInitializer) builds it for QuirkSettingsHolder.observe.
package L;

public final class J_2 {
    public final int kind;
    public final Object target;

    public J_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
