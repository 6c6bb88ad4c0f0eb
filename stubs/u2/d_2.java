// Stand-in for androidx.glance.BitmapImageProvider under the name u2.d_2 (Glance): an image from a bitmap.
package u2;

import android.graphics.Bitmap;

import androidx.glance.BitmapImageProvider;

public final class d_2 extends BitmapImageProvider {
    public d_2(Bitmap bitmap) {
        super(bitmap);
    }
}
