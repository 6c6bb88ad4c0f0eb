/*
 * Runs one of several no-argument actions taken from a ScreenActions holder, chosen by variant.
 * The logo, support and recheck callbacks are called directly. The purchase callback receives the
 * default purchase URL, built with a null second argument.
 */
package app.vpn.ui;

import app.screen.ScreenActions;
import app.settings.PurchaseOffers;
import app.settings.PurchaseOffersParser;

public final class ActionDispatcher3 implements H5.a_2 {
   // Selects which of the merged actions this instance performs.
   public final int variant;
   public final ScreenActions ui;

   public ActionDispatcher3(ScreenActions ui, int variant) {
      this.variant = variant;
      this.ui = ui;
   }

   @Override
   public final Object b() {
      // Variants 0 and 2 do the same thing, as do 1, 4 and 5. Any value outside 0 to 5 falls to
      // the recheck callback.
      switch (this.variant) {
         case 0:
            ((H5.a_2)this.ui.onLogo).b();
            break;
         case 1:
            ((H5.c_2)this.ui.onPurchase).m(PurchaseOffersParser.defaultPurchaseUrl(PurchaseOffers.Companion, null));
            break;
         case 2:
            ((H5.a_2)this.ui.onLogo).b();
            break;
         case 3:
            ((H5.a_2)this.ui.onSupport).b();
            break;
         case 4:
            ((H5.c_2)this.ui.onPurchase).m(PurchaseOffersParser.defaultPurchaseUrl(PurchaseOffers.Companion, null));
            break;
         case 5:
            ((H5.c_2)this.ui.onPurchase).m(PurchaseOffersParser.defaultPurchaseUrl(PurchaseOffers.Companion, null));
            break;
         default:
            ((H5.a_2)this.ui.onRecheck).b();
      }

      return t5.z_2.a;
   }
}
