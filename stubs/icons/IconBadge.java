// Stand-in for androidx.compose.material3.IconKt under the name icons.IconBadge: Icon(imageVector, tint, modifier,
// ...) in its $default form, as foundation.Icons.drawIcon.
package icons;

public final class IconBadge {
    private IconBadge() {
    }

    public static void Icon(Object icon, long tint, Object modifier, float size, Object composer, int changed,
            int defaults) {
        foundation.Icons.drawIcon(icon, tint, modifier, size, composer, changed, defaults);
    }
}
