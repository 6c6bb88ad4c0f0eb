/*
 * Singleton set wrapper that turns a keyset's primitive group into one WrappedStreamingCipher;
 * primitiveClass and keyClass both report StreamingCipher.
 */
package crypto.primitives;

import streaming.SetWrapper;
import streaming.StreamingCipher;

import keysets.PrimitiveGroup;

import java.security.GeneralSecurityException;

public final class StreamingAeadKeyManager implements SetWrapper {

  public static final StreamingAeadKeyManager instance = new StreamingAeadKeyManager();

  @Override
  public final Class primitiveClass() {
    return StreamingCipher.class;
  }

  @Override
  public final Object createPrimitive(PrimitiveGroup keyset) throws GeneralSecurityException {
    WrappedStreamingCipher wrapper = new WrappedStreamingCipher();
    // Rejects groups without a primary, because encryption in the wrapper reads the primary entry.
    if (keyset.primary == null) {
      throw new GeneralSecurityException("Missing primary primitive.");
    }
    wrapper.primitive = keyset;
    return wrapper;
  }

  @Override
  public final Class keyClass() {
    return StreamingCipher.class;
  }
}
