package components;

import app.camera.quirks.AppSupport;
import app.vpn.ui.AppColors;
import app.vpn.ui.IconSet;
import app.vpn.ui.SectionLambda;

/** Composables of the lists that SectionLambda draws again on recomposition. */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    /**
     * One info line: the icon (17 units, in the secondary text colour) and the text after it. Its restart block is
     * SectionLambda with the icon first.
     */
    public static void InfoRow(int changed, F0.q_2 composer, String text, IconSet icon) {
        composer.a0(-1706501292);
        if ((changed & 0x13) == 0x12 && composer.B()) {
            composer.R();
        } else {
            AppSupport.renderIcon(icon, AppColors.textSecondary(), androidx.compose.foundation.layout.d_2.i(R0.m_2.a, 17), 0.0F,
                    composer, 0, 8);
            C0.t0_2.b(text, null, AppColors.textSecondary(), F.c_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131066);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SectionLambda(icon, text, changed);
        }
    }
}
