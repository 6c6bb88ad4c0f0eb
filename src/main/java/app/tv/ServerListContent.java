/*
 * Lays out a row of server entries for the TV screen. Each AppEntry in $servers becomes one
 * renderTvAppRow cell with weight 1, marked as a favorite when its package name is in $favorites,
 * and the row is then padded with empty weighted cells. Each cell's click object is a
 * FavoriteToggleAction that shares this class's four state holders and receives $compact as its
 * $useFirstSet flag. The compact flag therefore decides whether clicks edit the first set
 * (selected apps) or the second (bypass apps). The spacing value 12 feeds both p0.f_2 and the
 * outer modifier.
 */
package app.tv;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.welvarel.vpn.ui.HomeActivity;

import app.vpn.ui.AppEntry;
import app.camera.quirks.AppSupport;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ServerListContent implements H5.e_2 {
    public final HomeActivity $activity;
    public final boolean $compact;
    public final Set<String> $favorites;
    public final F0.c0_2 $firstSet$delegate;
    public final F0.c0_2 $secondSet$delegate;
    public final F0.c0_2 $autoConnect$delegate;
    public final F0.c0_2 $autoConnectDone$delegate;
    public final List<AppEntry> $servers;

    public ServerListContent(List<AppEntry> $servers, Set<String> $favorites, boolean $compact, HomeActivity $activity, F0.c0_2 $autoConnect$delegate, F0.c0_2 $firstSet$delegate, F0.c0_2 $secondSet$delegate, F0.c0_2 $autoConnectDone$delegate) {
        this.$servers = $servers;
        this.$favorites = $favorites;
        this.$compact = $compact;
        this.$activity = $activity;
        this.$autoConnect$delegate = $autoConnect$delegate;
        this.$firstSet$delegate = $firstSet$delegate;
        this.$secondSet$delegate = $secondSet$delegate;
        this.$autoConnectDone$delegate = $autoConnectDone$delegate;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        F0.q_2 composer = (F0.q_2) composerArg;
        // Takes the composer.R() path only when the low two bits equal 2 and composer.B() is true;
        // any other bit pattern, such as 0 or 3, draws the row.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            p0.K_2 arrangement = p0.i.a;
            float spacing = 12;
            p0.f_2 spacedBy = new p0.f_2(spacing);
            R0.p_2 modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0f), 0.0f, 0.0f, 0.0f, spacing, 7);
            p0.d0_2 measurePolicy = p0.c0_2.a(spacedBy, R0.c_2.f0, composer, 6);
            int compositeKeyHash = composer.P;
            F0.p0_2 localMap = composer.m();
            R0.p_2 materializedModifier = R0.a_2.c(composer, modifier);
            p1.i nodeFactory = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, measurePolicy);
            F0.c_2.z(composer, p1.j_2.e, localMap);
            p1.h_2 setCompositeKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
                f.d_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            F0.c_2.z(composer, p1.j_2.d, materializedModifier);
            composer.Y(-338789252);
            Iterator<AppEntry> it = this.$servers.iterator();
            while (it.hasNext()) {
                AppEntry server = it.next();
                String packageName = server.packageName;
                // Favorite status comes from the $favorites set passed in, not from the first or
                // second holder, so it reflects whatever set the caller supplied.
                boolean isFavorite = this.$favorites.contains(packageName);
                // weight(1f, fill = true)
                if (!(1.0f > 0.0)) {
                    q0.a_2.a("invalid weight; must be greater than zero");
                }
                // With the constant 1.0f the check above never fails and this clamp yields 1.0f,
                // so every cell gets the same weight.
                float weight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                LayoutWeightElement weightElement = new LayoutWeightElement(weight, true);
                composer.Y(-1224400529);
                // The click object is rebuilt when $compact, $activity, the auto-connect holder or
                // the server changes; the | operator evaluates all four calls every time.
                boolean keysChanged = composer.h(this.$compact) | composer.i(this.$activity) | composer.g(this.$autoConnect$delegate) | composer.i(server);
                Object onClick = composer.L();
                if (keysChanged || onClick == F0.l_2.a) {
                    FavoriteToggleAction toggle = new FavoriteToggleAction(server, this.$compact, this.$activity, this.$firstSet$delegate, this.$secondSet$delegate, this.$autoConnect$delegate, this.$autoConnectDone$delegate);
                    composer.j0(toggle);
                    onClick = toggle;
                }
                composer.p(false);
                AppSupport.renderTvAppRow(server, isFavorite, this.$compact, weightElement, (H5.a_2) onClick, composer, 8);
            }
            composer.p(false);
            composer.Y(-338779652);
            // Pad the row with empty weighted slots up to four items
            int emptySlots = 4 - this.$servers.size();
            for (int i = 0; i < emptySlots; i++) {
                if (!(1.0f > 0.0)) {
                    q0.a_2.a("invalid weight; must be greater than zero");
                }
                float slotWeight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                p0.b_2.d(composer, new LayoutWeightElement(slotWeight, true));
            }
            composer.p(false);
            composer.p(true);
        }
        return t5.z_2.a;
    }
}
