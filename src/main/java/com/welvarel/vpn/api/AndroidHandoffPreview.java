/*
 * Holds a two-field preview, a numeric account id and a name, decoded through
 * kotlinx.serialization. $serializer.deserialize accepts the account_id and name elements in any
 * order and records each in a seen mask. The constructor rejects input that lacks either one, and
 * serialize always writes both, account id first. equals, hashCode and toString cover both fields.
 */
package com.welvarel.vpn.api;

import i6.M_2;

import k6.o_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AndroidHandoffPreview {
   public static final AndroidHandoffPreview.Companion Companion = new AndroidHandoffPreview.Companion();
   public final long accountId;
   public final String name;

   /**
    * The mask constructor is the only constructor shown, so every instance has passed the
    * required-field check.
    */
   public AndroidHandoffPreview(int seen, long accountId, String name) {
      // both fields are required
      if (3 != (seen & 3)) {
         M_2.e(seen, 3, AndroidHandoffPreview.$serializer.INSTANCE.getDescriptor());
         // Reached only if M_2.e returns; throw null then raises a NullPointerException.
         throw null;
      } else {
         this.accountId = accountId;
         this.name = name;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AndroidHandoffPreview)) {
         return false;
      } else {
         AndroidHandoffPreview other = (AndroidHandoffPreview)o;
         // Compares the primitive id first, then the name with null-safe equality.
         if (this.accountId != other.accountId) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Long.hashCode XORs the high and low 32 bits. For accountId = 5 that gives 5, so the result
      // is name.hashCode() + 155; name is dereferenced without a null check.
      int accountHash = Long.hashCode(this.accountId);
      return this.name.hashCode() + accountHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AndroidHandoffPreview(accountId=");
      builder.append(this.accountId);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(')');
      return builder.toString();
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final AndroidHandoffPreview.$serializer INSTANCE = new AndroidHandoffPreview.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.api.AndroidHandoffPreview", INSTANCE, 2);
         serialDescriptor.addElement("account_id", false);
         serialDescriptor.addElement("name", false);
         descriptor = serialDescriptor;
         $stable = 8;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final AndroidHandoffPreview deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = AndroidHandoffPreview.$serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         // The 0 placeholder never reaches an instance, because a missing account_id leaves bit 0
         // unset and fails the mask check.
         long accountId = 0L;
         String name = null;
         boolean reading = true;
         int seen = 0;

         while (reading) {
            // -1 ends the loop and index 0 or 1 decodes a field. Any other index throws
            // UnknownFieldException, and a repeated element overwrites the earlier value.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  name = composite.decodeStringElement(descriptor, 1);
                  seen |= 2;
               } else {
                  accountId = composite.decodeLongElement(descriptor, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         composite.endStructure(descriptor);
         // The raw mask goes to the constructor, which enforces that both bits are set.
         return new AndroidHandoffPreview(seen, accountId, name);
      }

      public final void serialize(Encoder encoder, AndroidHandoffPreview value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = AndroidHandoffPreview.$serializer.descriptor;
         o_2 composite = o_2.a(encoder, descriptor);
         // Both elements are required, so they are written unconditionally in descriptor order
         // with no default check.
         composite.s(descriptor, 0, value.accountId);
         composite.v(descriptor, 1, value.name);
         composite.w(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped GeneratedSerializer interface; a value of another class fails
         // the cast with ClassCastException.
         serialize(encoder, (AndroidHandoffPreview)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return M_2.b;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the single $serializer instance.
         return AndroidHandoffPreview.$serializer.INSTANCE;
      }
   }
}
