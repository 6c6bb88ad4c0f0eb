/*
 * Immutable value holding an http flag, an optional round-trip time in milliseconds, a quick flag
 * and an optional proxy label. Its equals, hashCode and toString cover all four fields.
 */
package app.tunnel;

import I5.Intrinsics;

public final class ProbeAttempt {
   public final boolean http;
   public final Long rttMs;
   public final boolean quick;
   public final String proxyLabel;

   public ProbeAttempt(boolean http, Long rttMs, boolean quick, String proxyLabel) {
      this.http = http;
      this.rttMs = rttMs;
      this.quick = quick;
      this.proxyLabel = proxyLabel;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProbeAttempt)) {
         return false;
      } else {
         ProbeAttempt attempt = (ProbeAttempt)other;
         if (this.http != attempt.http) {
            return false;
         } else if (!Intrinsics.areEqual(this.rttMs, attempt.rttMs)) {
            return false;
         } else if (this.quick != attempt.quick) {
            return false;
         } else {
            return Intrinsics.areEqual(this.proxyLabel, attempt.proxyLabel);
         }
      }
   }

   @Override
   public final int hashCode() {
      int httpHash = Boolean.hashCode(this.http);
      Long rtt = this.rttMs;
      int labelHash = 0;
      int rttHash;
      if (rtt == null) {
         rttHash = 0;
      } else {
         rttHash = rtt.hashCode();
      }

      int quickHash = Boolean.hashCode(this.quick);
      String label = this.proxyLabel;
      if (label != null) {
         labelHash = label.hashCode();
      }

      // Expands to the usual 31-based chain ((http*31 + rtt)*31 + quick)*31 + label. A null rtt or
      // label contributes 0, which keeps the hash consistent with equals.
      return labelHash + ((httpHash * 31 + rttHash) * 31 + quickHash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Attempt(http=");
      builder.append(this.http);
      builder.append(", rttMs=");
      builder.append(this.rttMs);
      builder.append(", quick=");
      builder.append(this.quick);
      // proxyLabel is printed under the name smP.
      builder.append(", smP=");
      builder.append(this.proxyLabel);
      builder.append(')');
      return builder.toString();
   }
}
