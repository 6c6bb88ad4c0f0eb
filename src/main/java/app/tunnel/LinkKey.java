/*
 * Immutable key that pairs a possibly null string with a stability flag. Its equals, hashCode and
 * toString are value-based, so it can key hash maps and sets.
 */
package app.tunnel;

import I5.Intrinsics;

public final class LinkKey {
   public final String value;
   public final boolean stable;

   public LinkKey(String value, boolean stable) {
      this.value = value;
      this.stable = stable;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinkKey)) {
         return false;
      } else {
         LinkKey key = (LinkKey)other;
         if (!Intrinsics.areEqual(this.value, key.value)) {
            return false;
         } else {
            // The same string with a different flag is unequal, e.g. ("a", true) and ("a", false).
            return this.stable == key.stable;
         }
      }
   }

   /**
    * Uses the same two fields as equals, so equal keys hash alike. A null value contributes 0, so
    * LinkKey(null, true) hashes to Boolean.hashCode(true).
    */
   @Override
   public final int hashCode() {
      String value = this.value;
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      return valueHash * 31 + Boolean.hashCode(this.stable);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LinkKey(value=");
      builder.append(this.value);
      builder.append(", stable=");
      builder.append(this.stable);
      builder.append(')');
      return builder.toString();
   }
}
