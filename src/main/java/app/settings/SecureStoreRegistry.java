/*
 * Hands out one SecureStore per store name from a shared map and answers whether a named store is
 * still deferred.
 */
package app.settings;

import android.content.Context;

import app.setup.ServiceFactory;

import java.util.HashMap;
import java.util.Set;

public abstract class SecureStoreRegistry {
    /**
     * Bookkeeping keys that getAll hides from callers.
     */
    public static final Set internalKeys = u5.l_2.I0(new String[]{"__sm_puts__", "__sm_removes__", "__sm_change_generation__", "__sm_applied_generation__", "__sm_plain_only__"});
    /**
     * Maps each name to its store; every access holds this map's monitor.
     */
    public static final HashMap stores = new HashMap();

    public static SecureStore getStore(Context context, String str, String str2) {
        SecureStore obj;
        I5.l_2.e(context, "context");
        HashMap hashMap = stores;
        synchronized (hashMap) {
            Context applicationContext = context.getApplicationContext();
            SecureStore secureStore = (SecureStore) hashMap.get(str);
            if (secureStore == null) {
                // Built only on the first request for a name, so a later call with a different
                // second name still gets the first store and its plain file. The factories get the
                // application context rather than the one passed in.
                secureStore = new SecureStore(str, new SecurePreferencesFactory(0, applicationContext, str), new SecurePreferencesFactory(1, applicationContext, str2), new ServiceFactory(6), new SecurePreferencesFactory(2, applicationContext, str));
                hashMap.put(str, secureStore);
            }
            obj = secureStore;
        }
        return obj;
    }

    // True when the store exists but its encrypted part is still unavailable
    public static boolean isDeferred(String storeName) {
        HashMap hashMap = stores;
        synchronized (hashMap) {
            SecureStore secureStore = (SecureStore) hashMap.get(storeName);
            boolean z = false;
            if (secureStore == null) {
                return false;
            }
            // Lock order is map first, then store; any code that nests them the other way can
            // deadlock with this.
            synchronized (secureStore.lock) {
                // May itself trigger a timed reopen attempt.
                secureStore.ensureInitialized();
                if (secureStore.recoveredPrefs == null && !secureStore.plainOnly) {
                    z = true;
                }
            }
            return z;
        }
    }
}
