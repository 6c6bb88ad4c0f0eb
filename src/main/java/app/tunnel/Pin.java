/*
 * Immutable wrapper around one non-null bridge string, compared and hashed by that string alone.
 */
package app.tunnel;

import I5.Intrinsics;

public final class Pin {
   public final String bridge;

   public Pin(String bridge) {
      // A null bridge is rejected at construction, which lets hashCode call bridge.hashCode()
      // without a null check.
      Intrinsics.checkNotNullParameter(bridge, "bridge");
      this.bridge = bridge;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Pin)) {
         return false;
      } else {
         Pin pin = (Pin)other;
         return Intrinsics.areEqual(this.bridge, pin.bridge);
      }
   }

   @Override
   public final int hashCode() {
      return this.bridge.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Pin(bridge=");
      builder.append(this.bridge);
      builder.append(')');
      return builder.toString();
   }
}
