// Adapter: u6.d_2 is kotlinx.serialization.builtins.BuiltinSerializersKt (K = getNullable,
// f = ListSerializer).
// R8 merged Glance's SpacerKt into this class too: j = Spacer(modifier, composer, changed).
// R8 merged Compose UI's ScaleKt here too: f0 = Modifier.scale(scale).
package u6;

import androidx.glance.appwidget.GlanceComposition;
import androidx.glance.layout.EmittableSpacer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class d_2 {
    private d_2() {
    }

    public static KSerializer K(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static i6.c_2 f(KSerializer elementSerializer) {
        return new i6.c_2(elementSerializer);
    }

    public static void j(u2.n_2 modifier, Object composer, int changed) {
        EmittableSpacer spacer = new EmittableSpacer();
        spacer.setModifier(GlanceComposition.modifierOrEmpty(modifier));
        GlanceComposition.emit(spacer);
    }

    /** Compose's Modifier.scale(scale) (R8 merged it here): records itself on the modifier chain. */
    public static R0.p_2 f0(R0.p_2 modifier, float scale) {
        return modifier.f(new standin.compose.ModifierElement("scale", scale));
    }

    // Z is the app's normalizeName (app.settings.ServerNames: a server name as lists compare it), merged by R8
    // into this class; it forwards there.
    public static String Z(String name) {
        return app.settings.ServerNamesKt.normalizeName(name);
    }
}
