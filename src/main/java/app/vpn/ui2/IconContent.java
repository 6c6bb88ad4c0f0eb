/*
 * Composable callback that draws one icon at the captured size, either as a RemoteViews layout
 * from this app or as the drawable resource in $id.
 */
package app.vpn.ui2;

import android.content.Context;
import android.widget.RemoteViews;

public final class IconContent implements H5.e_2 {
    public final Context $context;
    public final Integer $iconRes;
    public final int $id;
    public final float $size;

    public IconContent(Integer iconRes, Context context, float size, int id) {
        this.$iconRes = iconRes;
        this.$context = context;
        this.$size = size;
        this.$id = id;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        F0.q_2 composer = (F0.q_2) composerArg;
        // Skip when the inputs are unchanged and the composer allows it.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            float size = this.$size;
            Integer iconRes = this.$iconRes;
            // A non-null iconRes takes priority; $id is used only when iconRes is null.
            if (iconRes != null) {
                composer.Y(-530239871);
                // The layout is built from the context package name, so iconRes must be a layout
                // id in this app.
                u5.z_2.b(new RemoteViews(this.$context.getPackageName(), iconRes.intValue()), l4.b_2.g0(size), composer, 0, 0);
                composer.p(false);
            } else {
                composer.Y(-530236601);
                u6.l_2.b(new u2.a_2(this.$id), l4.b_2.g0(size), 0, composer, 48, 24);
                composer.p(false);
            }
        }
        return t5.z_2.a;
    }
}
