/*
 * Takes the set of package names picked in an app chooser and merges it into one of two routing
 * lists. When settings.full is true, the included list and its selection state are updated;
 * otherwise the excluded list and its state are. In both cases, only names not already in the list
 * are collected. The new list is built from the current list and those names through u5.n_2.M0 and
 * u5.n_2.S0, using a comparator over a label lookup on handlerMap. The selection is then passed to
 * RoutingScreens, and a notice with the count is shown on the activity.
 */
package app.vpn.ui;

import app.vpn.common.MapLookup;
import app.util.CommonUtils;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppPickerCallback implements H5.c_2 {
   public final AppOffer settings;
   public final HomeActivity activity;
   public final F0.c0_2 selectionResult;
   public final Map handlerMap;
   public final F0.c0_2 includedApps;
   public final F0.c0_2 includedAppsState;
   public final F0.c0_2 pendingState;
   public final F0.c0_2 excludedApps;
   public final F0.c0_2 excludedAppsState;

   public AppPickerCallback(AppOffer settings, HomeActivity activity, F0.c0_2 selectionResult, Map handlerMap, F0.c0_2 includedApps, F0.c0_2 includedAppsState, F0.c0_2 pendingState, F0.c0_2 excludedApps, F0.c0_2 excludedAppsState) {
      this.settings = settings;
      this.activity = activity;
      this.selectionResult = selectionResult;
      this.handlerMap = handlerMap;
      this.includedApps = includedApps;
      this.includedAppsState = includedAppsState;
      this.pendingState = pendingState;
      this.excludedApps = excludedApps;
      this.excludedAppsState = excludedAppsState;
   }

   @Override
   public final Object m(Object pickedArg) {
      Set picked = (Set)pickedArg;
      // Read kept for its class-initialization side effect.
      Set itemSet = RoutingScreens.trustedPackages;
      // selectionResult is cleared before the emptiness check. An empty pick still resets it, then
      // does nothing more.
      this.selectionResult.setValue((Object)null);
      if (!picked.isEmpty()) {
         Map labels = this.handlerMap;
         MapLookup lookup = new MapLookup(3, labels);
         int count = picked.size();
         // The count uses the whole picked set, including names already listed. For example, 3
         // picked apps gives "3 " followed by the word form that pluralForm chooses for 3.
         String countText = count + " " + CommonUtils.pluralForm(picked.size(), "приложение", "приложения", "приложений");
         if (this.settings.full) {
            F0.c0_2 appsState = this.includedApps;
            List current = (List)appsState.getValue();
            Iterable pickedItems = (Iterable)picked;
            Collection added = (Collection)(new ArrayList());
            Iterator iterator = pickedItems.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  // The comparator uses the same lookup in both branches: variant 0 here for the
                  // included list, variant 1 below for the excluded list.
                  appsState.setValue(u5.n_2.S0(u5.n_2.M0((List)current, (Iterable)((List)added)), new KeySelectorComparator(lookup, 0)));
                  F0.c0_2 selectionState = this.includedAppsState;
                  // The selection value is built from the current selection set and every picked
                  // item, not only the ones collected in added.
                  RoutingScreens.applyFullSelection(this.activity, selectionState, this.pendingState, u5.D_2.p0((Set)selectionState.getValue(), pickedItems));
                  HomeActivity target = this.activity;
                  StringBuilder message = new StringBuilder("\u041c\u0438\u043c\u043e VPN: \u0435\u0449\u0451 ");
                  message.append(countText);
                  HomeActivity.showNotice$default(target, message.toString(), false, 6);
                  break;
               }

               Object item = iterator.next();
               // Each name is checked against the live state value. Because picked is a Set, it
               // cannot contain the same name twice.
               if (!((List)appsState.getValue()).contains((String)item)) {
                  added.add(item);
               }
            }
         } else {
            F0.c0_2 appsState = this.excludedApps;
            List current = (List)appsState.getValue();
            Iterable pickedItems = (Iterable)picked;
            Collection added = (Collection)(new ArrayList());
            Iterator iterator = pickedItems.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  // Same steps as the included branch, but on the excluded list, its own selection
                  // state and its own notice prefix.
                  appsState.setValue(u5.n_2.S0(u5.n_2.M0((List)current, (Iterable)((List)added)), new KeySelectorComparator(lookup, 1)));
                  F0.c0_2 selectionState = this.excludedAppsState;
                  RoutingScreens.applySelectiveSelection(this.activity, selectionState, this.pendingState, u5.D_2.p0((Set)selectionState.getValue(), pickedItems));
                  HomeActivity target = this.activity;
                  StringBuilder message = new StringBuilder("\u0427\u0435\u0440\u0435\u0437 VPN: \u0435\u0449\u0451 ");
                  message.append(countText);
                  HomeActivity.showNotice$default(target, message.toString(), false, 6);
                  break;
               }

               Object item = iterator.next();
               if (!((List)appsState.getValue()).contains((String)item)) {
                  added.add(item);
               }
            }
         }
      }

      return t5.z_2.a;
   }
}
