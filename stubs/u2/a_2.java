// Stand-in for androidx.glance.AndroidResourceImageProvider (Glance): an image from a drawable resource id.
package u2;

import androidx.glance.ImageProvider;

public final class a_2 implements ImageProvider {
    public final int resId;

    public a_2(int resId) {
        this.resId = resId;
    }
}
