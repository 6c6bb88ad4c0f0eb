/*
 * Holds two immutable value types, State and Health, with State carrying one Health in its health
 * element, plus a kotlinx.serialization serializer for each. On decoding, a serializer reads
 * elements by index until the decoder reports the end, records in the int mask seen0 which indices
 * arrived, and passes everything to the mask-taking constructor, which fills each absent element
 * with its default. On encoding, an element is written only when it differs from that same default
 * or when the format asks for defaults. The defaults therefore live in three places that must
 * agree: the mask-taking constructor, the checks in serialize, and the no-argument Health
 * constructor. The descriptor built in each serializer's static block fixes every element's name
 * and index, and childSerializers, the decode switch, the encode calls and the seen0 bits all
 * depend on that order.
 */
package com.welvarel.vpn.tunnel;

import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The tunnel state the service process mirrors to the UI process (State, with its Health).
 */
public final class TunnelMirror {
   /**
    * Private so TunnelMirror is never instantiated; it only groups the nested State and Health
    * types.
    */
   private TunnelMirror() {}

   /**
    * The mirrored tunnel state document. Every serialized field is optional and
    * falls back to its default when absent.
    */
   public static final class State {
      /**
       * Fields are declared in element order: pid is element 0 with seen bit 1, and the field k
       * places below it is element k with bit 1 << k, ending at adToday, element 29.
       */
      public final int pid;
      public final String process;
      public final long wall;
      public final long elapsed;
      public final long seq;
      public final String boot;
      /**
       * Element 6. The default when absent is the lowercase "stopped", and comparisons are
       * case-sensitive, so any other spelling counts as a non-default value and is encoded.
       */
      public final String kind;
      public final String serverTitle;
      public final String failReason;
      /**
       * Element 9, a nested Health. A decoded State never has a null health: the element either
       * arrives as an object or defaults to a fresh Health().
       */
      public final TunnelMirror.Health health;
      public final boolean desiredConnected;
      /**
       * One of the nullable elements (11, 13, 17, 21, 23, 24, 25 and 27), all defaulting to null.
       * An explicit null in the input decodes to null and still sets the element's seen bit.
       */
      public final String lastStopReason;
      public final long connectedSince;
      public final String activeServerTitle;
      public final boolean tunnelRunning;
      public final boolean serviceAlive;
      public final boolean coreOwned;
      public final String nativeOperation;
      /**
       * Element 18. It is a non-null string that defaults to "" and is one of the three parameters
       * the public constructor null-checks.
       */
      public final String sockets;
      public final boolean alwaysOn;
      public final boolean lockdown;
      public final String autoInsteadOf;
      public final boolean hintAuto;
      public final String whitelist;
      public final String whitelistLte;
      public final String auto;
      public final boolean lteHint;
      public final String lteLeave;
      public final long adDay;
      public final long adToday;
      /**
       * Static entry point that hands out the State serializer singleton.
       */
      public static final TunnelMirror.State.Companion Companion = new TunnelMirror.State.Companion();

