/*
 * One composable lambda class with two bodies chosen by discriminator; both use the version string
 * and the onUpdateClick callback. Case 0 draws one row: an amber download icon, a weighted caption
 * announcing the version, and an accent "Update" button wired to onUpdateClick. Any other value
 * looks up the window through the hosting view's parent, remembers a ServiceFactory built from it,
 * and hands that to F0.c_2.i. It then draws VipScreens.vipSuccessContent with the same version and
 * callback. Both bodies skip their work when the low two change bits equal 2 and B() is true.
 */
package app.vpn.ui;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.camera.quirks.AppSupport;
import app.camera.quirks.ServiceFactory;
import app.util.CommonUtils;

public final class VersionUpdateContent implements H5.e_2 {
    public final int discriminator;
    public final String version;
    public final H5.a_2 onUpdateClick;

    public VersionUpdateContent(String str, H5.a_2 onUpdateClick, int i) {
        this.discriminator = i;
        this.version = str;
        this.onUpdateClick = onUpdateClick;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.discriminator) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    R0.g_2 centerVertically = R0.c_2.g0;
                    R0.m_2 modifier = R0.m_2.a;
                    // The row is opened with the same P, m(), modifier, c0(), l() or m0(), and
                    // setter sequence as other layouts; its c0() is matched by the p(true) after
                    // the button.
                    p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, centerVertically, composer, 48);
                    int rowHash = composer.P;
                    F0.p0_2 rowLocals = composer.m();
                    R0.p_2 rowModifier = R0.a_2.c(composer, modifier);
                    p1.k_2.U.getClass();
                    p1.i nodeFactory = p1.j_2.b;
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, p1.j_2.f, rowPolicy);
                    F0.c_2.z(composer, p1.j_2.e, rowLocals);
                    p1.h_2 setHash = p1.j_2.g;
                    if (composer.O_3 || !I5.l_2.a(composer.L(), rowHash)) {
                        f.d_2.t(rowHash, composer, rowHash, setHash);
                    }
                    F0.c_2.z(composer, p1.j_2.d, rowModifier);
                    long amber = ThemeColors2.lightAmber;
                    AppSupport.AppIcon(IconSet.Download, amber, androidx.compose.foundation.layout.d_2.i(modifier, 16), 0.0F, composer, 390, 8);
                    // The weight is the constant 1.0, so the caption takes the row's free width
                    // and the button sits at the row's end.
                    if (!(1.0F > 0.0)) {
                        q0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The caption reads "Version … available" followed by the version string; a
                    // null version would print "null", by Java string concatenation.
                    C0.t0_2.b("Доступна версия " + this.version, androidx.compose.foundation.layout.a_2.k(new LayoutWeightElement(1.0F, true), 9, 0.0F, 2), amber, F.c_2.C(13), E1.u_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                    // The button label means "Update", and in case 0 this button is the only place
                    // onUpdateClick is wired.
                    CommonUtils.ToneButton("Обновить", ButtonTone.Accent, false, this.onUpdateClick, composer, 54, 4);
                    composer.p(true);
                }
                return t5.z_2.a;
            default:
                F0.q_2 composer2 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.R();
                } else {
                    View view = (View) composer2.k(AndroidCompositionLocals_androidKt.f);
                    ViewParent parent = view.getParent();
                    Window window = null;
                    // window stays null when the parent is not a Q1.v_2, and the remembered
                    // ServiceFactory is then built with null.
                    Q1.v_2 windowProvider = parent instanceof Q1.v_2 ? (Q1.v_2) parent : null;
                    if (windowProvider != null) {
                        window = ((Q1.t_2) windowProvider).h0;
                    }
                    // The factory is rebuilt only when composer2.i reports a changed window or the
                    // slot is still empty; otherwise the same instance goes to F0.c_2.i.
                    composer2.Y(5004770);
                    boolean windowChanged = composer2.i(window);
                    Object remembered = composer2.L();
                    if (windowChanged || remembered == F0.l_2.a) {
                        remembered = new ServiceFactory(12, window);
                        composer2.j0(remembered);
                    }
                    H5.a_2 effect = (H5.a_2) remembered;
                    composer2.p(false);
                    F0.c_2.i(effect, composer2);
                    // The success content receives the same version and callback that case 0 uses.
                    VipScreens.vipSuccessContent(this.version, this.onUpdateClick, composer2, 0);
                }
                return t5.z_2.a;
        }
    }
}
