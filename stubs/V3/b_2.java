// Adapter: V3.b_2 is Tink's KeyTemplates (a = get by name).
package V3;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;

public final class b_2 {
    private b_2() {
    }

    public static KeyTemplate a(String name) {
        try {
            return KeyTemplates.get(name);
        } catch (java.security.GeneralSecurityException e) {
            throw sneaky(e);
        }
    }

    // Kotlin-compiled library code declares no checked exceptions; they go out as they are.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
