/*
 * A single Compose content lambda with two shapes, chosen by kind. The constructor that takes the
 * AnnouncementAudience first sets kind 0, and the one that takes the List first sets kind 1. Both
 * store the same shared state holders and callback. Kind 0 is a lazy-list item body that passes
 * everything to ServerListKt.drawGroupSection. Kind 1 is a BracketSection column body that calls
 * ServerListKt.drawServerItem for each ProxyOption in list order. Both return Unit and skip
 * drawing when Compose reports nothing changed.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.ProxyOption;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.Iterator;
import java.util.List;

public final class ProxyListSection implements kotlin.jvm.functions.Function3 {
    /**
     * Only 0 picks the group branch; any other value takes the per-proxy branch.
     */
    public final int kind;
    public final List proxies;
    public final AnnouncementAudience selection;
    public final F0.c0_2 selectedName;
    public final HomeActivity activity;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final F0.l0_2 listState;
    public final F0.c0_2 isConnected;
    public final F0.c0_2 isLoading;
    public final F0.c0_2 hasError;
    public final F0.c0_2 isPremium;
    public final F0.c0_2 isExpanded;

    public ProxyListSection(AnnouncementAudience announcementAudience, List list, F0.c0_2 popupSelector, HomeActivity homeActivity, kotlin.jvm.functions.Function0 function0, F0.l0_2 snapshotStateHolder, F0.c0_2 popupSelector2, F0.c0_2 popupSelector3, F0.c0_2 popupSelector4, F0.c0_2 popupSelector5, F0.c0_2 popupSelector6) {
        this.kind = 0;
        this.selection = announcementAudience;
        this.proxies = list;
        this.selectedName = popupSelector;
        this.activity = homeActivity;
        this.onSelect = function0;
        this.listState = snapshotStateHolder;
        this.isConnected = popupSelector2;
        this.isLoading = popupSelector3;
        this.hasError = popupSelector4;
        this.isPremium = popupSelector5;
        this.isExpanded = popupSelector6;
    }

    /**
     * Both constructors take the same types in the first two positions, but in swapped order.
     * Calling the wrong one silently swaps the branch that invoke runs.
     */
    public ProxyListSection(List list, AnnouncementAudience announcementAudience, F0.c0_2 popupSelector, HomeActivity homeActivity, kotlin.jvm.functions.Function0 function0, F0.l0_2 snapshotStateHolder, F0.c0_2 popupSelector2, F0.c0_2 popupSelector3, F0.c0_2 popupSelector4, F0.c0_2 popupSelector5, F0.c0_2 popupSelector6) {
        this.kind = 1;
        this.proxies = list;
        this.selection = announcementAudience;
        this.selectedName = popupSelector;
        this.activity = homeActivity;
        this.onSelect = function0;
        this.listState = snapshotStateHolder;
        this.isConnected = popupSelector2;
        this.isLoading = popupSelector3;
        this.hasError = popupSelector4;
        this.isPremium = popupSelector5;
        this.isExpanded = popupSelector6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                F0.q_2 composerValue = (F0.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                // The group is redrawn unless (changed & 17) == 16 and the composer is skipping.
                // In that case skipToGroupEnd moves past the previously written group, so the
                // composer stays aligned.
                if ((changed & 17) != 16 || !composerValue.getSkipping()) {
                    F0.c0_2 popupSelector = this.isExpanded;
                    AnnouncementAudience announcementAudience = this.selection;
                    HomeActivity homeActivity = this.activity;
                    F0.c0_2 popupSelector2 = this.isLoading;
                    List list = this.proxies;
                    // Arguments are reordered here relative to the constructor; drawGroupSection
                    // takes the shared holders first and the selection and list last.
                    ServerListKt.drawGroupSection(this.selectedName, homeActivity, this.onSelect, this.listState, this.isConnected, popupSelector2, this.hasError, this.isPremium, popupSelector, announcementAudience, list, composerValue);
                } else {
                    composerValue.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.ColumnScope BracketSection = (androidx.compose.foundation.layout.ColumnScope) obj;
                F0.q_2 composerValue2 = (F0.q_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(BracketSection, "$this$BracketSection");
                if ((changed2 & 17) != 16 || !composerValue2.getSkipping()) {
                    List list2 = this.proxies;
                    F0.c0_2 popupSelector3 = this.selectedName;
                    Iterator it = list2.iterator();
                    // z records whether the previous item was the selected one. It starts true so
                    // the first item is treated as following a selected one.
                    boolean z = true;
                    while (it.hasNext()) {
                        ProxyOption proxyOption = (ProxyOption) it.next();
                        // The flag is true only when neither z nor this item's name equals
                        // selectedName. Example: with [A, B, C] and selected A, it is false for A
                        // (first), false for B (follows A) and true for C; with selected B, all
                        // three get false.
                        ServerListKt.drawServerItem(this.activity, (H5.a_2) this.onSelect, this.listState, this.isConnected, this.isLoading, this.hasError, this.isPremium, popupSelector3, this.isExpanded, proxyOption, this.selection, (z || kotlin.jvm.internal.Intrinsics.areEqual((String) popupSelector3.getValue(), proxyOption.name)) ? false : true, composerValue2, 0);
                        // Updated after drawing so the next item sees whether its predecessor
                        // matched; selectedName is read again, not cached.
                        z = kotlin.jvm.internal.Intrinsics.areEqual((String) popupSelector3.getValue(), proxyOption.name);
                    }
                } else {
                    composerValue2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