      /** Serializer constructor: bit n of {@code seen0} is set when element n was decoded. */
      public State(int seen0, int pid, String process, long wall, long elapsed, long seq, String boot, String kind, String serverTitle, String failReason, TunnelMirror.Health health, boolean desiredConnected, String lastStopReason, long connectedSince, String activeServerTitle, boolean tunnelRunning, boolean serviceAlive, boolean coreOwned, String nativeOperation, String sockets, boolean alwaysOn, boolean lockdown, String autoInsteadOf, boolean hintAuto, String whitelist, String whitelistLte, String auto, boolean lteHint, String lteLeave, long adDay, long adToday) {
         // Bit 1 is element 0. Each block below tests the next bit and takes either the decoded
         // argument or the default. For example, input holding only pid 42 and kind "connected"
         // gives seen0 = 1 | 64 = 65, so every other field gets its default.
         if ((seen0 & 1) == 0) {
            this.pid = 0;
         } else {
            this.pid = pid;
         }

         if ((seen0 & 2) == 0) {
            // An absent process becomes "" rather than null, so hashCode, which calls
            // process.hashCode() directly, still works on decoded objects.
            this.process = "";
         } else {
            this.process = process;
         }

         if ((seen0 & 4) == 0) {
            this.wall = 0L;
         } else {
            this.wall = wall;
         }

         if ((seen0 & 8) == 0) {
            this.elapsed = 0L;
         } else {
            this.elapsed = elapsed;
         }

         if ((seen0 & 16) == 0) {
            this.seq = 0L;
         } else {
            this.seq = seq;
         }

         if ((seen0 & 32) == 0) {
            this.boot = "";
         } else {
            this.boot = boot;
         }

         // Worked case: when kind is missing, bit 64 is clear and kind becomes "stopped". When
         // kind is present, the decoded string is kept as is.
         if ((seen0 & 64) == 0) {
            this.kind = "stopped";
         } else {
            this.kind = kind;
         }

         if ((seen0 & 128) == 0) {
            this.serverTitle = "";
         } else {
            this.serverTitle = serverTitle;
         }

         if ((seen0 & 256) == 0) {
            this.failReason = "";
         } else {
            this.failReason = failReason;
         }

         // Each State built without a decoded health gets its own new Health carrying Health's
         // defaults. These equal the value serialize compares against, so omitting it and decoding
         // it back round-trips.
         if ((seen0 & 512) == 0) {
            this.health = new TunnelMirror.Health();
         } else {
            this.health = health;
         }

         if ((seen0 & 1024) == 0) {
            this.desiredConnected = false;
         } else {
            this.desiredConnected = desiredConnected;
         }

         if ((seen0 & 2048) == 0) {
            // A missing nullable element and an explicit null end up the same here, so a reader
            // cannot tell the two apart after decoding.
            this.lastStopReason = null;
         } else {
            this.lastStopReason = lastStopReason;
         }

         if ((seen0 & 4096) == 0) {
            this.connectedSince = 0L;
         } else {
            this.connectedSince = connectedSince;
         }

         if ((seen0 & 8192) == 0) {
            this.activeServerTitle = null;
         } else {
            this.activeServerTitle = activeServerTitle;
         }

         if ((seen0 & 16384) == 0) {
            this.tunnelRunning = false;
         } else {
            this.tunnelRunning = tunnelRunning;
         }

         if ((seen0 & 32768) == 0) {
            this.serviceAlive = false;
         } else {
            this.serviceAlive = serviceAlive;
         }

         if ((seen0 & 65536) == 0) {
            this.coreOwned = false;
         } else {
            this.coreOwned = coreOwned;
         }

         if ((seen0 & 131072) == 0) {
            this.nativeOperation = null;
         } else {
            this.nativeOperation = nativeOperation;
         }

         if ((seen0 & 262144) == 0) {
            this.sockets = "";
         } else {
            this.sockets = sockets;
         }

         if ((seen0 & 524288) == 0) {
            this.alwaysOn = false;
         } else {
            this.alwaysOn = alwaysOn;
         }

         if ((seen0 & 1048576) == 0) {
            this.lockdown = false;
         } else {
            this.lockdown = lockdown;
         }

         if ((seen0 & 2097152) == 0) {
            this.autoInsteadOf = null;
         } else {
            this.autoInsteadOf = autoInsteadOf;
         }

         if ((seen0 & 4194304) == 0) {
            this.hintAuto = false;
         } else {
            this.hintAuto = hintAuto;
         }

         if ((seen0 & 8388608) == 0) {
            this.whitelist = null;
         } else {
            this.whitelist = whitelist;
         }

         if ((seen0 & 16777216) == 0) {
            this.whitelistLte = null;
         } else {
            this.whitelistLte = whitelistLte;
         }

         if ((seen0 & 33554432) == 0) {
            this.auto = null;
         } else {
            this.auto = auto;
         }

         // From here the bits exceed 2^25. The 30 elements use bits 0 through 29 of the int mask,
         // which leaves room for only two more elements before the mask needs a second int.
         if ((seen0 & 67108864) == 0) {
            this.lteHint = false;
         } else {
            this.lteHint = lteHint;
         }

         if ((seen0 & 134217728) == 0) {
            this.lteLeave = null;
         } else {
            this.lteLeave = lteLeave;
         }

         if ((seen0 & 268435456) == 0) {
            this.adDay = 0L;
         } else {
            this.adDay = adDay;
         }

         // 536870912 is 1 << 29, the bit for element 29, the last one in this State descriptor.
         if ((seen0 & 536870912) == 0) {
            this.adToday = 0L;
         } else {
            this.adToday = adToday;
         }

      }

      /**
       * All-fields constructor for callers building a State directly. No defaults are applied, so
       * every one of the 30 values must be supplied. Only process, boot and sockets are
       * null-checked, and Intrinsics throws naming the parameter when one is null.
       */
      public State(int pid, String process, long wall, long elapsed, long seq, String boot, String kind, String serverTitle, String failReason, TunnelMirror.Health health, boolean desiredConnected, String lastStopReason, long connectedSince, String activeServerTitle, boolean tunnelRunning, boolean serviceAlive, boolean coreOwned, String nativeOperation, String sockets, boolean alwaysOn, boolean lockdown, String autoInsteadOf, boolean hintAuto, String whitelist, String whitelistLte, String auto, boolean lteHint, String lteLeave, long adDay, long adToday) {
         Intrinsics.checkNotNullParameter(process, "process");
         Intrinsics.checkNotNullParameter(boot, "boot");
         Intrinsics.checkNotNullParameter(sockets, "sockets");
         this.pid = pid;
         this.process = process;
         this.wall = wall;
         this.elapsed = elapsed;
         this.seq = seq;
         this.boot = boot;
         this.kind = kind;
         this.serverTitle = serverTitle;
         this.failReason = failReason;
         this.health = health;
         this.desiredConnected = desiredConnected;
         this.lastStopReason = lastStopReason;
         this.connectedSince = connectedSince;
         this.activeServerTitle = activeServerTitle;
         this.tunnelRunning = tunnelRunning;
         this.serviceAlive = serviceAlive;
         this.coreOwned = coreOwned;
         this.nativeOperation = nativeOperation;
         this.sockets = sockets;
         this.alwaysOn = alwaysOn;
         this.lockdown = lockdown;
         this.autoInsteadOf = autoInsteadOf;
         this.hintAuto = hintAuto;
         this.whitelist = whitelist;
         this.whitelistLte = whitelistLte;
         this.auto = auto;
         this.lteHint = lteHint;
         this.lteLeave = lteLeave;
         this.adDay = adDay;
         this.adToday = adToday;
      }

