// Stand-in for androidx.compose.material3.IconKt under the name foundation.Icons: drawIcon = Icon(imageVector, tint,
// modifier, ...) in its $default form. A leaf node; nothing is drawn.
package foundation;

import androidx.compose.runtime.Composer;

public final class Icons {
    private Icons() {
    }

    public static void drawIcon(Object icon, long tint, Object modifier, float size, Object composer, int changed,
            int defaults) {
        standin.compose.Emit.leaf((Composer) composer, "Icon", modifier);
    }
}
