/*
 * Holds one update descriptor decoded from a serialized document, with kotlinx.serialization
 * supplying the format. $serializer.deserialize reads named elements in any order and sets one bit
 * in a seen mask per element. It hands the mask to the bit-checking constructor, which rejects a
 * document missing a required element and fills defaults for absent optional ones. serialize walks
 * the same nine indices in order, writing required elements always and optional ones only under
 * the condition at each step. Element index i and mask bit 1 << i correspond throughout, so
 * adding, removing or reordering a field means changing the descriptor, childSerializers, both
 * loops and the masks together.
 */
package com.welvarel.vpn;

import hashing.HashHelper;

import hashutils.HashUtils;

import i6.M_2;

import java.util.List;

import k6.o_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.setup.ServiceFactory;

public final class UpdateManifest {
   public static final UpdateManifest.Companion Companion = new UpdateManifest.Companion();

   /** The serializer, as Kotlin callers name it (UpdateManifest.serializer()). */
   @SuppressWarnings("unchecked")
   public static KSerializer<UpdateManifest> serializer() {
      // Companion.serializer() returns a raw KSerializer, so the unchecked cast only narrows the
      // generic type; the object returned is $serializer.INSTANCE.
      return (KSerializer<UpdateManifest>) Companion.serializer();
   }