      @Override
      public final String toString() {
         // Renders every field in declaration order as name=value. Nulls print as "null" and the
         // nested health prints through Health.toString.
         return "State(pid="
            + this.pid
            + ", process="
            + this.process
            + ", wall="
            + this.wall
            + ", elapsed="
            + this.elapsed
            + ", seq="
            + this.seq
            + ", boot="
            + this.boot
            + ", kind="
            + this.kind
            + ", serverTitle="
            + this.serverTitle
            + ", failReason="
            + this.failReason
            + ", health="
            + this.health
            + ", desiredConnected="
            + this.desiredConnected
            + ", lastStopReason="
            + this.lastStopReason
            + ", connectedSince="
            + this.connectedSince
            + ", activeServerTitle="
            + this.activeServerTitle
            + ", tunnelRunning="
            + this.tunnelRunning
            + ", serviceAlive="
            + this.serviceAlive
            + ", coreOwned="
            + this.coreOwned
            + ", nativeOperation="
            + this.nativeOperation
            + ", sockets="
            + this.sockets
            + ", alwaysOn="
            + this.alwaysOn
            + ", lockdown="
            + this.lockdown
            + ", autoInsteadOf="
            + this.autoInsteadOf
            + ", hintAuto="
            + this.hintAuto
            + ", whitelist="
            + this.whitelist
            + ", whitelistLte="
            + this.whitelistLte
            + ", auto="
            + this.auto
            + ", lteHint="
            + this.lteHint
            + ", lteLeave="
            + this.lteLeave
            + ", adDay="
            + this.adDay
            + ", adToday="
            + this.adToday
            + ")";
      }

      @Override
      public final int hashCode() {
         // Combines all 30 fields with the usual multiply-by-31 chain, in the same field set
         // equals compares, so equal States hash equally. Integer.hashCode(pid) is pid itself.
         int result = Integer.hashCode(this.pid);
         result = result * 31 + this.process.hashCode();
         // Long.hashCode folds the high and low halves with XOR. For example, wall = 4294967296
         // (1L << 32) contributes 1.
         result = result * 31 + Long.hashCode(this.wall);
         result = result * 31 + Long.hashCode(this.elapsed);
         result = result * 31 + Long.hashCode(this.seq);
         result = result * 31 + this.boot.hashCode();
         result = result * 31 + this.kind.hashCode();
         result = result * 31 + this.serverTitle.hashCode();
         result = result * 31 + this.failReason.hashCode();
         // Delegates to Health.hashCode, so two States whose healths hold equal values hash alike
         // even when they are different Health objects.
         result = result * 31 + this.health.hashCode();
         // Boolean.hashCode yields 1231 for true and 1237 for false.
         result = result * 31 + Boolean.hashCode(this.desiredConnected);
         // Nullable fields contribute 0 when null, so a null lastStopReason and an empty one hash
         // differently.
         result = result * 31 + (this.lastStopReason == null ? 0 : this.lastStopReason.hashCode());
         result = result * 31 + Long.hashCode(this.connectedSince);
         result = result * 31 + (this.activeServerTitle == null ? 0 : this.activeServerTitle.hashCode());
         result = result * 31 + Boolean.hashCode(this.tunnelRunning);
         result = result * 31 + Boolean.hashCode(this.serviceAlive);
         result = result * 31 + Boolean.hashCode(this.coreOwned);
         result = result * 31 + (this.nativeOperation == null ? 0 : this.nativeOperation.hashCode());
         result = result * 31 + this.sockets.hashCode();
         result = result * 31 + Boolean.hashCode(this.alwaysOn);
         result = result * 31 + Boolean.hashCode(this.lockdown);
         result = result * 31 + (this.autoInsteadOf == null ? 0 : this.autoInsteadOf.hashCode());
         result = result * 31 + Boolean.hashCode(this.hintAuto);
         result = result * 31 + (this.whitelist == null ? 0 : this.whitelist.hashCode());
         result = result * 31 + (this.whitelistLte == null ? 0 : this.whitelistLte.hashCode());
         result = result * 31 + (this.auto == null ? 0 : this.auto.hashCode());
         result = result * 31 + Boolean.hashCode(this.lteHint);
         result = result * 31 + (this.lteLeave == null ? 0 : this.lteLeave.hashCode());
         result = result * 31 + Long.hashCode(this.adDay);
         // The last field, adToday, is folded in with the final multiply and returned directly.
         return result * 31 + Long.hashCode(this.adToday);
      }

      @Override
      public final boolean equals(Object other) {
         // Identity short-circuit; otherwise fields are compared in declaration order and the
         // first mismatch returns false.
         if (this == other) {
            return true;
         } else if (!(other instanceof TunnelMirror.State)) {
            return false;
         } else {
            TunnelMirror.State state = (TunnelMirror.State)other;
            if (this.pid != state.pid) {
               return false;
            } else if (!Intrinsics.areEqual(this.process, state.process)) {
               return false;
            } else if (this.wall != state.wall) {
               return false;
            } else if (this.elapsed != state.elapsed) {
               return false;
            } else if (this.seq != state.seq) {
               return false;
            } else if (!Intrinsics.areEqual(this.boot, state.boot)) {
               return false;
            } else if (!Intrinsics.areEqual(this.kind, state.kind)) {
               return false;
            } else if (!Intrinsics.areEqual(this.serverTitle, state.serverTitle)) {
               return false;
            } else if (!Intrinsics.areEqual(this.failReason, state.failReason)) {
               return false;
            } else if (!Intrinsics.areEqual(this.health, state.health)) {
               return false;
            } else if (this.desiredConnected != state.desiredConnected) {
               return false;
            } else if (!Intrinsics.areEqual(this.lastStopReason, state.lastStopReason)) {
               return false;
            } else if (this.connectedSince != state.connectedSince) {
               return false;
            } else if (!Intrinsics.areEqual(this.activeServerTitle, state.activeServerTitle)) {
               return false;
            } else if (this.tunnelRunning != state.tunnelRunning) {
               return false;
            } else if (this.serviceAlive != state.serviceAlive) {
               return false;
            } else if (this.coreOwned != state.coreOwned) {
               return false;
            } else if (!Intrinsics.areEqual(this.nativeOperation, state.nativeOperation)) {
               return false;
            } else if (!Intrinsics.areEqual(this.sockets, state.sockets)) {
               return false;
            } else if (this.alwaysOn != state.alwaysOn) {
               return false;
            } else if (this.lockdown != state.lockdown) {
               return false;
            } else if (!Intrinsics.areEqual(this.autoInsteadOf, state.autoInsteadOf)) {
               return false;
            } else if (this.hintAuto != state.hintAuto) {
               return false;
            } else if (!Intrinsics.areEqual(this.whitelist, state.whitelist)) {
               return false;
            } else if (!Intrinsics.areEqual(this.whitelistLte, state.whitelistLte)) {
               return false;
            } else if (!Intrinsics.areEqual(this.auto, state.auto)) {
               return false;
            } else if (this.lteHint != state.lteHint) {
               return false;
            } else if (!Intrinsics.areEqual(this.lteLeave, state.lteLeave)) {
               return false;
            } else if (this.adDay != state.adDay) {
               return false;
            } else {
               // Reached only when the other 29 fields all matched.
               return this.adToday == state.adToday;
            }
         }
      }

