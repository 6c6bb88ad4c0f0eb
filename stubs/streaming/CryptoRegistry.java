// Stand-in for Tink's Registry as the app's copy of Tink's streaming-AEAD config calls it (Tink 1.18's own
// Registry takes its internal KeyManager and PrimitiveWrapper types): keeps the wrappers by primitive class and
// the key manager registrations.
package streaming;

import registration.KeyManagerRegistration;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CryptoRegistry {
    static final Map<Class, SetWrapper> wrappers = new HashMap<>();
    static final List<KeyManagerRegistration> keyManagers = new ArrayList<>();

    private CryptoRegistry() {
    }

    public static synchronized void registerWrapper(SetWrapper wrapper) throws GeneralSecurityException {
        wrappers.put(wrapper.primitiveClass(), wrapper);
    }

    public static synchronized void registerKeyManager(KeyManagerRegistration registration, boolean newKeyAllowed) throws GeneralSecurityException {
        keyManagers.add(registration);
    }
}
