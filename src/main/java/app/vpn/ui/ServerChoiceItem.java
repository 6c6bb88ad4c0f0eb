/*
 * Renders a list item for routing sites through a specific server, as a BracketPanel with the
 * Brand palette. The description text depends on selectedState. The panel body is a
 * RoutingRulesSection built from the stored server list, item lists, activity and four state
 * holders, wrapped through N0.f_2.e with its key.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;
import app.util.CommonUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ServerChoiceItem implements Function3 {
   public final boolean selectedState;
   /**
    * The field is typed as Object, but the constructor accepts only a List, so the cast back to
    * List in invoke holds.
    */
   public final Object serverList;
   public final ArrayList allItems;
   public final List itemList;
   public final HomeActivity activity;
   public final F0.c0_2 sitesState;
   public final F0.c0_2 titleState;
   public final F0.c0_2 hintState;
   public final F0.c0_2 dialogState;

   public ServerChoiceItem(boolean selectedState, List serverList, ArrayList allItems, List itemList, HomeActivity activity, F0.c0_2 sitesState, F0.c0_2 titleState, F0.c0_2 hintState, F0.c0_2 dialogState) {
      this.selectedState = selectedState;
      this.serverList = serverList;
      this.allItems = allItems;
      this.itemList = itemList;
      this.activity = activity;
      this.sitesState = sitesState;
      this.titleState = titleState;
      this.hintState = hintState;
      this.dialogState = dialogState;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      r0.c_2 itemScope = (r0.c_2) first;
      F0.q_2 composer = (F0.q_2) second;
      int changed = ((Number) third).intValue();
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // Only composer.R() runs when bits 0x11 of changed equal 16 and composer.B() is true.
      // changed = 16 can skip, while changed = 17 always renders.
      if ((changed & 0x11) == 16 && composer.B()) {
         composer.R();
      } else {
         // True selects the text saying that only the chosen server carries the site and all other
         // traffic goes as usual. Both texts say traffic falls back to the regular VPN when the
         // server does not answer.
         String description = this.selectedState
               ? "Сайт пойдёт только через выбранный сервер, остальное — как обычно. Сервер не отвечает — через обычный VPN"
               : "Для сайтов в приложениях, которые идут через VPN. Сервер не отвечает — через обычный VPN";
         AccentPalette palette = AccentPalette.Brand;
         CommonUtils.BracketPanel(null, "Через конкретный сервер", description, palette, 0.0F, null, false, null, false,
               N0.f_2.e(-585389218, new RoutingRulesSection((List) this.serverList, this.allItems, this.itemList, this.activity, this.sitesState, this.titleState, this.hintState, this.dialogState), composer), composer, 805309488, 0, 497);
      }

      return Unit.INSTANCE;
   }
}
