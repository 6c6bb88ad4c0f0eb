// Stand-in for androidx.glance.ImageKt under the name u6.l_2 (Glance): b = Image(provider, modifier,
// contentScale, composer, changed, defaults).
package u6;

import androidx.glance.EmittableImage;
import androidx.glance.ImageProvider;
import androidx.glance.appwidget.GlanceComposition;
import androidx.glance.layout.ContentScale;

public final class l_2 {
    private l_2() {
    }

    /** okhttp3.MediaType.get(mediaType), merged into this name by the shrinker. */
    public static okhttp3.MediaType v(String mediaType) {
        return okhttp3.MediaType.get(mediaType);
    }

    public static void b(ImageProvider provider, u2.n_2 modifier, int contentScale, Object composer, int changed, int defaults) {
        EmittableImage image = new EmittableImage();
        image.setProvider(provider);
        image.setModifier(GlanceComposition.modifierOrEmpty(modifier));
        image.setContentScale(new ContentScale(contentScale));
        GlanceComposition.emit(image);
    }

    /** Compose's Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) in its $default form (R8 merged it here). */
    public static R0.p_2 L(R0.p_2 modifier, float elevation, Object shape, long ambientColor, long spotColor, int defaults) {
        return modifier.f(new standin.compose.ModifierElement("shadow", elevation, shape, ambientColor, spotColor));
    }

    /** kotlin.text's findNext (Regex.find) merged into this name: the next match at or after from, null when none. */
    public static Q5.j_2 h(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new Q5.j_2(matcher, input) : null;
    }
}
