/*
 * Raw outcome of one probe and its conversion into an app.probe.ShotResult. The fields are a pass
 * flag, round-trip and elapsed times, an HTTP status, timeout, truncation and dial-failure flags,
 * a header byte count and a label. toResult sorts each probe into one of three outcomes: a pass
 * with its round-trip time, a failure that still got a valid status with its elapsed time, or a
 * bare failure. The mask constructor fills defaults for the optional fields, and EMPTY is built
 * through it.
 */
package app.tunnel;

import app.probe.ShotResult;
import I5.Intrinsics;

public final class RawProbeResult {
   public static final RawProbeCompanion Companion = new RawProbeCompanion();
   /**
    * Shared result for a probe with nothing measured: not passed, zero times, status 0 and
    * elapsedMs -1. Because status 0 is not a valid status, toResult maps it to the bare failure
    * branch.
    */
   public static final RawProbeResult EMPTY;
   public final boolean passed;
   public final long rttMs;
   public final int status;
   public final long elapsedMs;
   public final boolean timedOut;
   public final boolean truncated;
   public final Long headerBytes;
   public final String smP;
   public final boolean nodeDialFail;

   static {
      // Mask 496 has bits 16, 32, 64 and 128 set. So timedOut, truncated, headerBytes and smP take
      // false, false, null and null, whatever values are passed.
      EMPTY = new RawProbeResult(false, 0L, 0, -1L, false, false, null, null, 496);
   }

   public RawProbeResult(boolean passed, long rttMs, int status, long elapsedMs, boolean timedOut, boolean truncated, Long headerBytes, String smP, boolean nodeDialFail) {
      this.passed = passed;
      this.rttMs = rttMs;
      this.status = status;
      this.elapsedMs = elapsedMs;
      this.timedOut = timedOut;
      this.truncated = truncated;
      this.headerBytes = headerBytes;
      this.smP = smP;
      this.nodeDialFail = nodeDialFail;
   }

   // Bits in mask select defaults for timedOut, truncated, headerBytes and smP
   public RawProbeResult(boolean passed, long rttMs, int status, long elapsedMs, boolean timedOut, boolean truncated, Long headerBytes, String smP, int mask) {
      // nodeDialFail is always false through this constructor; only the full constructor can set
      // it.
      this(passed, rttMs, status, elapsedMs, (mask & 16) != 0 ? false : timedOut, (mask & 32) != 0 ? false : truncated,
            (mask & 64) != 0 ? null : headerBytes, (mask & 128) != 0 ? null : smP, false);
   }

   /**
    * A headerCap of 0 or less turns the header check off. Otherwise a known headerBytes below the
    * cap fails the probe even when passed is true, while a null headerBytes never fails it.
    * Example: headerCap 512 and headerBytes 100 give headerOk false.
    */
   public final ShotResult toResult(long headerCap) {
      boolean headerOk;
      headerCheck: {
         if (headerCap > 0L) {
            Long headerBytes = this.headerBytes;
            if (headerBytes != null && headerBytes < headerCap) {
               headerOk = false;
               break headerCheck;
            }
         }

         headerOk = true;
      }

      String rawLabel = this.smP;
      String proxyLabel;
      // A null or blank smP is dropped, so ShotResult gets either a real label or null.
      if (rawLabel != null && !Q5.o_2.isBlank(rawLabel)) {
         proxyLabel = rawLabel;
      } else {
         proxyLabel = null;
      }

      if (this.passed && headerOk) {
         long rtt;
         // The round-trip time is clamped to at least 1 ms, so a pass measured as 0 ms still
         // reports 1.
         if (this.rttMs < 1L) {
            rtt = 1L;
         } else {
            rtt = this.rttMs;
         }

         return new ShotResult(rtt, proxyLabel, 10);
      } else {
         int status = this.status;
         boolean validStatus;
         // Only statuses from 100 to 599 count as a real HTTP response. A status of 0, a negative
         // status or one of 600 and up falls through to the bare failure.
         if (100 <= status && status < 600) {
            validStatus = true;
         } else {
            validStatus = false;
         }

         // A valid status is ignored when the probe timed out, was truncated or failed to dial, so
         // such probes also end as bare failures.
         if (validStatus && !this.timedOut && !this.truncated && !this.nodeDialFail) {
            long elapsed;
            // elapsedMs is used when it is positive; otherwise rttMs is used, and the result is
            // clamped to 1. Example: elapsedMs -1 with rttMs 250 reports 250, and both at 0
            // reports 1.
            if (this.elapsedMs > 0L) {
               elapsed = this.elapsedMs;
            } else {
               elapsed = this.rttMs;
            }

            if (elapsed < 1L) {
               elapsed = 1L;
            }

            return new ShotResult(null, true, proxyLabel, elapsed);
         } else {
            return new ShotResult(null, proxyLabel, 10);
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RawProbeResult)) {
         return false;
      } else {
         RawProbeResult result = (RawProbeResult)other;
         if (this.passed != result.passed) {
            return false;
         } else if (this.rttMs != result.rttMs) {
            return false;
         } else if (this.status != result.status) {
            return false;
         } else if (this.elapsedMs != result.elapsedMs) {
            return false;
         } else if (this.timedOut != result.timedOut) {
            return false;
         } else if (this.truncated != result.truncated) {
            return false;
         } else if (!Intrinsics.areEqual(this.headerBytes, result.headerBytes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.smP, result.smP)) {
            return false;
         } else {
            return this.nodeDialFail == result.nodeDialFail;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Boolean.hashCode(this.passed) * 31;
      hash = (hash + Long.hashCode(this.rttMs)) * 31;
      hash = (hash + Integer.hashCode(this.status)) * 31;
      hash = (hash + Long.hashCode(this.elapsedMs)) * 31;
      hash = (hash + Boolean.hashCode(this.timedOut)) * 31;
      hash = (hash + Boolean.hashCode(this.truncated)) * 31;
      Long headerBytes = this.headerBytes;
      hash = (hash + (headerBytes == null ? 0 : headerBytes.hashCode())) * 31;
      String label = this.smP;
      hash = (hash + (label != null ? label.hashCode() : 0)) * 31;
      return hash + Boolean.hashCode(this.nodeDialFail);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Raw(passed=");
      builder.append(this.passed);
      builder.append(", rttMs=");
      builder.append(this.rttMs);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", elapsedMs=");
      builder.append(this.elapsedMs);
      builder.append(", timedOut=");
      builder.append(this.timedOut);
      builder.append(", truncated=");
      builder.append(this.truncated);
      builder.append(", headerBytes=");
      builder.append(this.headerBytes);
      builder.append(", smP=");
      builder.append(this.smP);
      builder.append(", nodeDialFail=");
      builder.append(this.nodeDialFail);
      builder.append(')');
      return builder.toString();
   }
}
