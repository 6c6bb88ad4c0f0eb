/*
 * Renders the "Для всего" section of a TV screen. Its badge count is the size of the list stored
 * under AnnouncementAudience.General, and its body is a ServerListLambda built from the same state
 * holders, activity, map and list this object keeps.
 */
package app.tv;

import app.vpn.ui.AnnouncementAudience;
import app.vpn.ui.ServerListLambda;
import com.welvarel.vpn.ui.HomeActivity;
import java.util.LinkedHashMap;
import java.util.List;

public final class GeneralSection implements H5.e_2 {
    public final HomeActivity activity;
    public final F0.c0_2 enabled;
    public final F0.c0_2 expanded;
    public final F0.c0_2 filter;
    public final List items;
    public final F0.c0_2 page;
    public final LinkedHashMap categories;
    public final F0.c0_2 tab;
    public final F0.c0_2 selection;
    public final F0.c0_2 sortOrder;
    public final F0.c0_2 query;

    public GeneralSection(F0.c0_2 selection, F0.c0_2 query, F0.c0_2 expanded, F0.c0_2 enabled, F0.c0_2 sortOrder, F0.c0_2 filter, F0.c0_2 page, F0.c0_2 tab, HomeActivity homeActivity, LinkedHashMap linkedHashMap, List list) {
        this.categories = linkedHashMap;
        this.activity = homeActivity;
        this.items = list;
        this.selection = selection;
        this.query = query;
        this.expanded = expanded;
        this.enabled = enabled;
        this.sortOrder = sortOrder;
        this.filter = filter;
        this.page = page;
        this.tab = tab;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        F0.q_2 composer = (F0.q_2) composerArg;
        // When the low two bits of changedArg equal 2 and composer.B() is true, composer.R() runs
        // and no section is emitted on this pass.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // A missing General entry gives a count of 0 instead of failing; for example, a map
            // holding three items under General shows 3.
            List list = (List) this.categories.get(AnnouncementAudience.General);
            int count = list != null ? list.size() : 0;
            // Every field is forwarded unchanged to ServerListLambda, so the only values this
            // method works out itself are the title and the count.
            ComposeComponentsKt.TvSection(androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0F), null, "Для всего", null, Integer.valueOf(count), false, N0.f_2.e(-850967586, new ServerListLambda(this.selection, this.query, this.expanded, this.enabled, this.sortOrder, this.filter, this.page, this.tab, this.activity, this.categories, this.items), composer), composer, 1572870, 42);
        }
        return t5.z_2.a;
    }
}