      @Keep
      public static final class $serializer implements GeneratedSerializer {
         /**
          * Stateless singleton. The static block below registers it as the descriptor's owner.
          */
         public static final TunnelMirror.State.$serializer INSTANCE = new TunnelMirror.State.$serializer();
         /**
          * Assigned once in the static block and shared by deserialize, serialize and
          * getDescriptor.
          */
         private static final SerialDescriptor descriptor;
         public static final int $stable;

         /**
          * Private so INSTANCE stays the only serializer object.
          */
         private $serializer() {
         }

         @Override
         public final KSerializer[] childSerializers() {
            KSerializer nullString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            // Nullable string serializers sit at indices 11, 13, 17, 21, 23, 24, 25 and 27,
            // exactly the nullable fields. Every other string element uses the plain non-null
            // StringSerializer.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, TunnelMirror.Health.$serializer.INSTANCE, BooleanSerializer.INSTANCE, nullString, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE};
         }

         @Override
         public final TunnelMirror.State deserialize(Decoder decoder) {
            // Rejects a null decoder before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            // Opens the State object. The same CompositeDecoder must later be closed with
            // endStructure.
            CompositeDecoder input = decoder.beginStructure(desc);
            // One bit per element index, set as each element is read, then passed to the
            // mask-taking constructor to choose between decoded and default values.
            int seen0 = 0;
            // The locals start at zero, false or null. Any local whose element never arrives is
            // discarded, because its seen bit stays clear and the constructor uses the default
            // instead.
            int pid = 0;
            String process = null;
            long wall = 0L;
            long elapsed = 0L;
            long seq = 0L;
            String boot = null;
            String kind = null;
            String serverTitle = null;
            String failReason = null;
            TunnelMirror.Health health = null;
            boolean desiredConnected = false;
            String lastStopReason = null;
            long connectedSince = 0L;
            String activeServerTitle = null;
            boolean tunnelRunning = false;
            boolean serviceAlive = false;
            boolean coreOwned = false;
            String nativeOperation = null;
            String sockets = null;
            boolean alwaysOn = false;
            boolean lockdown = false;
            String autoInsteadOf = null;
            boolean hintAuto = false;
            String whitelist = null;
            String whitelistLte = null;
            String auto = null;
            boolean lteHint = false;
            String lteLeave = null;
            long adDay = 0L;
            long adToday = 0L;
            // Set only when decodeElementIndex reports the end of the object.
            boolean done = false;

            while(!done) {
               // Formats may deliver elements in any order, so each value is routed by its
               // reported index rather than by position.
               int decodeElementIndex = input.decodeElementIndex(desc);
               switch (decodeElementIndex) {
                  // -1 is the library's end-of-structure signal and stops the loop.
                  case -1:
                     done = true;
                     break;
                  case 0:
                     // A present pid is read as an int, and its bit 1 is set.
                     pid = input.decodeIntElement(desc, 0);
                     seen0 |= 1;
                     break;
                  case 1:
                     process = input.decodeStringElement(desc, 1);
                     seen0 |= 2;
                     break;
                  case 2:
                     wall = input.decodeLongElement(desc, 2);
                     seen0 |= 4;
                     break;
                  case 3:
                     elapsed = input.decodeLongElement(desc, 3);
                     seen0 |= 8;
                     break;
                  case 4:
                     seq = input.decodeLongElement(desc, 4);
                     seen0 |= 16;
                     break;
                  case 5:
                     boot = input.decodeStringElement(desc, 5);
                     seen0 |= 32;
                     break;
                  case 6:
                     kind = input.decodeStringElement(desc, 6);
                     seen0 |= 64;
                     break;
                  case 7:
                     serverTitle = input.decodeStringElement(desc, 7);
                     seen0 |= 128;
                     break;
                  case 8:
                     failReason = input.decodeStringElement(desc, 8);
                     seen0 |= 256;
                     break;
                  case 9:
                     // Passes the previous health as the old value, so if health appears twice the
                     // format can use the earlier result. The cast is needed because the call
                     // returns Object.
                     health = (TunnelMirror.Health)input.decodeSerializableElement(desc, 9, TunnelMirror.Health.$serializer.INSTANCE, health);
                     seen0 |= 512;
                     break;
                  case 10:
                     desiredConnected = input.decodeBooleanElement(desc, 10);
                     seen0 |= 1024;
                     break;
                  case 11:
                     // The nullable path lets an explicit null in the input come through as null
                     // while still marking element 11 as seen.
                     lastStopReason = (String)input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, lastStopReason);
                     seen0 |= 2048;
                     break;
                  case 12:
                     connectedSince = input.decodeLongElement(desc, 12);
                     seen0 |= 4096;
                     break;
                  case 13:
                     activeServerTitle = (String)input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, activeServerTitle);
                     seen0 |= 8192;
                     break;
                  case 14:
                     tunnelRunning = input.decodeBooleanElement(desc, 14);
                     seen0 |= 16384;
                     break;
                  case 15:
                     serviceAlive = input.decodeBooleanElement(desc, 15);
                     seen0 |= 32768;
                     break;
                  case 16:
                     coreOwned = input.decodeBooleanElement(desc, 16);
                     seen0 |= 65536;
                     break;
                  case 17:
                     nativeOperation = (String)input.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, nativeOperation);
                     seen0 |= 131072;
                     break;
                  case 18:
                     // sockets is a non-null string element, so decodeStringElement is used here,
                     // unlike the nullable elements around it.
                     sockets = input.decodeStringElement(desc, 18);
                     seen0 |= 262144;
                     break;
                  case 19:
                     alwaysOn = input.decodeBooleanElement(desc, 19);
                     seen0 |= 524288;
                     break;
                  case 20:
                     lockdown = input.decodeBooleanElement(desc, 20);
                     seen0 |= 1048576;
                     break;
                  case 21:
                     autoInsteadOf = (String)input.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, autoInsteadOf);
                     seen0 |= 2097152;
                     break;
                  case 22:
                     hintAuto = input.decodeBooleanElement(desc, 22);
                     seen0 |= 4194304;
                     break;
                  case 23:
                     whitelist = (String)input.decodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, whitelist);
                     seen0 |= 8388608;
                     break;
                  case 24:
                     whitelistLte = (String)input.decodeNullableSerializableElement(desc, 24, StringSerializer.INSTANCE, whitelistLte);
                     seen0 |= 16777216;
                     break;
                  case 25:
                     auto = (String)input.decodeNullableSerializableElement(desc, 25, StringSerializer.INSTANCE, auto);
                     seen0 |= 33554432;
                     break;
                  case 26:
                     lteHint = input.decodeBooleanElement(desc, 26);
                     seen0 |= 67108864;
                     break;
                  case 27:
                     lteLeave = (String)input.decodeNullableSerializableElement(desc, 27, StringSerializer.INSTANCE, lteLeave);
                     seen0 |= 134217728;
                     break;
                  case 28:
                     adDay = input.decodeLongElement(desc, 28);
                     seen0 |= 268435456;
                     break;
                  case 29:
                     // Element 29, the highest index this descriptor defines.
                     adToday = input.decodeLongElement(desc, 29);
                     seen0 |= 536870912;
                     break;
                  default:
                     // Any index outside 0 to 29 that a format reports aborts decoding with
                     // UnknownFieldException carrying that index.
                     throw new UnknownFieldException(decodeElementIndex);
               }
            }

            // Closes the structure only after the loop ends, letting the format check for leftover
            // input before the State is built.
            input.endStructure(desc);
            // The 30 collected values plus seen0 go to the mask-taking constructor, which swaps in
            // defaults for every element whose bit is clear.
            return new TunnelMirror.State(seen0, pid, process, wall, elapsed, seq, boot, kind, serverTitle, failReason, health, desiredConnected, lastStopReason, connectedSince, activeServerTitle, tunnelRunning, serviceAlive, coreOwned, nativeOperation, sockets, alwaysOn, lockdown, autoInsteadOf, hintAuto, whitelist, whitelistLte, auto, lteHint, lteLeave, adDay, adToday);
         }

         /**
          * Typed encoder for State. The Object overload further down casts and forwards to it.
          */
         public final void serialize(Encoder encoder, TunnelMirror.State value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // Both the encoder and the value must be non-null before anything is written.
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Values equal to their defaults are skipped unless the format asks to encode defaults.
            if (output.shouldEncodeElementDefault(desc, 0) || value.pid != 0) {
               output.encodeIntElement(desc, 0, value.pid);
            }

            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.process, "")) {
               // A non-empty process is written as a plain string. With the default "", it is
               // written only when the format asks for defaults.
               output.encodeStringElement(desc, 1, value.process);
            }

            if (output.shouldEncodeElementDefault(desc, 2) || value.wall != 0L) {
               output.encodeLongElement(desc, 2, value.wall);
            }

            if (output.shouldEncodeElementDefault(desc, 3) || value.elapsed != 0L) {
               output.encodeLongElement(desc, 3, value.elapsed);
            }

            if (output.shouldEncodeElementDefault(desc, 4) || value.seq != 0L) {
               output.encodeLongElement(desc, 4, value.seq);
            }

            if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.boot, "")) {
               output.encodeStringElement(desc, 5, value.boot);
            }

            // Worked case: kind "connected" is written, while kind "stopped" is skipped unless
            // defaults are requested, and decoding then restores "stopped".
            if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.kind, "stopped")) {
               output.encodeStringElement(desc, 6, value.kind);
            }

            if (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(value.serverTitle, "")) {
               output.encodeStringElement(desc, 7, value.serverTitle);
            }

            if (output.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(value.failReason, "")) {
               output.encodeStringElement(desc, 8, value.failReason);
            }

            // A new default Health is built for each call and compared by value. A health equal to
            // the default is left out entirely, and decoding then rebuilds it from the same
            // defaults.
            if (output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(value.health, new TunnelMirror.Health())) {
               output.encodeSerializableElement(desc, 9, TunnelMirror.Health.$serializer.INSTANCE, value.health);
            }

            // For booleans that default to false, the value itself is the test: true is written,
            // false is skipped unless defaults are requested.
            if (output.shouldEncodeElementDefault(desc, 10) || value.desiredConnected) {
               output.encodeBooleanElement(desc, 10, value.desiredConnected);
            }

            // A null lastStopReason is omitted. When the format asks for defaults, null is written
            // explicitly through the nullable serializer.
            if (output.shouldEncodeElementDefault(desc, 11) || value.lastStopReason != null) {
               output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.lastStopReason);
            }

            if (output.shouldEncodeElementDefault(desc, 12) || value.connectedSince != 0L) {
               output.encodeLongElement(desc, 12, value.connectedSince);
            }

            if (output.shouldEncodeElementDefault(desc, 13) || value.activeServerTitle != null) {
               output.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, value.activeServerTitle);
            }

            if (output.shouldEncodeElementDefault(desc, 14) || value.tunnelRunning) {
               output.encodeBooleanElement(desc, 14, value.tunnelRunning);
            }

            if (output.shouldEncodeElementDefault(desc, 15) || value.serviceAlive) {
               output.encodeBooleanElement(desc, 15, value.serviceAlive);
            }

            if (output.shouldEncodeElementDefault(desc, 16) || value.coreOwned) {
               output.encodeBooleanElement(desc, 16, value.coreOwned);
            }

            if (output.shouldEncodeElementDefault(desc, 17) || value.nativeOperation != null) {
               output.encodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, value.nativeOperation);
            }

            // sockets uses the same rule as the other non-null strings: it is written when not "",
            // or when defaults are requested.
            if (output.shouldEncodeElementDefault(desc, 18) || !Intrinsics.areEqual(value.sockets, "")) {
               output.encodeStringElement(desc, 18, value.sockets);
            }

            if (output.shouldEncodeElementDefault(desc, 19) || value.alwaysOn) {
               output.encodeBooleanElement(desc, 19, value.alwaysOn);
            }

            if (output.shouldEncodeElementDefault(desc, 20) || value.lockdown) {
               output.encodeBooleanElement(desc, 20, value.lockdown);
            }

            if (output.shouldEncodeElementDefault(desc, 21) || value.autoInsteadOf != null) {
               output.encodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, value.autoInsteadOf);
            }

            if (output.shouldEncodeElementDefault(desc, 22) || value.hintAuto) {
               output.encodeBooleanElement(desc, 22, value.hintAuto);
            }

            if (output.shouldEncodeElementDefault(desc, 23) || value.whitelist != null) {
               output.encodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, value.whitelist);
            }

            if (output.shouldEncodeElementDefault(desc, 24) || value.whitelistLte != null) {
               output.encodeNullableSerializableElement(desc, 24, StringSerializer.INSTANCE, value.whitelistLte);
            }

            if (output.shouldEncodeElementDefault(desc, 25) || value.auto != null) {
               output.encodeNullableSerializableElement(desc, 25, StringSerializer.INSTANCE, value.auto);
            }

            if (output.shouldEncodeElementDefault(desc, 26) || value.lteHint) {
               output.encodeBooleanElement(desc, 26, value.lteHint);
            }

            if (output.shouldEncodeElementDefault(desc, 27) || value.lteLeave != null) {
               output.encodeNullableSerializableElement(desc, 27, StringSerializer.INSTANCE, value.lteLeave);
            }

            if (output.shouldEncodeElementDefault(desc, 28) || value.adDay != 0L) {
               output.encodeLongElement(desc, 28, value.adDay);
            }

            // adToday, element 29, is the last element written. Elements are emitted in index
            // order with the same indices the decode switch expects.
            if (output.shouldEncodeElementDefault(desc, 29) || value.adToday != 0L) {
               output.encodeLongElement(desc, 29, value.adToday);
            }

            // Closes the structure opened at the start of serialize.
            output.endStructure(desc);
         }

         @Override
         public void serialize(Encoder encoder, Object value) {
            // Untyped entry point the library calls. A value that is not a State fails the cast
            // with ClassCastException.
            serialize(encoder, (TunnelMirror.State)value);
         }

         @Override
         public final SerialDescriptor getDescriptor() {
            // Returns the descriptor from the static block, whose element names are the keys used
            // in the encoded form.
            return descriptor;
         }

         @Override
         public KSerializer[] typeParametersSerializers() {
            // State has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
         }

         static {
            // Declares 30 elements for the serial name below, matching the 30 entries in
            // childSerializers and the 30 decode cases.
            PluginGeneratedSerialDescriptor names = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.tunnel.TunnelMirror.State", INSTANCE, 30);
            // The true flag marks the element optional, so input without it decodes to the default
            // instead of failing. Each later call takes the next index, so this order defines the
            // indices.
            names.addElement("pid", true);
            names.addElement("process", true);
            names.addElement("wall", true);
            names.addElement("elapsed", true);
            names.addElement("seq", true);
            names.addElement("boot", true);
            names.addElement("kind", true);
            names.addElement("serverTitle", true);
            names.addElement("failReason", true);
            names.addElement("health", true);
            names.addElement("desiredConnected", true);
            names.addElement("lastStopReason", true);
            names.addElement("connectedSince", true);
            names.addElement("activeServerTitle", true);
            names.addElement("tunnelRunning", true);
            names.addElement("serviceAlive", true);
            names.addElement("coreOwned", true);
            names.addElement("nativeOperation", true);
            names.addElement("sockets", true);
            names.addElement("alwaysOn", true);
            names.addElement("lockdown", true);
            names.addElement("autoInsteadOf", true);
            names.addElement("hintAuto", true);
            names.addElement("whitelist", true);
            names.addElement("whitelistLte", true);
            names.addElement("auto", true);
            names.addElement("lteHint", true);
            names.addElement("lteLeave", true);
            names.addElement("adDay", true);
            // adToday is registered last and takes index 29, matching its decode case and encode
            // call.
            names.addElement("adToday", true);
            // Published only after all 30 elements are added, so every reader of descriptor sees
            // the complete list.
            descriptor = names;
            $stable = 8;
         }
      }

      public static final class Companion {
         /**
          * Returns the State serializer singleton, the value to pass to a format to encode or
          * decode a State.
          */
         public final KSerializer serializer() {
            return TunnelMirror.State.$serializer.INSTANCE;
         }
      }
   }

   /**
    * Tunnel health snapshot carried inside {@link TunnelMirror.State}. Every serialized
    * field is optional and falls back to its default when absent.
    */
   public static final class Health {
      /**
       * Fields are declared in element order: state is element 0 with seen bit 1, and the field k
       * places below it is element k with bit 1 << k, up to stalledMs at element 14.
       */
      public final String state;
      public final boolean desiredConnected;
      /**
       * Element 2, a non-null string defaulting to "" and null-checked by the public constructor.
       */
      public final String reason;
      public final int configGeneration;
      public final int networkEpoch;
      public final int tunnelGeneration;
      public final long lastSuccessAt;
      public final long nextRetryAt;
      public final int recoveryFailures;
      /**
       * Element 9. It defaults to the string "none" rather than "", and serialize compares against
       * "none" for that reason.
       */
      public final String lastProbeResult;
      /**
       * Element 10, also defaulting to "none".
       */
      public final String underlay;
      /**
       * Element 11, the only boolean in either type whose default is true. Its encode check is
       * inverted to match.
       */
      public final boolean probeRouteVerified;
      public final boolean pathVerified;
      public final int stalls;
      public final long stalledMs;
      /**
       * Static entry point that hands out the Health serializer singleton.
       */
      public static final TunnelMirror.Health.Companion Companion = new TunnelMirror.Health.Companion();

      /** Serializer constructor: bit n of {@code seen0} is set when element n was decoded. */
      public Health(int seen0, String state, boolean desiredConnected, String reason, int configGeneration, int networkEpoch, int tunnelGeneration, long lastSuccessAt, long nextRetryAt, int recoveryFailures, String lastProbeResult, String underlay, boolean probeRouteVerified, boolean pathVerified, int stalls, long stalledMs) {
         // Same scheme as State: bit 1 is element 0. An absent state becomes "STOPPED" in
         // uppercase, unlike State's lowercase kind default.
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

         // An absent lastProbeResult becomes "none", matching the value serialize skips.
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

         // Worked case: when bit 2048 is clear, probeRouteVerified becomes true, so input omitting
         // it reads as verified. Only an explicit false in the input yields false.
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

         // 16384 is 1 << 14, the bit for element 14, the last of the 15 Health elements.
         if ((seen0 & 16384) == 0) {
            this.stalledMs = 0L;
         } else {
            this.stalledMs = stalledMs;
         }

      }

      /**
       * All-fields constructor with no defaults. Only state, reason, lastProbeResult and underlay
       * are null-checked, and Intrinsics throws naming the parameter when one is null.
       */
      public Health(String state, boolean desiredConnected, String reason, int configGeneration, int networkEpoch, int tunnelGeneration, long lastSuccessAt, long nextRetryAt, int recoveryFailures, String lastProbeResult, String underlay, boolean probeRouteVerified, boolean pathVerified, int stalls, long stalledMs) {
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
       * Default Health with the same fifteen values the mask-taking constructor uses for absent
       * elements. State relies on it both as the default health and as the comparison value when
       * deciding whether to encode health.
       */
      public Health() {
         this("STOPPED", false, "", 0, 0, 0, 0L, 0L, 0, "none", "none", true, false, 0, 0L);
      }

      @Override
      public final String toString() {
         // Renders all fields in declaration order as name=value.
         return "Health(state=" + this.state + ", desiredConnected=" + this.desiredConnected + ", reason=" + this.reason + ", configGeneration=" + this.configGeneration + ", networkEpoch=" + this.networkEpoch + ", tunnelGeneration=" + this.tunnelGeneration + ", lastSuccessAt=" + this.lastSuccessAt + ", nextRetryAt=" + this.nextRetryAt + ", recoveryFailures=" + this.recoveryFailures + ", lastProbeResult=" + this.lastProbeResult + ", underlay=" + this.underlay + ", probeRouteVerified=" + this.probeRouteVerified + ", pathVerified=" + this.pathVerified + ", stalls=" + this.stalls + ", stalledMs=" + this.stalledMs + ")";
      }

      @Override
      public final int hashCode() {
         // Multiply-by-31 chain over the same fifteen fields equals compares. The string fields
         // are dereferenced directly, so they are expected to be non-null.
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
         // stalledMs, the last field, is folded in on the line above, and the combined value is
         // returned.
         return result;
      }

      @Override
      public final boolean equals(Object other) {
         // Identity short-circuit; otherwise fields are compared in declaration order and the
         // first mismatch returns false.
         if (this == other) {
            return true;
         } else if (!(other instanceof TunnelMirror.Health)) {
            return false;
         } else {
            TunnelMirror.Health health = (TunnelMirror.Health)other;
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
               // Reached only when the other fourteen fields matched.
               return this.stalledMs == health.stalledMs;
            }
         }
      }

      /**
       * Serializer for Health, kept in place for the same reason as the State serializer and used
       * both on its own and for State's element 9.
       */
      @Keep
      public static final class $serializer implements GeneratedSerializer {
         /**
          * Stateless singleton, also referenced by State's childSerializers, deserialize and
          * serialize.
          */
         public static final TunnelMirror.Health.$serializer INSTANCE = new TunnelMirror.Health.$serializer();
         /**
          * Assigned once in the static block below.
          */
         private static final SerialDescriptor descriptor;
         public static final int $stable;

         /**
          * Private so INSTANCE stays the only serializer object.
          */
         private $serializer() {
         }

         @Override
         public final KSerializer[] childSerializers() {
            // Fifteen serializers in element index order. None are nullable wrappers because every
            // Health field is a primitive or a non-null string.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
         }

         @Override
         public final TunnelMirror.Health deserialize(Decoder decoder) {
            // Rejects a null decoder before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // One bit per element index read, used by the mask-taking constructor to pick between
            // decoded and default values.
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
            // Starts false, but when element 11 never arrives, seen bit 2048 stays clear and the
            // constructor substitutes true.
            boolean probeRouteVerified = false;
            boolean pathVerified = false;
            int stalls = 0;
            long stalledMs = 0L;
            boolean done = false;

            while(!done) {
               // As in State, elements are routed by the index the format reports, so their order
               // in the input does not matter.
               int decodeElementIndex = input.decodeElementIndex(desc);
               switch (decodeElementIndex) {
                  case -1:
                     // The end-of-structure signal stops the loop.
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
                     // A decoded false is kept and marks bit 2048, which is what separates an
                     // explicit false from an omitted element.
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
                     // An index outside 0 to 14 aborts decoding with UnknownFieldException.
                     throw new UnknownFieldException(decodeElementIndex);
               }
            }

            // Closed only after the loop, before the Health is built.
            input.endStructure(desc);
            // Every decoded value plus seen0 goes to the mask-taking constructor, which fills in
            // defaults for elements whose bit is clear.
            return new TunnelMirror.Health(seen0, state, desiredConnected, reason, configGeneration, networkEpoch, tunnelGeneration, lastSuccessAt, nextRetryAt, recoveryFailures, lastProbeResult, underlay, probeRouteVerified, pathVerified, stalls, stalledMs);
         }

         /**
          * Typed encoder for Health, applying the same skip-when-default rule as State.
          */
         public final void serialize(Encoder encoder, TunnelMirror.Health value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // Both the encoder and the value must be non-null before anything is written.
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            // Opens the Health object. The endStructure call at the end closes it.
            CompositeEncoder output = encoder.beginStructure(desc);
            // Values equal to their defaults are skipped unless the format asks to encode defaults.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.state, "STOPPED")) {
               // A state other than exactly "STOPPED" is written, for example "CONNECTED" or
               // "stopped".
               output.encodeStringElement(desc, 0, value.state);
            }

            if (output.shouldEncodeElementDefault(desc, 1) || value.desiredConnected) {
               output.encodeBooleanElement(desc, 1, value.desiredConnected);
            }

            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.reason, "")) {
               // reason is written when it is not "", or when the format asks for defaults.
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
               // A non-zero recoveryFailures is written; 0 is omitted and restored by decoding.
               output.encodeIntElement(desc, 8, value.recoveryFailures);
            }

            if (output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(value.lastProbeResult, "none")) {
               // Compared with "none", not "", since "none" is this element's default.
               output.encodeStringElement(desc, 9, value.lastProbeResult);
            }

            if (output.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(value.underlay, "none")) {
               output.encodeStringElement(desc, 10, value.underlay);
            }

            if (output.shouldEncodeElementDefault(desc, 11) || !value.probeRouteVerified) {
               // Inverted check because the default is true: false is written, true is omitted
               // unless defaults are requested.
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

            // Closes the structure opened at the start of serialize.
            output.endStructure(desc);
         }

         @Override
         public void serialize(Encoder encoder, Object value) {
            // Untyped entry point. A value that is not a Health fails the cast with
            // ClassCastException.
            serialize(encoder, (TunnelMirror.Health)value);
         }

         @Override
         public final SerialDescriptor getDescriptor() {
            // Returns the descriptor from the static block, whose element names are the keys used
            // in the encoded form.
            return descriptor;
         }

         @Override
         public KSerializer[] typeParametersSerializers() {
            // Health has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
         }

         static {
            // Declares 15 elements, matching the 15 entries in childSerializers and the decode
            // cases 0 through 14.
            PluginGeneratedSerialDescriptor names = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.tunnel.TunnelMirror.Health", INSTANCE, 15);
            // Every element is registered as optional, and its registration order defines its
            // index, so reordering these lines changes the indices the decode switch and seen bits
            // depend on.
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
            // stalledMs is registered last and takes index 14, matching its decode case and its
            // bit 16384.
            names.addElement("stalledMs", true);
            // Published only after all 15 elements are added.
            descriptor = names;
            $stable = 8;
         }
      }

      public static final class Companion {
         /**
          * Returns the Health serializer singleton for encoding or decoding a Health on its own.
          */
         public final KSerializer serializer() {
            return TunnelMirror.Health.$serializer.INSTANCE;
         }
      }
   }
}
