/*
 * Immutable pair of an OAuth provider and a state, compared and hashed by value. provider may be
 * null; state is checked non-null at construction.
 */
package app.vpn.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PendingOAuth {
   public final String provider;
   public final String state;

   public PendingOAuth(String provider, String state) {
      super();
      Intrinsics.checkNotNullParameter(state, "state");
      this.provider = provider;
      this.state = state;
   }

   @Override
   public String toString() {
      return "Pending(provider=" + this.provider + ", state=" + this.state + ')';
   }

   @Override
   public int hashCode() {
      // A null provider contributes 0, so (null, "s") hashes to "s".hashCode().
      return (this.provider == null ? 0 : this.provider.hashCode()) * 31 + this.state.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PendingOAuth)) {
         return false;
      } else {
         PendingOAuth pending = (PendingOAuth)other;
         // Equal only when both fields match. The provider comparison treats two nulls as equal.
         if (!Intrinsics.areEqual(this.provider, pending.provider)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.state, pending.state);
         }
      }
   }
}
