package com.welvarel.vpn.tunnel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.UnknownFieldException;

import annotations.Keep;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Tunnel health snapshot carried inside {@link TunnelMirror$State}. Every serialized
 * field is optional and falls back to its default when absent.
 */
public final class TunnelMirror$Health {
   /**
    * The fields are serial elements 0 to 14 in this order. The descriptor, childSerializers, the
    * decode switch, the seen0 bits and serialize all use the same index, so reordering, inserting
    * or removing a field means changing all of them together.
    */
   public final String state;
   public final boolean desiredConnected;
   public final String reason;
   public final int configGeneration;
   public final int networkEpoch;
   public final int tunnelGeneration;
   public final long lastSuccessAt;
   public final long nextRetryAt;
   public final int recoveryFailures;
   public final String lastProbeResult;
   public final String underlay;
   public final boolean probeRouteVerified;
   public final boolean pathVerified;
   public final int stalls;
   public final long stalledMs;
   /**
    * Entry point for callers that need the serializer without naming the nested class.
    */
   public static final TunnelMirror$Health.Companion Companion = new TunnelMirror$Health.Companion();

   /** Serializer constructor: bit n of {@code seen0} is set when element n was decoded. */
   public TunnelMirror$Health(int seen0, String state, boolean desiredConnected, String reason, int configGeneration, int networkEpoch, int tunnelGeneration, long lastSuccessAt, long nextRetryAt, int recoveryFailures, String lastProbeResult, String underlay, boolean probeRouteVerified, boolean pathVerified, int stalls, long stalledMs) {
      // Each block keeps the passed value only when its bit, 1 << index, is set, and otherwise
      // installs the default. For example, seen0 = 9 (bits 0 and 3) keeps state and
      // configGeneration and defaults the other thirteen fields. These defaults must stay equal to
      // the no-argument constructor and to the skip checks in serialize, or a field left out on
      // write reads back as a different value.
      if ((seen0 & 1) == 0) {
         this.state = "STOPPED";
      } else {
         this.state = state;
      }

      if ((seen0 & 2) == 0) {
         this.desiredConnected = false;
      } else {
         this.desiredConnected = desiredConnected;
      }

      if ((seen0 & 4) == 0) {
         this.reason = "";
      } else {
         this.reason = reason;
      }

      if ((seen0 & 8) == 0) {
         this.configGeneration = 0;
      } else {
         this.configGeneration = configGeneration;
      }

      if ((seen0 & 16) == 0) {
         this.networkEpoch = 0;
      } else {
         this.networkEpoch = networkEpoch;
      }

      if ((seen0 & 32) == 0) {
         this.tunnelGeneration = 0;
      } else {
         this.tunnelGeneration = tunnelGeneration;
      }

      if ((seen0 & 64) == 0) {
         this.lastSuccessAt = 0L;
      } else {
         this.lastSuccessAt = lastSuccessAt;
      }

      if ((seen0 & 128) == 0) {
         this.nextRetryAt = 0L;
      } else {
         this.nextRetryAt = nextRetryAt;
      }

      if ((seen0 & 256) == 0) {
         this.recoveryFailures = 0;
      } else {
         this.recoveryFailures = recoveryFailures;
      }

      if ((seen0 & 512) == 0) {
         this.lastProbeResult = "none";
      } else {
         this.lastProbeResult = lastProbeResult;
      }

      if ((seen0 & 1024) == 0) {
         this.underlay = "none";
      } else {
         this.underlay = underlay;
      }

      // This is the only boolean here whose default is true, so an absent probeRouteVerified reads
      // as true.
      if ((seen0 & 2048) == 0) {
         this.probeRouteVerified = true;
      } else {
         this.probeRouteVerified = probeRouteVerified;
      }

      if ((seen0 & 4096) == 0) {
         this.pathVerified = false;
      } else {
         this.pathVerified = pathVerified;
      }

      if ((seen0 & 8192) == 0) {
         this.stalls = 0;
      } else {
         this.stalls = stalls;
      }

      if ((seen0 & 16384) == 0) {
         this.stalledMs = 0L;
      } else {
         this.stalledMs = stalledMs;
      }

   }

