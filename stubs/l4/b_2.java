// Stand-in for Glance's modifier helpers (androidx.glance.layout SizeModifiers, BackgroundKt, action
// clickable) and DpSize packing, under the name l4.b_2: A = fillMaxSize, B = fillMaxWidth, K = height,
// g0 = size, i0 = width, j = background(image), m = clickable(action), b = DpSize(width, height). a0 = the app's ConfigParser.countryFlag (merged).
// R8 merged Compose foundation members here too: J = Modifier.clickable (with its defaults mask), X = whether the
// soft keyboard is shown (never, on this host).
package l4;

import androidx.glance.BackgroundModifier;
import androidx.glance.ImageProvider;
import androidx.glance.action.Action;
import androidx.glance.action.ActionModifier;
import androidx.glance.layout.HeightModifier;
import androidx.glance.layout.WidthModifier;
import androidx.glance.unit.Dimension;

import u2.l_2;
import u2.n_2;

public final class b_2 {
    private b_2() {
    }

    public static n_2 A(n_2 modifier) {
        return modifier.d(new WidthModifier(Dimension.Fill.INSTANCE)).d(new HeightModifier(Dimension.Fill.INSTANCE));
    }

    public static n_2 B(n_2 modifier) {
        return modifier.d(new WidthModifier(Dimension.Fill.INSTANCE));
    }

    public static n_2 K(n_2 modifier, float height) {
        return modifier.d(new HeightModifier(new Dimension.Dp(height)));
    }

    public static n_2 g0(float size) {
        return l_2.a.d(new WidthModifier(new Dimension.Dp(size))).d(new HeightModifier(new Dimension.Dp(size)));
    }

    public static n_2 i0(float width) {
        return l_2.a.d(new WidthModifier(new Dimension.Dp(width)));
    }

    public static n_2 j(n_2 modifier, ImageProvider image) {
        return modifier.d(new BackgroundModifier(image, null));
    }

    public static n_2 m(n_2 modifier, Action action) {
        return modifier.d(new ActionModifier(action));
    }

    /** DpSize(width, height), packed as Compose packs it: width in the high 32 bits, height in the low. */
    public static long b(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Compose's Modifier.clickable(enabled, onClickLabel, role, onClick) with the defaults mask of its $default form. */
    public static R0.p_2 J(R0.p_2 modifier, boolean enabled, String onClickLabel, int role, Object interactionSource, Object indication, kotlin.jvm.functions.Function0 onClick, int defaults) {
        boolean isEnabled = (defaults & 1) != 0 || enabled;
        return modifier.f(new ClickableElement(isEnabled, (defaults & 2) != 0 ? null : onClickLabel, onClick));
    }

    /** WindowInsets.isImeVisible: no soft keyboard is ever shown here. */
    public static boolean X(Object composer) {
        return false;
    }

    /** The element Modifier.clickable adds: pressing it runs onClick while enabled. */
    public static final class ClickableElement extends standin.compose.ModifierElement implements standin.compose.Clickable {
        public final boolean enabled;
        public final kotlin.jvm.functions.Function0 onClick;

        ClickableElement(boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick) {
            super("clickable", enabled, onClickLabel);
            this.enabled = enabled;
            this.onClick = onClick;
        }

        @Override
        public void performClick() {
            if (enabled) {
                onClick.invoke();
            }
        }
    }

    /** Compose foundation's Canvas(modifier, onDraw) (R8 merged it here): a leaf node; nothing is drawn. */
    public static void a(R0.p_2 modifier, H5.c_2 onDraw, F0.q_2 composer, int changed) {
        standin.compose.Emit.leaf(composer, "Canvas", modifier);
    }

    /** Canvas with its draw block held as a plain Function1 (the app's draw lambdas that are not H5.c_2). */
    public static void a(R0.p_2 modifier, kotlin.jvm.functions.Function1 onDraw, F0.q_2 composer, int changed) {
        standin.compose.Emit.leaf(composer, "Canvas", modifier);
    }

    // a0 is the app's ConfigParser.countryFlag (a two-letter country code's flag emoji), merged by R8 into this
    // class; it forwards there.
    public static String a0(String code) {
        return app.probe.ConfigParser.INSTANCE.countryFlag(code);
    }
}
