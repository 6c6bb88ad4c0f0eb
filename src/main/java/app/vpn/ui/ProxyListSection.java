package app.vpn.ui;

import com.welvarel.vpn.api.ProxyOption;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.Iterator;
import java.util.List;

/**
 * One class holds two bodies, and kind picks between them. The constructor taking the
 * AnnouncementAudience first sets 0, and the one taking the List first sets 1, so swapping
 * argument order changes which body runs.
 */
public final class ProxyListSection implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final List proxies;
    public final AnnouncementAudience selection;
    public final runtime.PopupSelector selectedName;
    public final HomeActivity activity;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final runtime.SnapshotStateHolder listState;
    public final runtime.PopupSelector isConnected;
    public final runtime.PopupSelector isLoading;
    public final runtime.PopupSelector hasError;
    public final runtime.PopupSelector isPremium;
    public final runtime.PopupSelector isExpanded;

    public ProxyListSection(AnnouncementAudience announcementAudience, List list, runtime.PopupSelector popupSelector, HomeActivity homeActivity, kotlin.jvm.functions.Function0 function0, runtime.SnapshotStateHolder snapshotStateHolder, runtime.PopupSelector popupSelector2, runtime.PopupSelector popupSelector3, runtime.PopupSelector popupSelector4, runtime.PopupSelector popupSelector5, runtime.PopupSelector popupSelector6) {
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

    public ProxyListSection(List list, AnnouncementAudience announcementAudience, runtime.PopupSelector popupSelector, HomeActivity homeActivity, kotlin.jvm.functions.Function0 function0, runtime.SnapshotStateHolder snapshotStateHolder, runtime.PopupSelector popupSelector2, runtime.PopupSelector popupSelector3, runtime.PopupSelector popupSelector4, runtime.PopupSelector popupSelector5, runtime.PopupSelector popupSelector6) {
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
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                lazy.LazyItemScope item = (lazy.LazyItemScope) obj;
                runtime.Composer composerValue = (runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                // 17 masks bits 0 and 4. The body is skipped only when bit 4 alone is set and the
                // composer allows skipping, and a skip must close the group with skipToGroupEnd.
                if ((changed & 17) != 16 || !composerValue.getSkipping()) {
                    runtime.PopupSelector popupSelector = this.isExpanded;
                    AnnouncementAudience announcementAudience = this.selection;
                    HomeActivity homeActivity = this.activity;
                    runtime.PopupSelector popupSelector2 = this.isLoading;
                    List list = this.proxies;
                    ServerListKt.drawGroupSection(this.selectedName, homeActivity, this.onSelect, this.listState, this.isConnected, popupSelector2, this.hasError, this.isPremium, popupSelector, announcementAudience, list, composerValue);
                } else {
                    composerValue.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                layout.BoxScope BracketSection = (layout.BoxScope) obj;
                runtime.Composer composerValue2 = (runtime.Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(BracketSection, "$this$BracketSection");
                // Uses the same skip rule as the lazy-item branch.
                if ((changed2 & 17) != 16 || !composerValue2.getSkipping()) {
                    List list2 = this.proxies;
                    runtime.PopupSelector popupSelector3 = this.selectedName;
                    Iterator it = list2.iterator();
                    // z records whether the previous item was the selected one. It starts true so
                    // the first item never gets the flag.
                    boolean z = true;
                    while (it.hasNext()) {
                        ProxyOption proxyOption = (ProxyOption) it.next();
                        // The flag is true only when neither this item nor the one before it
                        // matches the selected name. For example, with A, B, C, D and C selected,
                        // the flags are A false (first), B true, C false, D false.
                        ServerListKt.drawServerItem(this.activity, this.onSelect, this.listState, this.isConnected, this.isLoading, this.hasError, this.isPremium, popupSelector3, this.isExpanded, proxyOption, this.selection, (z || kotlin.jvm.internal.Intrinsics.areEqual((String) popupSelector3.getValue(), proxyOption.name)) ? false : true, composerValue2, 0);
                        // selectedName is read again on each step, so every comparison uses its
                        // current value.
                        z = kotlin.jvm.internal.Intrinsics.areEqual((String) popupSelector3.getValue(), proxyOption.name);
                    }
                } else {
                    composerValue2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
