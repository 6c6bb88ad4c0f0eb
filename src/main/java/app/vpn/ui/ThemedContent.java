package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * This draws AutoScreensKt.SelectionDot with its two flags (selected, emphasized) fixed at construction.
 */
public final class ThemedContent implements H5.Function2 {
   public final boolean darkTheme;
   public final boolean dynamicColor;

   public ThemedContent(int kind, boolean darkTheme, boolean dynamicColor) {
      this.darkTheme = darkTheme;
      this.dynamicColor = dynamicColor;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      F0.q_2 composer = (F0.q_2) first;
      ((Integer) second).getClass();
      // The incoming int is not used. F0.c_2.B(1) is passed to SelectionDot instead.
      int changed = F0.c_2.B(1);
      AutoScreensKt.SelectionDot(this.darkTheme, this.dynamicColor, composer, changed);
      return Unit.INSTANCE;
   }
}
