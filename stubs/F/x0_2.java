// Stand-in for an R8-merged CameraX lambda class (F.x0_2) under its kind number, as DeviceQuirks
// (app.setup.AppInitializer) builds it; only construction is used.
package F;

public final class x0_2 {
    public final int kind;

    public x0_2(int kind) {
        this.kind = kind;
    }
}