   /**
    * Rejects null for the four String fields. The serializer constructor does no such check and
    * keeps decoded values as they are.
    */
   public TunnelMirror$Health(String state, boolean desiredConnected, String reason, int configGeneration, int networkEpoch, int tunnelGeneration, long lastSuccessAt, long nextRetryAt, int recoveryFailures, String lastProbeResult, String underlay, boolean probeRouteVerified, boolean pathVerified, int stalls, long stalledMs) {
      Intrinsics.checkNotNullParameter(state, "state");
      Intrinsics.checkNotNullParameter(reason, "reason");
      Intrinsics.checkNotNullParameter(lastProbeResult, "lastProbeResult");
      Intrinsics.checkNotNullParameter(underlay, "underlay");
      this.state = state;
      this.desiredConnected = desiredConnected;
      this.reason = reason;
      this.configGeneration = configGeneration;
      this.networkEpoch = networkEpoch;
      this.tunnelGeneration = tunnelGeneration;
      this.lastSuccessAt = lastSuccessAt;
      this.nextRetryAt = nextRetryAt;
      this.recoveryFailures = recoveryFailures;
      this.lastProbeResult = lastProbeResult;
      this.underlay = underlay;
      this.probeRouteVerified = probeRouteVerified;
      this.pathVerified = pathVerified;
      this.stalls = stalls;
      this.stalledMs = stalledMs;
   }

   /**
    * The all-default snapshot. State uses an instance of it as the default for a missing health
    * element, and as the value it compares against before writing health.
    */
   public TunnelMirror$Health() {
      this("STOPPED", false, "", 0, 0, 0, 0L, 0L, 0, "none", "none", true, false, 0, 0L);
   }

   @Override
   public final String toString() {
      return "Health(state=" + this.state + ", desiredConnected=" + this.desiredConnected + ", reason=" + this.reason + ", configGeneration=" + this.configGeneration + ", networkEpoch=" + this.networkEpoch + ", tunnelGeneration=" + this.tunnelGeneration + ", lastSuccessAt=" + this.lastSuccessAt + ", nextRetryAt=" + this.nextRetryAt + ", recoveryFailures=" + this.recoveryFailures + ", lastProbeResult=" + this.lastProbeResult + ", underlay=" + this.underlay + ", probeRouteVerified=" + this.probeRouteVerified + ", pathVerified=" + this.pathVerified + ", stalls=" + this.stalls + ", stalledMs=" + this.stalledMs + ")";
   }

