package widgets;

import app.settings.RoutingMode;
import app.util.CommonUtils;
import app.vpn.ui.ConnectionStatusCard;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** The routing screen's scheme header. */
public final class HomeKt {
    private HomeKt() {
    }

    /**
     * Phone, the VPN ring and the internet, with the apps of order on the arc (those in hidden are
     * still in flight and not drawn at their slot): the mode's name above and the count line
     * below, in the words the mode selector and the TV status panel use. onLayout gets the
     * header's offset and scale where a layout pass places it.
     */
    public static void statusHeader(RoutingMode mode, List order, Map icons, Set hidden, boolean animate, R0.p_2 modifier,
            H5.e_2 onLayout, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1425780013);
        boolean full = mode == RoutingMode.Full;
        int count = order.size();
        String words = CommonUtils.pluralForm(count, "приложение", "приложения", "приложений");
        String title = full ? "Весь трафик" : "Только выбранные";
        String line;
        if (full && count == 0) {
            line = "Все приложения идут через VPN";
        } else if (full) {
            line = "Мимо VPN: " + count + " " + words;
        } else {
            line = count == 0 ? "Приложения не выбраны" : "Через VPN: " + count + " " + words;
        }
        c.Y(1849434622);
        Object remembered = c.L();
        if (remembered == F0.l_2.a) {
            // phone, globe, ring, core and dot, all shown
            remembered = new F0.Y0_2[]{F0.c_2.u(1.0F), F0.c_2.u(1.0F), F0.c_2.u(1.0F), F0.c_2.u(1.0F), F0.c_2.u(1.0F)};
            c.j0(remembered);
        }
        F0.Y0_2[] levels = (F0.Y0_2[]) remembered;
        c.p(false);
        R0.p_2 base = modifier != null ? modifier : androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0F);
        // Where the header is placed: its offset in the root and its width over the 320 the card is drawn at.
        R0.p_2 placed = androidx.compose.ui.layout.a_2.d(base, (H5.c_2) coordinates -> {
            n1.r_2 header = (n1.r_2) coordinates;
            return onLayout.k(new X0.b_2(n1.Z_2.f(header).a0(header, 0L)), (int) (header.P() >> 32) / 320.0F);
        });
        R0.p_2 described = x1.k_2.a(placed, false, new app.settings.SemanticsTextSetter(2, title, line));
        p0.b_2.a(described, null, new ConnectionStatusCard(levels[0], levels[1], levels[2], levels[3], levels[4], title, full, count,
                line, order, animate, icons, hidden), c, 0);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (comp, flags) -> {
                statusHeader(mode, order, icons, hidden, animate, modifier, onLayout, (F0.q_2) comp, F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
