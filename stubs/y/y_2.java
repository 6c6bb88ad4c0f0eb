// Stand-in for the CameraPipe factory (CameraX) under the name y.y_2: a = create a CameraPipe (y.x_2) from its config.
package y;

public final class y_2 {
    private y_2() {
    }

    public static x_2 a(u_2 config) {
        return new x_2();
    }
}
