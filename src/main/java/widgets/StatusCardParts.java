package widgets;

import app.camera.quirks.AppSupport;
import app.vpn.ui.IconSet;
import app.vpn.ui.ThemeColors2;

/**
 * The pieces of the connection status card, laid out on its grid 320 units wide (scale turns grid units
 * into dp). Positions are packed as the card packs them: x in the high 32 bits, y in the low 32.
 */
public final class StatusCardParts {
    private StatusCardParts() {
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /** An end node's icon (22 units) centred on its point. */
    public static void iconItem(IconSet icon, long position, float scale, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1750917311);
        R0.p_2 at = androidx.compose.foundation.layout.a_2.f(R0.m_2.a, (x(position) - 11.0F) * scale, (y(position) - 11.0F) * scale);
        AppSupport.renderIcon(icon, ThemeColors2.ivoryWhite, androidx.compose.foundation.layout.d_2.i(at, 22.0F * scale), 0.0F, c, 0, 8);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (comp, flags) -> {
                iconItem(icon, position, scale, (F0.q_2) comp, F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A node's label on the row under the nodes (y 122), starting 30 units left of the node's x. */
    public static void labelItem(String text, float nodeX, float scale, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1079441203);
        R0.p_2 at = androidx.compose.foundation.layout.a_2.f(R0.m_2.a, (nodeX - 30.0F) * scale, 122.0F * scale);
        C0.t0_2.b(text, at, ThemeColors2.mutedTeal, F.c_2.M(12.0F * scale, 4294967296L), null, null, 0L, null, 0L, 0, false, 1, 0, null, c,
                0, 3072, 122872);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (comp, flags) -> {
                labelItem(text, nodeX, scale, (F0.q_2) comp, F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A line of text across the card's width at grid height top. */
    public static void textLine(String text, long color, float top, float scale, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(1493286045);
        R0.p_2 at = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0F), 0.0F, top * scale);
        C0.t0_2.b(text, at, color, F.c_2.M(14.0F * scale, 4294967296L), null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 3072, 122872);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (comp, flags) -> {
                textLine(text, color, top, scale, (F0.q_2) comp, F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * One device on the arc (20 units, centred on its point): its picture when icons are shown and it has one,
     * else a dot; a disabled device is drawn at 40% alpha.
     */
    public static void avatarItem(Y0.e_2 image, long position, float scale, boolean enabled, boolean showIcons, F0.q_2 composer,
            int changed) {
        F0.q_2 c = composer.a0(-292640338);
        R0.p_2 at = androidx.compose.foundation.layout.a_2.f(R0.m_2.a, (x(position) - 10.0F) * scale, (y(position) - 10.0F) * scale);
        R0.p_2 sized = a.a_2.j(androidx.compose.foundation.layout.d_2.i(at, 20.0F * scale), enabled ? 1.0F : 0.4F);
        c.Y(showIcons && image != null ? 1 : 0);
        if (showIcons && image != null) {
            AppSupport.drawBitmapLayer(image, sized, c, 0, 0);
        } else {
            p0.n_2.a(androidx.compose.foundation.a_2.c(sized, ThemeColors2.lightAmber, v0.e_2.a(50)), c, 0);
        }
        c.p(false);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (comp, flags) -> {
                avatarItem(image, position, scale, enabled, showIcons, (F0.q_2) comp, F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
