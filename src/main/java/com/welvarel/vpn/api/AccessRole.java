/*
 * Holds a role assignment decoded from a serialized document: an enabled flag, a role string, an
 * optional owner name and an optional contact flag. The generated $serializer decodes elements in
 * any order into a seen mask. The mask constructor rejects input without enabled or role and fills
 * null and false for the others. serialize writes the two required elements always and the
 * optional ones conditionally. A second constructor builds instances directly with no mask check,
 * and isCloseRole is the one piece of logic beyond data handling.
 */
package com.welvarel.vpn.api;

import hashing.HashHelper;

import i6.M_2;

import k6.o_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AccessRole {
   public static final AccessRole.Companion Companion = new AccessRole.Companion();
   public final boolean enabled;
   public final String role;
   public final String ownerName;
   public final boolean hasContact;

   /**
    * Deserialization constructor: bit 0 is enabled, bit 1 role, bit 2 ownerName and bit 3
    * hasContact, matching the descriptor indices.
    */
   public AccessRole(int seen, boolean enabled, String role, String ownerName, boolean hasContact) {
      // enabled and role (bits 0 and 1) are required
      if (3 != (seen & 3)) {
         M_2.e(seen, 3, AccessRole.$serializer.INSTANCE.getDescriptor());
         // Reached only if M_2.e returns; throw null then raises a NullPointerException, so no
         // partly built role is returned.
         throw null;
      } else {
         this.enabled = enabled;
         this.role = role;
         if ((seen & 4) == 0) {
            this.ownerName = null;
         } else {
            this.ownerName = ownerName;
         }

         if ((seen & 8) == 0) {
            this.hasContact = false;
         } else {
            this.hasContact = hasContact;
         }
      }
   }

   /**
    * Direct constructor with no required-field check. Its parameter order (role, ownerName,
    * enabled, hasContact) differs from field order, so positional arguments make it easy to swap
    * the two booleans.
    */
   public AccessRole(String role, String ownerName, boolean enabled, boolean hasContact) {
      this.enabled = enabled;
      this.role = role;
      this.ownerName = ownerName;
      this.hasContact = hasContact;
   }

   /**
    * True only for an enabled role whose text is exactly close. Matching is case-sensitive and a
    * null role gives false; for example, enabled false with role close returns false.
    */
   public final boolean isCloseRole() {
      return this.enabled && Intrinsics.areEqual(this.role, "close");
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AccessRole)) {
         return false;
      } else {
         AccessRole other = (AccessRole)o;
         if (this.enabled != other.enabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.role, other.role)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ownerName, other.ownerName)) {
            return false;
         } else {
            return this.hasContact == other.hasContact;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so enabled = true starts at 1231
      // * 31 = 38161. role and a null-safe ownerName follow, each step multiplying by 31, and
      // hasContact is added last without a multiply.
      int result = Boolean.hashCode(this.enabled) * 31;
      result = HashHelper.addStringHash(this.role, result, 31);
      String ownerName = this.ownerName;
      result = (result + (ownerName == null ? 0 : ownerName.hashCode())) * 31;
      return Boolean.hashCode(this.hasContact) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AccessRole(enabled=");
      builder.append(this.enabled);
      builder.append(", role=");
      builder.append(this.role);
      builder.append(", ownerName=");
      builder.append(this.ownerName);
      builder.append(", hasContact=");
      builder.append(this.hasContact);
      builder.append(')');
      return builder.toString();
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final AccessRole.$serializer INSTANCE = new AccessRole.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.api.AccessRole", INSTANCE, 4);
         serialDescriptor.addElement("enabled", false);
         serialDescriptor.addElement("role", false);
         serialDescriptor.addElement("owner_name", true);
         serialDescriptor.addElement("has_contact", true);
         descriptor = serialDescriptor;
         $stable = 8;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{booleanSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final AccessRole deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = AccessRole.$serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         int seen = 0;
         boolean enabled = false;
         boolean hasContact = false;
         String role = null;
         String ownerName = null;
         boolean reading = true;

         while (reading) {
            // The nested ifs dispatch on the element index like a switch. -1 ends the loop, 0 to 3
            // set a field and its mask bit, and any other index throws UnknownFieldException; a
            // repeated element overwrites the earlier value.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           throw new UnknownFieldException(index);
                        }

                        hasContact = composite.decodeBooleanElement(descriptor, 3);
                        seen |= 8;
                     } else {
                        ownerName = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, ownerName);
                        seen |= 4;
                     }
                  } else {
                     role = composite.decodeStringElement(descriptor, 1);
                     seen |= 2;
                  }
               } else {
                  enabled = composite.decodeBooleanElement(descriptor, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         composite.endStructure(descriptor);
         // The raw mask goes to the mask constructor, which rejects input lacking bit 0 or bit 1.
         return new AccessRole(seen, enabled, role, ownerName, hasContact);
      }

      public final void serialize(Encoder encoder, AccessRole value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = AccessRole.$serializer.descriptor;
         o_2 composite = o_2.a(encoder, descriptor);
         // enabled and role are written unconditionally. ownerName is written when non-null and
         // hasContact when true, or in either case when composite.x(descriptor) is true.
         composite.o(descriptor, 0, value.enabled);
         composite.v(descriptor, 1, value.role);
         if (composite.x(descriptor) || value.ownerName != null) {
            composite.t(descriptor, 2, StringSerializer.INSTANCE, value.ownerName);
         }

         if (composite.x(descriptor) || value.hasContact) {
            composite.o(descriptor, 3, value.hasContact);
         }

         composite.w(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped GeneratedSerializer interface; a value of another class fails
         // the cast with ClassCastException.
         serialize(encoder, (AccessRole)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return M_2.b;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the single $serializer instance.
         return AccessRole.$serializer.INSTANCE;
      }
   }
}
