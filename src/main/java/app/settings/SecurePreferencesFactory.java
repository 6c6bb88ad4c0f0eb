package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.KeyStore;

/**
 * What SecureStore opens, by kind: 0 the encrypted preferences of name, 1 the plain preferences
 * of name, 2 the keystore probe (true when the Android keystore can be loaded).
 */
public final class SecurePreferencesFactory implements H5.a_2 {
    public final int kind;
    public final Context context;
    public final String name;

    public SecurePreferencesFactory(int kind, Context context, String name) {
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // The encrypted preferences live under a key in the Android keystore. This build
                // carries no encrypted-preferences library, so opening fails like on a device
                // whose keystore is unavailable, and SecureStore keeps to the plain store.
                loadKeystore();
                throw new IllegalStateException("encrypted preferences unavailable for " + this.name);
            case 1:
                SharedPreferences plain = this.context.getSharedPreferences(this.name, 0);
                return plain;
            default:
                try {
                    loadKeystore();
                    return Boolean.TRUE;
                } catch (Exception e) {
                    return Boolean.FALSE;
                }
        }
    }

    private static void loadKeystore() {
        try {
            KeyStore.getInstance("AndroidKeyStore").load(null);
        } catch (Exception e) {
            throw new IllegalStateException("AndroidKeyStore: " + e.getMessage(), e);
        }
    }
}
