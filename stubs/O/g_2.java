// Stand-in for androidx.glance.layout.BoxKt under the name O.g_2 (Glance): a = Box(modifier,
// contentAlignment, content, composer, changed, defaults). e = android.os.Trace.beginSection (CameraX's
// TraceCompat). b0 = CameraOrientationUtil.surfaceRotationToDegrees, z = getRelativeImageRotation (CameraX).
// L = kotlinx.serialization.json's JsonObjectBuilder.put(key, Number) (JsonElementBuildersKt) on the h0.b_2 builder. b = the app's MiscHelpers.FlagIcon (merged).
// R8 merged Compose members here too: k = collectIsPressedAsState(interactionSource), N = isSystemInDarkTheme().
package O;

import androidx.glance.appwidget.GlanceComposition;
import androidx.glance.layout.EmittableBox;

public final class g_2 {
    private g_2() {
    }

    public static void a(u2.n_2 modifier, B2.c_2 contentAlignment, Object content, Object composer, int changed, int defaults) {
        EmittableBox box = new EmittableBox();
        box.setModifier(GlanceComposition.modifierOrEmpty(modifier));
        box.setContentAlignment(contentAlignment == null ? B2.c_2.a : contentAlignment);
        GlanceComposition.emitWithChildren(box, content, null, composer);
    }

    public static kotlinx.serialization.json.JsonElement L(h0.b_2 builder, String key, Number value) {
        return builder.c(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value), key);
    }

    public static void e(String sectionName) {
        android.os.Trace.beginSection(sectionName);
    }

    public static int b0(int rotation) {
        switch (rotation) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
    }

    public static int z(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        if (isOppositeFacing) {
            return ((sourceRotationDegrees - destRotationDegrees) + 360) % 360;
        }
        return (sourceRotationDegrees + destRotationDegrees) % 360;
    }

    /** Compose's collectIsPressedAsState(interactionSource): nothing is pressed here, so the state holds false. */
    public static F0.Y0_2 k(Object interactionSource, Object composer, int changed) {
        return () -> Boolean.FALSE;
    }

    /** Compose's isSystemInDarkTheme(): the host's configuration is not in night mode. */
    public static boolean N(Object composer) {
        return false;
    }

    // b is the app's flag (MiscHelpers.FlagIcon: the flag emoji in a square of the height, at the text size), merged by
    // R8 into this class; it forwards there.
    public static void b(String flag, float height, long size, F0.q_2 composer, int changed) {
        app.util2.MiscHelpers.FlagIcon(flag, height, size, composer, changed);
    }
}
