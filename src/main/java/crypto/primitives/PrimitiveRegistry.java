/*
 * Registers streaming AEAD support with CryptoRegistry when the class is first initialized. The
 * static block first checks that each factory list names every primitive class at most once, then
 * calls registerKeyManagers. That method registers the set wrapper unconditionally and, unless
 * FIPS mode is on, also registers AeadKeyManager and ChunkedAeadKeyManager.
 */
package crypto.primitives;

import streaming.CryptoRegistry;
import streaming.StreamingCipher;

import registration.KeyManagerRegistration;
import registration.PrimitiveProvider;

import keyprotos.AeadKeyManager;
import keyprotos.ChunkedAeadKeyManager;
import keyprotos.ProtoConstants;

import fips.FipsStatus;

import app.screen.CoreUtils;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class PrimitiveRegistry {

  public static void registerKeyManagers() throws GeneralSecurityException {
    // The wrapper goes in before the FIPS check, so it is registered in both modes.
    CryptoRegistry.registerWrapper(StreamingAeadKeyManager.instance);
    // With FIPS on, neither key manager is registered.
    if (FipsStatus.isEnabled()) {
      return;
    }

    KeyManagerRegistration registration = new KeyManagerRegistration(AeadKeyManager.class, new PrimitiveProvider[]{new PrimitiveProvider(StreamingCipher.class, 12)}, 9);
    CryptoRegistry.registerKeyManager(registration, true);

    registration = new KeyManagerRegistration(ChunkedAeadKeyManager.class, new PrimitiveProvider[]{new PrimitiveProvider(StreamingCipher.class, 13)}, 10);
    CryptoRegistry.registerKeyManager(registration, true);
  }

  static {
    // Each primitive class may appear only once among the factories.
    PrimitiveProvider[] factories = {new PrimitiveProvider(StreamingCipher.class, 12)};
    HashMap byPrimitive = new HashMap<>();
    for (PrimitiveProvider factory : factories) {
      // Two providers for StreamingCipher.class would throw here, naming the class; the single
      // entry in each list always passes.
      boolean duplicate = byPrimitive.containsKey(factory.primitiveClass);
      Class primitiveClass = factory.primitiveClass;
      if (duplicate) {
        throw new IllegalArgumentException(CoreUtils.appendCanonicalName(primitiveClass,
            new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
      }
      byPrimitive.put(primitiveClass, factory);
    }
    if (factories.length > 0) {
      Class firstPrimitive = factories[0].primitiveClass;
    }
    Collections.unmodifiableMap(byPrimitive);

    PrimitiveProvider[] chunkedFactories = {new PrimitiveProvider(StreamingCipher.class, 13)};
    HashMap chunkedByPrimitive = new HashMap<>();
    for (PrimitiveProvider factory : chunkedFactories) {
      boolean duplicate = chunkedByPrimitive.containsKey(factory.primitiveClass);
      Class primitiveClass = factory.primitiveClass;
      if (duplicate) {
        throw new IllegalArgumentException(CoreUtils.appendCanonicalName(primitiveClass,
            new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
      }
      chunkedByPrimitive.put(primitiveClass, factory);
    }
    if (chunkedFactories.length > 0) {
      Class firstPrimitive = chunkedFactories[0].primitiveClass;
    }
    Collections.unmodifiableMap(chunkedByPrimitive);

    int configNameField = ProtoConstants.CONFIG_NAME_FIELD_NUMBER;
    try {
      registerKeyManagers();
    } catch (GeneralSecurityException e) {
      // A registry failure aborts class initialization, and later uses of the class then fail with
      // NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
  }
}
