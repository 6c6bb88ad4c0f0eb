// Stand-in for the merged lambda class B.n_2 (R8 kind switch), camera kind (CameraX): kind 2 = CameraX's
// initialize future. Kind 16 is app code merged in: the semantics of the auto status card's settings button
// (AutoScreensKt.StatusCard), whose description is the settings title its click label shows.
package B;

public final class n_2 implements H5.c_2 {
    public final int a;
    public final Object b;

    public n_2(int kind, Object captured) {
        this.a = kind;
        this.b = captured;
    }

    // m = invoke under the app's Function1 name (the camera lambdas are called so too).
    @Override
    public Object m(Object input) {
        if (a == 16) {
            x1.r_2.d(input, ((app.probe.ServerSwitchMessages) b).getText("settings_title"));
            return kotlin.Unit.INSTANCE;
        }
        return ((F.y_2) b).m;
    }
}