   /**
    * Per-element serializer holders indexed like the descriptor, and only index 8 (notes) has one.
    * PUBLICATION mode lets concurrent first calls each run the ServiceFactory(7) initializer,
    * while all callers see the first published result. childSerializers, deserialize and serialize
    * read slot 8 and cast it to KSerializer; the null slots are not read anywhere in this class.
    */
   public static final Lazy[] $childSerializers = new Lazy[]{
      null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(7))
   };
   /**
    * Required element 0; hashCode dereferences it without a null check.
    */
   public final String version;
   public final String minSupportedVersion;
   public final String filename;
   public final String url;
   public final String sha256;
   /**
    * Defaults to 0 when the size element is absent, and 0 is also the value serialize skips unless
    * composite.x(descriptor) is true.
    */
   public final long size;
   public final String signature;
   public final boolean mandatory;
   /**
    * Absent notes become EmptyList.INSTANCE rather than null, which hashCode relies on because it
    * calls notes.hashCode() directly.
    */
   public final List<String> notes;

   /**
    * Builds the instance from decoded values plus the seen mask. Each optional field takes its
    * parameter only when its bit is set and takes its default otherwise, so whatever local default
    * the decoder passed for an absent element is ignored.
    */
   public UpdateManifest(int seen, String version, String minSupportedVersion, String filename, String url, String sha256, long size, String signature, boolean mandatory, List notes) {
      // version, url and sha256 (bits 0, 3 and 4) are required
      if (25 != (seen & 25)) {
         M_2.e(seen, 25, UpdateManifest.$serializer.INSTANCE.getDescriptor());
         // Reached only if M_2.e returns; throw null then raises a NullPointerException, so no
         // instance is built with required fields unset.
         throw null;
      } else {
         this.version = version;
         if ((seen & 2) == 0) {
            this.minSupportedVersion = null;
         } else {
            this.minSupportedVersion = minSupportedVersion;
         }

         if ((seen & 4) == 0) {
            this.filename = null;
         } else {
            this.filename = filename;
         }

         this.url = url;
         this.sha256 = sha256;
         if ((seen & 32) == 0) {
            this.size = 0L;
         } else {
            this.size = size;
         }

         if ((seen & 64) == 0) {
            this.signature = null;
         } else {
            this.signature = signature;
         }

         if ((seen & 128) == 0) {
            this.mandatory = false;
         } else {
            this.mandatory = mandatory;
         }

         if ((seen & 256) == 0) {
            this.notes = EmptyList.INSTANCE;
         } else {
            this.notes = notes;
         }
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof UpdateManifest)) {
         return false;
      } else {
         UpdateManifest other = (UpdateManifest)o;
         if (!Intrinsics.areEqual(this.version, other.version)) {
            return false;
         } else if (!Intrinsics.areEqual(this.minSupportedVersion, other.minSupportedVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.filename, other.filename)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sha256, other.sha256)) {
            return false;
         } else if (this.size != other.size) {
            return false;
         } else if (!Intrinsics.areEqual(this.signature, other.signature)) {
            return false;
         } else if (this.mandatory != other.mandatory) {
            return false;
         } else {
            return Intrinsics.areEqual(this.notes, other.notes);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order, multiplying the running value by 31 between fields
      // and counting a null optional string as 0. It covers the same nine fields as equals, so
      // equal manifests get equal hashes.
      int result = this.version.hashCode() * 31;
      String minSupportedVersion = this.minSupportedVersion;
      result = (result + (minSupportedVersion == null ? 0 : minSupportedVersion.hashCode())) * 31;
      String filename = this.filename;
      result = (result + (filename == null ? 0 : filename.hashCode())) * 31;
      result = HashHelper.addStringHash(this.url, result, 31);
      result = HashHelper.addLongHash(HashHelper.addStringHash(this.sha256, result, 31), 31, this.size);
      String signature = this.signature;
      result = HashUtils.addBooleanHash((result + (signature != null ? signature.hashCode() : 0)) * 31, 31, this.mandatory);
      return this.notes.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Lists every field, including url, sha256 and signature, in declaration order.
      StringBuilder builder = new StringBuilder("UpdateManifest(version=");
      builder.append(this.version);
      builder.append(", minSupportedVersion=");
      builder.append(this.minSupportedVersion);
      builder.append(", filename=");
      builder.append(this.filename);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", sha256=");
      builder.append(this.sha256);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", signature=");
      builder.append(this.signature);
      builder.append(", mandatory=");
      builder.append(this.mandatory);
      builder.append(", notes=");
      builder.append(this.notes);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Stateless singleton serializer; the descriptor built once in the static block is shared by
    * childSerializers, deserialize and serialize.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final UpdateManifest.$serializer INSTANCE = new UpdateManifest.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         // Element names are the serialized keys, such as min_supported_version, while the Java
         // fields use camel case. The second addElement argument marks an element optional: true
         // for every element the constructor defaults, and false for version, url and sha256,
         // matching mask 25.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.UpdateManifest", INSTANCE, 9);
         serialDescriptor.addElement("version", false);
         serialDescriptor.addElement("min_supported_version", true);
         serialDescriptor.addElement("filename", true);
         serialDescriptor.addElement("url", false);
         serialDescriptor.addElement("sha256", false);
         serialDescriptor.addElement("size", true);
         serialDescriptor.addElement("signature", true);
         serialDescriptor.addElement("mandatory", true);
         serialDescriptor.addElement("notes", true);
         descriptor = serialDescriptor;
         $stable = 8;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] childSerializers = UpdateManifest.$childSerializers;
         KSerializer[] serializers = new KSerializer[9];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = stringSerializer;
         serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[3] = stringSerializer;
         serializers[4] = stringSerializer;
         serializers[5] = LongSerializer.INSTANCE;
         serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[7] = BooleanSerializer.INSTANCE;
         serializers[8] = (KSerializer)childSerializers[8].getValue();
         return serializers;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final UpdateManifest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = UpdateManifest.$serializer.descriptor;
         // beginStructure and endStructure bracket the loop, and every element between them is
         // decoded through composite.
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         Lazy[] childSerializers = UpdateManifest.$childSerializers;
         String signature = null;
         String version = null;
         String minSupportedVersion = null;
         String filename = null;
         String url = null;
         String sha256 = null;
         long size = 0L;
         int seen = 0;
         boolean mandatory = false;
         boolean reading = true;
         List notes = null;

         // decodeElementIndex returns -1 once no elements remain, ending the loop. Elements may
         // arrive in any order, and a repeated index overwrites the earlier value and sets its bit
         // again. Example: input with only version, url and sha256 leaves seen = 1 | 8 | 16 = 25
         // and the other locals at their defaults.
         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  version = composite.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  minSupportedVersion = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, minSupportedVersion);
                  seen |= 2;
                  break;
               case 2:
                  filename = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, filename);
                  seen |= 4;
                  break;
               case 3:
                  url = composite.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  sha256 = composite.decodeStringElement(descriptor, 4);
                  seen |= 16;
                  break;
               case 5:
                  size = composite.decodeLongElement(descriptor, 5);
                  seen |= 32;
                  break;
               case 6:
                  signature = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, signature);
                  seen |= 64;
                  break;
               case 7:
                  mandatory = composite.decodeBooleanElement(descriptor, 7);
                  seen |= 128;
                  break;
               case 8:
                  notes = (List)composite.decodeSerializableElement(descriptor, 8, (KSerializer)childSerializers[8].getValue(), notes);
                  seen |= 256;
                  break;
               default:
                  // Any index outside 0..8 aborts decoding with UnknownFieldException before
                  // endStructure runs.
                  throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(descriptor);
         // The raw mask goes to the constructor, which applies the required-field check and
         // substitutes defaults for unset bits.
         return new UpdateManifest(seen, version, minSupportedVersion, filename, url, sha256, size, signature, mandatory, notes);
      }

      public final void serialize(Encoder encoder, UpdateManifest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = UpdateManifest.$serializer.descriptor;
         o_2 composite = o_2.a(encoder, descriptor);
         // Required elements 0, 3 and 4 are written unconditionally, in index order.
         composite.v(descriptor, 0, value.version);
         // optional fields are written only when they differ from their defaults or the format asks for defaults
         if (composite.x(descriptor) || value.minSupportedVersion != null) {
            composite.t(descriptor, 1, StringSerializer.INSTANCE, value.minSupportedVersion);
         }

         if (composite.x(descriptor) || value.filename != null) {
            composite.t(descriptor, 2, StringSerializer.INSTANCE, value.filename);
         }

         composite.v(descriptor, 3, value.url);
         composite.v(descriptor, 4, value.sha256);
         if (composite.x(descriptor) || value.size != 0L) {
            composite.s(descriptor, 5, value.size);
         }

         if (composite.x(descriptor) || value.signature != null) {
            composite.t(descriptor, 6, StringSerializer.INSTANCE, value.signature);
         }

         if (composite.x(descriptor) || value.mandatory) {
            composite.o(descriptor, 7, value.mandatory);
         }

         // Intrinsics.areEqual calls notes.equals(EmptyList.INSTANCE), so by List equality any
         // empty list counts as the default here, not only EmptyList itself.
         if (composite.x(descriptor) || !Intrinsics.areEqual(value.notes, EmptyList.INSTANCE)) {
            composite.u(descriptor, 8, (KSerializer)UpdateManifest.$childSerializers[8].getValue(), value.notes);
         }

         composite.w(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped GeneratedSerializer interface; a value of another class fails
         // the cast with ClassCastException.
         serialize(encoder, (UpdateManifest)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return M_2.b;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the single $serializer instance, which the static UpdateManifest.serializer()
         // casts.
         return UpdateManifest.$serializer.INSTANCE;
      }
   }
}
