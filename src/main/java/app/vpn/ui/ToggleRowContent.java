/*
 * Composable lambda that passes its three flags and two callbacks, in constructor order, to
 * u5.z_2.c together with flags computed from F0.c_2.B(1).
 */
package app.vpn.ui;

public final class ToggleRowContent implements H5.e_2 {
   public final boolean enabled;
   public final boolean compact;
   public final boolean highlighted;
   public final H5.a_2 onClick;
   public final H5.a_2 onLongClick;

   public ToggleRowContent(boolean enabled, boolean compact, boolean highlighted, H5.a_2 onClick, H5.a_2 onLongClick, int changed) {
      this.enabled = enabled;
      this.compact = compact;
      this.highlighted = highlighted;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
   }

   @Override
   public final Object k(Object composerArg, Object changedArg) {
      F0.q_2 composer = (F0.q_2)composerArg;
      ((Number)changedArg).intValue();
      // The flags come from the constant 1, so every call passes the same value whatever
      // changedArg holds.
      int flags = F0.c_2.B(1);
      boolean isEnabled = this.enabled;
      boolean isCompact = this.compact;
      boolean isHighlighted = this.highlighted;
      H5.a_2 clickAction = this.onClick;
      H5.a_2 longClickAction = this.onLongClick;
      // The argument order must match the callee: enabled, compact, highlighted, click, long
      // click. Swapping two of the Booleans would still compile but pass different values.
      u5.z_2.c(isEnabled, isCompact, isHighlighted, clickAction, longClickAction, composer, flags);
      return t5.z_2.a;
   }
}
