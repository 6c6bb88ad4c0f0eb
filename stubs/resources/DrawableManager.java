// Stand-in for androidx.appcompat.widget.ResourceManagerInternal (appcompat, not served by any registry here) under
// the name resources.DrawableManager: get() = the shared manager, getDrawable loads through the context.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    private static final DrawableManager INSTANCE = new DrawableManager();

    public static DrawableManager get() {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