   @Override
   public final int hashCode() {
      // Folds all fifteen fields with multiplier 31 in declaration order, and overflow wraps as
      // int arithmetic. It must cover the same fields as equals.
      int result = this.state.hashCode();
      result = result * 31 + Boolean.hashCode(this.desiredConnected);
      result = result * 31 + this.reason.hashCode();
      result = result * 31 + Integer.hashCode(this.configGeneration);
      result = result * 31 + Integer.hashCode(this.networkEpoch);
      result = result * 31 + Integer.hashCode(this.tunnelGeneration);
      result = result * 31 + Long.hashCode(this.lastSuccessAt);
      result = result * 31 + Long.hashCode(this.nextRetryAt);
      result = result * 31 + Integer.hashCode(this.recoveryFailures);
      result = result * 31 + this.lastProbeResult.hashCode();
      result = result * 31 + this.underlay.hashCode();
      result = result * 31 + Boolean.hashCode(this.probeRouteVerified);
      result = result * 31 + Boolean.hashCode(this.pathVerified);
      result = result * 31 + Integer.hashCode(this.stalls);
      result = result * 31 + Long.hashCode(this.stalledMs);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // Value equality over every field, with strings compared by content. State depends on this
      // to recognise an all-default health and skip writing it.
      if (this == other) {
         return true;
      } else if (!(other instanceof TunnelMirror$Health)) {
         return false;
      } else {
         TunnelMirror$Health health = (TunnelMirror$Health)other;
         if (!Intrinsics.areEqual(this.state, health.state)) {
            return false;
         } else if (this.desiredConnected != health.desiredConnected) {
            return false;
         } else if (!Intrinsics.areEqual(this.reason, health.reason)) {
            return false;
         } else if (this.configGeneration != health.configGeneration) {
            return false;
         } else if (this.networkEpoch != health.networkEpoch) {
            return false;
         } else if (this.tunnelGeneration != health.tunnelGeneration) {
            return false;
         } else if (this.lastSuccessAt != health.lastSuccessAt) {
            return false;
         } else if (this.nextRetryAt != health.nextRetryAt) {
            return false;
         } else if (this.recoveryFailures != health.recoveryFailures) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastProbeResult, health.lastProbeResult)) {
            return false;
         } else if (!Intrinsics.areEqual(this.underlay, health.underlay)) {
            return false;
         } else if (this.probeRouteVerified != health.probeRouteVerified) {
            return false;
         } else if (this.pathVerified != health.pathVerified) {
            return false;
         } else if (this.stalls != health.stalls) {
            return false;
         } else {
            return this.stalledMs == health.stalledMs;
         }
      }
   }

   /**
    * Keep stops code shrinking from removing or renaming this serializer.
    */
   @Keep
   public static final class $serializer implements GeneratedSerializer {
      public static final TunnelMirror$Health.$serializer INSTANCE = new TunnelMirror$Health.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Entry n is the serializer for element n, so the order must follow the descriptor.
         return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
      }

      @Override
      public final TunnelMirror$Health deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         // Starts with no bits set. Each decoded element ORs in 1 << index, which is how the
         // constructor tells an absent field from one decoded with a default-looking value.
         int seen0 = 0;
         String state = null;
         boolean desiredConnected = false;
         String reason = null;
         int configGeneration = 0;
         int networkEpoch = 0;
         int tunnelGeneration = 0;
         long lastSuccessAt = 0L;
         long nextRetryAt = 0L;
         int recoveryFailures = 0;
         String lastProbeResult = null;
         String underlay = null;
         boolean probeRouteVerified = false;
         boolean pathVerified = false;
         int stalls = 0;
         long stalledMs = 0L;
         boolean done = false;

         while(!done) {
            // A repeated element overwrites the earlier value and sets its bit again.
            int decodeElementIndex = input.decodeElementIndex(desc);
            switch (decodeElementIndex) {
               // -1 is the decoder's end-of-structure signal.
               case -1:
                  done = true;
                  break;
               case 0:
                  state = input.decodeStringElement(desc, 0);
                  seen0 |= 1;
                  break;
               case 1:
                  desiredConnected = input.decodeBooleanElement(desc, 1);
                  seen0 |= 2;
                  break;
               case 2:
                  reason = input.decodeStringElement(desc, 2);
                  seen0 |= 4;
                  break;
               case 3:
                  configGeneration = input.decodeIntElement(desc, 3);
                  seen0 |= 8;
                  break;
               case 4:
                  networkEpoch = input.decodeIntElement(desc, 4);
                  seen0 |= 16;
                  break;
               case 5:
                  tunnelGeneration = input.decodeIntElement(desc, 5);
                  seen0 |= 32;
                  break;
               case 6:
                  lastSuccessAt = input.decodeLongElement(desc, 6);
                  seen0 |= 64;
                  break;
               case 7:
                  nextRetryAt = input.decodeLongElement(desc, 7);
                  seen0 |= 128;
                  break;
               case 8:
                  recoveryFailures = input.decodeIntElement(desc, 8);
                  seen0 |= 256;
                  break;
               case 9:
                  lastProbeResult = input.decodeStringElement(desc, 9);
                  seen0 |= 512;
                  break;
               case 10:
                  underlay = input.decodeStringElement(desc, 10);
                  seen0 |= 1024;
                  break;
               case 11:
                  probeRouteVerified = input.decodeBooleanElement(desc, 11);
                  seen0 |= 2048;
                  break;
               case 12:
                  pathVerified = input.decodeBooleanElement(desc, 12);
                  seen0 |= 4096;
                  break;
               case 13:
                  stalls = input.decodeIntElement(desc, 13);
                  seen0 |= 8192;
                  break;
               case 14:
                  stalledMs = input.decodeLongElement(desc, 14);
                  seen0 |= 16384;
                  break;
               default:
                  // Any index outside 0 to 14 is rejected rather than skipped.
                  throw new UnknownFieldException(decodeElementIndex);
            }
         }

         input.endStructure(desc);
         // Locals never decoded still hold null or zero. The constructor ignores them because
         // their bits are clear.
         return new TunnelMirror$Health(seen0, state, desiredConnected, reason, configGeneration, networkEpoch, tunnelGeneration, lastSuccessAt, nextRetryAt, recoveryFailures, lastProbeResult, underlay, probeRouteVerified, pathVerified, stalls, stalledMs);
      }

      /**
       * The default literals compared below must match those in both constructors. Otherwise an
       * element skipped here decodes to a different value.
       */
      public final void serialize(Encoder encoder, TunnelMirror$Health value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         // Values equal to their defaults are skipped unless the format asks to encode defaults.
         if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.state, "STOPPED")) {
            output.encodeStringElement(desc, 0, value.state);
         }

         if (output.shouldEncodeElementDefault(desc, 1) || value.desiredConnected) {
            output.encodeBooleanElement(desc, 1, value.desiredConnected);
         }

         if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.reason, "")) {
            output.encodeStringElement(desc, 2, value.reason);
         }

         if (output.shouldEncodeElementDefault(desc, 3) || value.configGeneration != 0) {
            output.encodeIntElement(desc, 3, value.configGeneration);
         }

         if (output.shouldEncodeElementDefault(desc, 4) || value.networkEpoch != 0) {
            output.encodeIntElement(desc, 4, value.networkEpoch);
         }

         if (output.shouldEncodeElementDefault(desc, 5) || value.tunnelGeneration != 0) {
            output.encodeIntElement(desc, 5, value.tunnelGeneration);
         }

         if (output.shouldEncodeElementDefault(desc, 6) || value.lastSuccessAt != 0L) {
            output.encodeLongElement(desc, 6, value.lastSuccessAt);
         }

         if (output.shouldEncodeElementDefault(desc, 7) || value.nextRetryAt != 0L) {
            output.encodeLongElement(desc, 7, value.nextRetryAt);
         }

         if (output.shouldEncodeElementDefault(desc, 8) || value.recoveryFailures != 0) {
            output.encodeIntElement(desc, 8, value.recoveryFailures);
         }

         if (output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(value.lastProbeResult, "none")) {
            output.encodeStringElement(desc, 9, value.lastProbeResult);
         }

         if (output.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(value.underlay, "none")) {
            output.encodeStringElement(desc, 10, value.underlay);
         }

         // The test is inverted because the default is true: only false is written when defaults
         // are not forced.
         if (output.shouldEncodeElementDefault(desc, 11) || !value.probeRouteVerified) {
            output.encodeBooleanElement(desc, 11, value.probeRouteVerified);
         }

         if (output.shouldEncodeElementDefault(desc, 12) || value.pathVerified) {
            output.encodeBooleanElement(desc, 12, value.pathVerified);
         }

         if (output.shouldEncodeElementDefault(desc, 13) || value.stalls != 0) {
            output.encodeIntElement(desc, 13, value.stalls);
         }

         if (output.shouldEncodeElementDefault(desc, 14) || value.stalledMs != 0L) {
            output.encodeLongElement(desc, 14, value.stalledMs);
         }

         output.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface. Any other type fails the cast with
         // ClassCastException.
         serialize(encoder, (TunnelMirror$Health)value);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so there is nothing to supply.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         // Fifteen elements, each added with true to mark it optional, which is why decoding
         // accepts any of them missing. The names are the keys a format reads and writes, so
         // renaming one stops earlier output from matching.
         PluginGeneratedSerialDescriptor names = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.tunnel.TunnelMirror.Health", INSTANCE, 15);
         names.addElement("state", true);
         names.addElement("desiredConnected", true);
         names.addElement("reason", true);
         names.addElement("configGeneration", true);
         names.addElement("networkEpoch", true);
         names.addElement("tunnelGeneration", true);
         names.addElement("lastSuccessAt", true);
         names.addElement("nextRetryAt", true);
         names.addElement("recoveryFailures", true);
         names.addElement("lastProbeResult", true);
         names.addElement("underlay", true);
         names.addElement("probeRouteVerified", true);
         names.addElement("pathVerified", true);
         names.addElement("stalls", true);
         names.addElement("stalledMs", true);
         descriptor = names;
         $stable = 8;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Always the same singleton.
         return TunnelMirror$Health.$serializer.INSTANCE;
      }
   }
}
