// Adapter: i4.b_2 is Tink's StreamingAeadConfig (a = register).
package i4;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.streamingaead.StreamingAeadConfig;

public final class b_2 {
    private b_2() {
    }

    public static void a() throws GeneralSecurityException {
        StreamingAeadConfig.register();
    }
}
