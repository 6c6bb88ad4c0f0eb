package app.vpn.ui;

/**
 * Static holders of the home screen's fixed composable bodies. buttonContent is the label of the
 * dismiss button of the bad-servers dialog (HomeScreenContent kind 3); header is the routing tab's
 * heading (its title), shown by HomeBoxLayout while the routes are loaded.
 */
public abstract class HomeComposables {
    public static final N0.e_2 buttonContent = new N0.e_2(1478934270, VpnDialogs.cancelAction, false);

    public static final N0.e_2 header = new N0.e_2(-1510632915, (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
        F0.q_2 c = (F0.q_2) composer;
        C0.t0_2.b(HomeTab.Routes.title, null, ThemeColors2.textPrimary, F.c_2.C(20), E1.u_2.d0, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131026);
        return t5.z_2.a;
    }, false);
}
