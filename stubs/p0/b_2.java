// Stand-in for androidx.compose.foundation.layout functions merged by R8 into p0.b_2: a = BoxWithConstraints (its
// scope gets the display size), d = Spacer; the rest record or return placeholders (nothing is measured or drawn).
package p0;

public class b_2 {
    public b_2() {
    }
    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow,
     *  maxLines, content) */
    public static void b(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object alignment,
            int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        standin.compose.Emit.open(composer, "FlowRow", modifier);
        content.invoke(new p0.L_2(), composer, Integer.valueOf(changed >> 15 & 0x70));
        standin.compose.Emit.close(composer);
    }
    public static void a(Object modifier, Object contentAlignment, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed) {
        standin.compose.Emit.open(composer, "BoxWithConstraints", modifier);
        android.content.Context context = (android.content.Context) ((androidx.compose.runtime.ComposerImpl) composer)
                .k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // BoxWithConstraints gives its content the display size in dp here, not the constraints
        // measured for it; 1080 px at density 2.625 gives about 411.4.
        androidx.compose.foundation.layout.c_2 scope = new androidx.compose.foundation.layout.c_2(
                metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density);
        content.invoke(scope, composer, Integer.valueOf(changed >> 3 & 0x70));
        standin.compose.Emit.close(composer);
    }

    public static void d(androidx.compose.runtime.Composer composer, Object modifier) {
        standin.compose.Emit.leaf(composer, "Spacer", modifier);
    }
    public static R0.p_2 l(Object a0) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("p0.b_2.l")) : new standin.compose.ModifierElement("p0.b_2.l");
    }
    public static R0.p_2 m(Object a0) {
        return a0 instanceof R0.p_2 ? ((R0.p_2) a0).f(new standin.compose.ModifierElement("p0.b_2.m")) : new standin.compose.ModifierElement("p0.b_2.m");
    }
}
