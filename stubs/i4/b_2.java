// Adapter: i4.b_2 is Tink's StreamingAeadConfig (a = register).
package i4;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.streamingaead.StreamingAeadConfig;

public final class b_2 {
    private b_2() {
    }

    public static void a() {
        try {
            StreamingAeadConfig.register();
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
