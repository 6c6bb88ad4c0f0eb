package app.vpn.ui;

import app.camera.quirks.AppSupport;
import app.util.CommonUtils;

/**
 * Fixed slots of the routing screen: the leading icon of the expert settings card, the trailing
 * chevron of the server card and the title of the server picker.
 */
public final class StaticContent {
    private StaticContent() {
    }

    public static final H5.e_2 expertLeading = (composer, changed) -> {
        CommonUtils.IconTile(IconSet.Sliders, null, 0L, 0L, (F0.q_2) composer, 6, 14);
        return t5.z_2.a;
    };

    public static final H5.f_2 serverTrailing = (rowScope, composer, changed) -> {
        AppSupport.renderIcon(IconSet.ChevronRight, ThemeColors2.mutedTeal,
                androidx.compose.foundation.layout.d_2.i(R0.m_2.a, 17), 0.0F, (F0.q_2) composer, 6, 8);
        return t5.z_2.a;
    };

    public static final H5.e_2 pickerTitle = (composer, changed) -> {
        C0.t0_2.b("Через какой сервер", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (F0.q_2) composer, 6, 0, 131070);
        return t5.z_2.a;
    };
}
