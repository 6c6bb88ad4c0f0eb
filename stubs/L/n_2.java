// Stand-in for com.google.crypto.tink.integration.android.AndroidKeysetManager.Builder (tink-android, not served here)
// under the name L.n_2: b0 = the key template, k = the keyset's preference name and file, j = the master key URI,
// d = build. There is no Android keystore under the JVM, so the keyset is kept in cleartext in the preference file;
// a missing keyset is made from the template and stored.
package L;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.JsonKeysetReader;
import com.google.crypto.tink.JsonKeysetWriter;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeysetHandle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

public final class n_2 {
    public KeyTemplate b0;
    private SharedPreferences prefs;
    private String keysetName;

    public void k(Context context, String keysetName, String prefFileName) {
        this.prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        this.keysetName = keysetName;
    }

    public void j(String masterKeyUri) {
    }

    public b4.a_2 d() {
        try {
            String stored = prefs.getString(keysetName, null);
            KeysetHandle handle;
            if (stored != null) {
                handle = CleartextKeysetHandle.read(JsonKeysetReader.withString(stored));
            } else {
                handle = KeysetHandle.generateNew(b0);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                CleartextKeysetHandle.write(handle, JsonKeysetWriter.withOutputStream(out));
                prefs.edit().putString(keysetName, out.toString(StandardCharsets.UTF_8.name())).commit();
            }
            return new b4.a_2(handle);
        } catch (java.io.IOException | java.security.GeneralSecurityException e) {
            throw sneaky(e);
        }
    }

    // Kotlin-compiled library code declares no checked exceptions; they go out as they are.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
