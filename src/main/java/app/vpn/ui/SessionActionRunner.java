/*
 * Composable lambda that forwards extra to one of two composables: variant 0 goes to
 * LoginScreenKt.Caption, and any other value goes to ComposeComponentsKt.chevronRow.
 */
package app.vpn.ui;

import app.tv.ComposeComponentsKt;

public final class SessionActionRunner implements H5.e_2 {
   // Selects which of the merged composables this instance renders.
   public final int variant;
   public final String extra;

   public SessionActionRunner(String extra, int changed, int variant) {
      this.variant = variant;
      this.extra = extra;
   }

   @Override
   public final Object k(Object composerArg, Object changedArg) {
      F0.q_2 composer = (F0.q_2)composerArg;
      ((Number)changedArg).intValue();
      switch (this.variant) {
         case 0:
            // Both branches compute their flags from the constant 7 with F0.c_2.B, whatever
            // changedArg holds.
            int flags = F0.c_2.B(7);
            LoginScreenKt.Caption(this.extra, composer, flags);
            return t5.z_2.a;
         default:
            int otherFlags = F0.c_2.B(7);
            ComposeComponentsKt.chevronRow(this.extra, composer, otherFlags);
            return t5.z_2.a;
      }
   }
}
