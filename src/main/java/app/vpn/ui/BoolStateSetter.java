/*
 * Writes a fixed Boolean to one shared state, or inverts the current value, with the action chosen
 * by variant.
 */
package app.vpn.ui;

public final class BoolStateSetter implements H5.a_2 {
   // Selects which of the merged actions this instance performs.
   public final int variant;
   public final F0.c0_2 state;

   public BoolStateSetter(F0.c0_2 state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object b() {
      // Variants 4, 5, 8, 15 and any value outside 0 to 15 set true. Variant 7 inverts the current
      // value. Every other variant from 0 to 14 sets false.
      switch (this.variant) {
         case 0:
            this.state.setValue(Boolean.FALSE);
            break;
         case 1:
            this.state.setValue(Boolean.FALSE);
            break;
         case 2:
            this.state.setValue(Boolean.FALSE);
            break;
         case 3:
            this.state.setValue(Boolean.FALSE);
            break;
         case 4:
            this.state.setValue(Boolean.TRUE);
            break;
         case 5:
            this.state.setValue(Boolean.TRUE);
            break;
         case 6:
            this.state.setValue(Boolean.FALSE);
            break;
         case 7:
            F0.c0_2 toggled = this.state;
            // The current value is unboxed here, so a null in the state throws a
            // NullPointerException instead of being inverted.
            toggled.setValue(!(Boolean)toggled.getValue());
            break;
         case 8:
            this.state.setValue(Boolean.TRUE);
            break;
         case 9:
            this.state.setValue(Boolean.FALSE);
            break;
         case 10:
            this.state.setValue(Boolean.FALSE);
            break;
         case 11:
            this.state.setValue(Boolean.FALSE);
            break;
         case 12:
            this.state.setValue(Boolean.FALSE);
            break;
         case 13:
            this.state.setValue(Boolean.FALSE);
            break;
         case 14:
            this.state.setValue(Boolean.FALSE);
            break;
         case 15:
            this.state.setValue(Boolean.TRUE);
            break;
         default:
            this.state.setValue(Boolean.TRUE);
      }

      return t5.z_2.a;
   }
}
