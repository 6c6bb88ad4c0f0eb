// Stand-in for androidx.core.view.WindowInsetsCompat (androidx.core, not served by any registry here) under the name
// f2.U_2: a = its implementation over the platform insets, q = isVisible(compat type mask).
package f2;

import android.view.WindowInsets;

public final class U_2 {
    public final Impl a;

    public U_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    /** WindowInsetsCompat.Impl30 */
    public static final class Impl {
        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** Compat types: 1 status bars, 2 navigation bars, 4 caption bar, 8 IME, 16 system gestures, 32 mandatory
         * system gestures, 64 tappable element, 128 display cutout. */
        public boolean q(int typeMask) {
            int platform = 0;
            if ((typeMask & 1) != 0) platform |= WindowInsets.Type.statusBars();
            if ((typeMask & 2) != 0) platform |= WindowInsets.Type.navigationBars();
            if ((typeMask & 4) != 0) platform |= WindowInsets.Type.captionBar();
            if ((typeMask & 8) != 0) platform |= WindowInsets.Type.ime();
            if ((typeMask & 16) != 0) platform |= WindowInsets.Type.systemGestures();
            if ((typeMask & 32) != 0) platform |= WindowInsets.Type.mandatorySystemGestures();
            if ((typeMask & 64) != 0) platform |= WindowInsets.Type.tappableElement();
            if ((typeMask & 128) != 0) platform |= WindowInsets.Type.displayCutout();
            return insets.isVisible(platform);
        }
    }
}
