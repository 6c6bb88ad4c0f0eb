// Stand-in for Tink's PrimitiveWrapper as the app's copy of Tink's streaming-AEAD wrapper uses it (Tink's own
// wraps its internal PrimitiveSet): primitiveClass, createPrimitive = wrap, keyClass = getInputPrimitiveClass.
package streaming;

import keysets.PrimitiveGroup;

import java.security.GeneralSecurityException;

public interface SetWrapper {
    Class primitiveClass();

    Object createPrimitive(PrimitiveGroup keyset) throws GeneralSecurityException;

    Class keyClass();
}
