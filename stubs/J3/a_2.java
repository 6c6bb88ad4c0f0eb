// Adapter: J3.a_2 is kotlin.collections.CollectionsKt (N = listOf(element), z = createListBuilder, u = build); R8 merged
// androidx.activity.compose BackHandlerKt into it too (a = BackHandler, a stand-in), and e = the app's IconTile.
package J3;

import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static List N(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static v5.b_2 z() {
        return new v5.b_2();
    }

    public static List u(v5.b_2 builder) {
        return builder;
    }

    /** BackHandler(enabled, onBack): the stand-in composer has no back dispatcher, so nothing is registered. */
    public static void a(boolean enabled, H5.a_2 onBack, F0.q_2 composer, int changed, int defaults) {
    }

    // e is the app's IconTile (CommonUtils.IconTile: an icon on a rounded tile), merged by R8 into this class;
    // it forwards there.
    public static void e(app.vpn.ui.IconSet icon, R0.p_2 modifier, long tint, long background, F0.q_2 composer, int changed, int defaults) {
        app.util.CommonUtils.IconTile(icon, modifier, tint, background, composer, changed, defaults);
    }
}
