// Stand-in for androidx.glance.layout.RowKt under the name h1.c_2 (Glance): Z = Row(modifier,
// verticalAlignment, content, composer, changed, defaults). R8 merged Compose functions into the same name:
// j0 = Modifier.border(width, color, shape), l0 = Modifier.clip(shape) (both recorded), D0 = KeyEvent.type
// (KeyDown 2, KeyUp 1), U0 = Drawable.toBitmap, e0 = a Boolean state's value, D = ContentType(hint) (autofill),
// J = Dialog(onDismissRequest, properties, content): the content is composed in place (no window is made).
package h1;

import androidx.glance.appwidget.GlanceComposition;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.EmittableRow;
import androidx.glance.layout.WidthModifier;
import androidx.glance.unit.Dimension;

public final class c_2 {
    private c_2() {
    }

    /** RowScope: defaultWeight() expands the child's width. */
    static final layout.ScreenState scope = () -> u2.l_2.a.d(new WidthModifier(Dimension.Expand.INSTANCE));

    public static void Z(u2.n_2 modifier, int verticalAlignment, Object content, Object composer, int changed, int defaults) {
        EmittableRow row = new EmittableRow();
        row.setModifier(GlanceComposition.modifierOrEmpty(modifier));
        row.setVerticalAlignment(new Alignment.Vertical(verticalAlignment));
        GlanceComposition.emitWithChildren(row, content, scope, composer);
    }

    public static R0.p_2 j0(Object modifier, float width, long color, Object shape) {
        standin.compose.ModifierElement element = new standin.compose.ModifierElement("border", width, color, shape);
        return modifier instanceof R0.p_2 ? ((R0.p_2) modifier).f(element) : element;
    }

    public static R0.p_2 l0(Object modifier, Object shape) {
        standin.compose.ModifierElement element = new standin.compose.ModifierElement("clip", shape);
        return modifier instanceof R0.p_2 ? ((R0.p_2) modifier).f(element) : element;
    }

    public static app.autofill.HostEntry D(String hint) {
        return new app.autofill.HostEntry(hint);
    }

    public static int D0(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static android.graphics.Bitmap U0(android.graphics.drawable.Drawable drawable) {
        if (drawable instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() != null) {
            return ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height,
                android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static boolean e0(Object state) {
        return ((Boolean) ((androidx.compose.runtime.State) state).getValue()).booleanValue();
    }

    public static void J(kotlin.jvm.functions.Function0 onDismissRequest, Q1.u_2 properties, Object content, Object composer, int changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, Integer.valueOf((changed >> 6) & 0xe));
    }

    /** O = the gate's icon at the given size (Dp value); recorded as an "Icon" node, nothing is drawn. */
    public static void O(float size, Object composer, int changed) {
        standin.compose.Emit.leaf((androidx.compose.runtime.Composer) composer, "Icon", null);
    }

    /** G = a button that runs the given action; recorded as a "Button" node holding the click. */
    public static void G(kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
        standin.compose.UiNode node = standin.compose.Emit.leaf((androidx.compose.runtime.Composer) composer, "Button", null);
        node.onClick = onClick;
    }

    /**
     * Q = the access gate's frame (the app's GateFrame composable, merged here by R8): a "GateFrame" node holding the
     * content it is handed; status, state and actions are the content's.
     */
    public static void Q(app.vpn.ui.SubscriptionStatus status, app.vpn.ui.GateUiState ui, app.screen.ScreenActions actions,
            H5.e_2 content, F0.q_2 composer, int changed) {
        standin.compose.Emit.open(composer, "GateFrame", null);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, Integer.valueOf(0));
        standin.compose.Emit.close(composer);
    }

    /**
     * K = the app's toned dialog (merged here by R8): an AlertDialog whose tone follows a ConnectionStatus, with
     * onDismissRequest, the confirm and dismiss buttons and the body. The tone only colours it, which the stand-in
     * does not draw; the rest is a.a_2.g's dialog node. ServerListWrapper 0 redraws it.
     */
    public static void K(app.vpn.ui.ConnectionStatus tone, H5.a_2 onDismissRequest, N0.e_2 confirmButton, N0.e_2 dismissButton,
            H5.e_2 body, F0.q_2 composer, int changed, int defaults) {
        a.a_2.g(onDismissRequest, null, body, confirmButton, dismissButton, composer, changed, defaults);
    }
}
